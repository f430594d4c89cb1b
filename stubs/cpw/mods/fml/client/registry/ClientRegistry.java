// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): client key binding registration, written from the mod's calls.
package cpw.mods.fml.client.registry;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.client.settings.KeyBinding;

public class ClientRegistry {

    private static final List<KeyBinding> keyBindings = new ArrayList<KeyBinding>();

    /** Adds the binding to the game settings' key list (now, or when the game settings are made). */
    public static void registerKeyBinding(KeyBinding key) {
        // FML only appends the key to the existing game settings' array. The deferred list here
        // has no FML counterpart.
        keyBindings.add(key);
        Minecraft mc = Minecraft.func_71410_x();
        if (mc != null && mc.field_71474_y != null) {
            addTo(mc.field_71474_y, key);
        }
    }

    /** The bindings registered so far; GameSettings adds them to its key list when it is made. */
    public static List<KeyBinding> getKeyBindings() {
        return keyBindings;
    }

    static void addTo(GameSettings settings, KeyBinding key) {
        KeyBinding[] old = settings.field_74324_K;
        KeyBinding[] grown = new KeyBinding[old.length + 1];
        System.arraycopy(old, 0, grown, 0, old.length);
        grown[old.length] = key;
        settings.field_74324_K = grown;
    }
}
