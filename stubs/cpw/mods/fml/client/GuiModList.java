// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): the mod list screen, written from the mod's calls.
package cpw.mods.fml.client;

import cpw.mods.fml.common.Loader;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

/** The mod picked in the list (selectMod) and its "Config" button (id 20), which opens the mod's guiFactory screen. */
public class GuiModList extends GuiScreen {

    public final GuiScreen parent;
    private String selected;

    public GuiModList(GuiScreen parent) {
        this.parent = parent;
    }

    /** Picks a mod in the list, as a click on its name does. */
    public void selectMod(String modId) {
        selected = modId;
        func_73866_w_();
    }

    @Override
    public void func_73866_w_() {
        // Only the Config button is built; FML's mod list screen also has a Done button and the
        // scrolling list of mods.
        field_146292_n.clear();
        GuiButton config = new GuiButton(20, field_146294_l / 2 - 100, field_146295_m - 38, "Config");
        config.field_146124_l = selected != null && Loader.instance().getGuiFactory(selected) != null;
        field_146292_n.add(config);
    }

    @Override
    protected void func_146284_a(GuiButton button) {
        if (button.field_146127_k == 20) {
            try {
                field_146297_k.func_147108_a(Loader.instance().getGuiFactory(selected).mainConfigGuiClass()
                        .getConstructor(GuiScreen.class).newInstance(this));
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
