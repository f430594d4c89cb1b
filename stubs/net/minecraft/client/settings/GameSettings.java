// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): the client's options and key bindings, written from the mod's calls.
package net.minecraft.client.settings;

import cpw.mods.fml.client.registry.ClientRegistry;

import java.util.List;

import org.lwjgl.input.Keyboard;

public class GameSettings {

    public KeyBinding field_74312_F = new KeyBinding("key.attack", -100, "key.categories.gameplay");
    public KeyBinding field_74314_A = new KeyBinding("key.jump", Keyboard.KEY_SPACE, "key.categories.movement");
    public KeyBinding field_151445_Q = new KeyBinding("key.inventory", Keyboard.KEY_E, "key.categories.inventory");
    public KeyBinding keyBindForward = new KeyBinding("key.forward", Keyboard.KEY_W, "key.categories.movement");
    public KeyBinding keyBindSneak = new KeyBinding("key.sneak", Keyboard.KEY_LSHIFT, "key.categories.movement");
    /** All key bindings: the game's, then the ones registered through ClientRegistry (which grows it later). */
    public KeyBinding[] field_74324_K;
    /** 0 first person, 1 and 2 third person. */
    public int field_74320_O;
    /** 0 all particles, 1 decreased, 2 minimal. */
    public int field_74362_aa;
    public boolean field_82882_x;

    public GameSettings() {
        List<KeyBinding> registered = ClientRegistry.getKeyBindings();
        // Only five game bindings here, where Minecraft lists all of its own before the registered
        // ones.
        field_74324_K = new KeyBinding[5 + registered.size()];
        field_74324_K[0] = field_74312_F;
        field_74324_K[1] = field_74314_A;
        field_74324_K[2] = field_151445_Q;
        field_74324_K[3] = keyBindForward;
        field_74324_K[4] = keyBindSneak;
        for (int i = 0; i < registered.size(); i++) {
            field_74324_K[5 + i] = registered.get(i);
        }
    }

    /** A key's name as shown to the player: mouse buttons (codes below 0) as "Button N". */
    public static String func_74298_c(int keyCode) {
        // Code -100 (attack) gives "Button 1"; Minecraft builds this text from the translated
        // key.mouseButton.
        return keyCode < 0 ? "Button " + (keyCode + 101) : Keyboard.getKeyName(keyCode);
    }
}
