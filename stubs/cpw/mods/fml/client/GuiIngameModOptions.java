// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): the in-game mod options screen, written from the mod's calls.
package cpw.mods.fml.client;

import net.minecraft.client.gui.GuiScreen;

public class GuiIngameModOptions extends GuiScreen {

    public final GuiScreen parent;

    public GuiIngameModOptions(GuiScreen parent) {
        this.parent = parent;
    }
}
