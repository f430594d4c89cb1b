// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): a screen with buttons, written from the mod's calls.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderItem;

/**
 * Set up by Minecraft.func_147108_a (displayGuiScreen) through func_146280_a, which sizes it and calls initGui. Keys,
 * clicks and the tick update reach it; drawing does nothing here.
 */
public class GuiScreen extends Gui {

    protected static RenderItem field_146296_j = new RenderItem();
    public Minecraft field_146297_k;
    public int field_146294_l;
    public int field_146295_m;
    protected List field_146292_n = new ArrayList();
    protected FontRenderer field_146289_q;

    /** setWorldAndResolution */
    public void func_146280_a(Minecraft mc, int width, int height) {
        this.field_146297_k = mc;
        this.field_146289_q = mc.field_71466_p;
        this.field_146294_l = width;
        this.field_146295_m = height;
        this.field_146292_n.clear();
        func_73866_w_();
    }

    /** initGui */
    public void func_73866_w_() {
    }

    /** drawScreen: the buttons' draw calls. */
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        for (Object button : field_146292_n) {
            ((GuiButton) button).func_146112_a(field_146297_k, mouseX, mouseY);
        }
    }

    /** keyTyped: Escape (1) closes the screen. */
    protected void func_73869_a(char typedChar, int keyCode) {
        // The game also gives the mouse back to the world after closing; this does not.
        if (keyCode == 1) {
            field_146297_k.func_147108_a(null);
        }
    }

    /** mouseClicked: a left click on a button performs its action. */
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) {
        if (mouseButton == 0) {
            for (Object o : new ArrayList(field_146292_n)) {
                GuiButton button = (GuiButton) o;
                // No button click sound plays here, unlike the game.
                if (button.func_146116_c(field_146297_k, mouseX, mouseY)) {
                    func_146284_a(button);
                }
            }
        }
    }

    /** actionPerformed */
    protected void func_146284_a(GuiButton button) {
    }

    /** updateScreen, once per tick */
    public void func_73876_c() {
    }

    /** onGuiClosed */
    public void func_146281_b() {
    }

    /** doesGuiPauseGame */
    public boolean func_73868_f() {
        return true;
    }

    /** drawDefaultBackground */
    public void func_146276_q_() {
    }

    /** drawHoveringText */
    protected void func_146283_a(List lines, int x, int y) {
        drawHoveringText(lines, x, y, field_146289_q);
    }

    protected void drawHoveringText(List lines, int x, int y, FontRenderer font) {
    }

    /** drawCreativeTabHoveringText */
    protected void func_146279_a(String text, int x, int y) {
        func_146283_a(Arrays.asList(text), x, y);
    }

    /** Types a key into the screen (what the keyboard does when a screen is open). */
    public void typeKey(char typedChar, int keyCode) {
        func_73869_a(typedChar, keyCode);
    }

    /** Clicks at a point of the screen with a mouse button (0 left). */
    public void click(int mouseX, int mouseY, int mouseButton) {
        func_73864_a(mouseX, mouseY, mouseButton);
    }

    /** Clicks the enabled, visible button with this id, as a click on it does. Returns whether one was found. */
    public boolean clickButton(int id) {
        for (Object o : new ArrayList(field_146292_n)) {
            GuiButton button = (GuiButton) o;
            if (button.field_146127_k == id && button.field_146124_l && button.field_146125_m) {
                func_146284_a(button);
                return true;
            }
        }
        return false;
    }

    public List getButtonList() {
        return field_146292_n;
    }
}
