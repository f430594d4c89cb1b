// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): the mod list screen, written from the mod's calls.
package cpw.mods.fml.client;

import net.minecraft.client.gui.GuiScreen;

public class GuiModList extends GuiScreen {

    public final GuiScreen parent;

    public GuiModList(GuiScreen parent) {
        this.parent = parent;
    }
}
