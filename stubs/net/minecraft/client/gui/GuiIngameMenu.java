// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): the in-game menu, written from the mod's calls.
package net.minecraft.client.gui;

/** Only its "Back to Game" button (id 4) is here. */
public class GuiIngameMenu extends GuiScreen {

    @Override
    public void func_73866_w_() {
        field_146292_n.add(new GuiButton(4, field_146294_l / 2 - 100, field_146295_m / 4 + 24, "Back to Game"));
    }

    @Override
    protected void func_146284_a(GuiButton button) {
        // Unlike the game, this does not give the mouse back to the world.
        if (button.field_146127_k == 4) {
            field_146297_k.func_147108_a(null);
        }
    }
}
