// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): a mod's config screen factory, created by Loader on the client, written from the mod's calls.
package cpw.mods.fml.client;

import java.util.Set;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;

public interface IModGuiFactory {

    void initialize(Minecraft minecraftInstance);

    /** A screen class with a (GuiScreen parent) constructor. */
    Class<? extends GuiScreen> mainConfigGuiClass();

    Set<RuntimeOptionCategoryElement> runtimeGuiCategories();

    RuntimeOptionGuiHandler getHandlerFor(RuntimeOptionCategoryElement element);

    class RuntimeOptionCategoryElement {
        public final String parent;
        public final String child;

        public RuntimeOptionCategoryElement(String parent, String child) {
            this.parent = parent;
            this.child = child;
        }
    }

    /**
     * Empty in this stub, unlike FML, where the handler also adds widgets, paints, handles actions
     * and closes.
     */
    interface RuntimeOptionGuiHandler {
    }
}
