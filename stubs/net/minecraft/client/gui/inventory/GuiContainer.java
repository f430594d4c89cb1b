// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): a screen over a container, written from the mod's calls.
package net.minecraft.client.gui.inventory;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Container;

/** Centres a xSize by ySize panel; clicks on slots go to the container; closing it closes the container. */
public abstract class GuiContainer extends GuiScreen {

    public Container field_147002_h;
    protected int field_146999_f = 176;
    protected int field_147000_g = 166;
    protected int field_147003_i;
    protected int field_147009_r;

    public GuiContainer(Container container) {
        this.field_147002_h = container;
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
        // Unlike the game, this does not make the container the client player's open container.
        this.field_147003_i = (this.field_146294_l - this.field_146999_f) / 2;
        this.field_147009_r = (this.field_146295_m - this.field_147000_g) / 2;
    }

    /** drawGuiContainerBackgroundLayer */
    protected abstract void func_146976_a(float partialTicks, int mouseX, int mouseY);

    /** drawGuiContainerForegroundLayer */
    protected void func_146979_b(int mouseX, int mouseY) {
    }

    @Override
    protected void func_73869_a(char typedChar, int keyCode) {
        // Number keys and the drop key do nothing here; in the game they move or drop the stack
        // under the mouse.
        if (keyCode == 1 || keyCode == field_146297_k.field_71474_y.field_151445_Q.func_151463_i()) {
            field_146297_k.field_71439_g.func_71053_j();
        }
    }

    /** onGuiClosed: closes this container and, as the game's close packet does, the server player's open one. */
    @Override
    public void func_146281_b() {
        if (field_146297_k.field_71439_g != null) {
            field_147002_h.func_75134_a(field_146297_k.field_71439_g);
        }
        EntityPlayerMP server = field_146297_k.getServerPlayer();
        if (server != null) {
            server.closeContainer();
        }
    }

    /**
     * Clicks a slot as the mouse does (button 0 left, 1 right; shift moves the stack): on this container and, as the
     * game's click packet does, on the server player's open container.
     */
    public void clickSlot(int slotIndex, int button, boolean shift) {
        field_147002_h.func_75144_a(slotIndex, button, shift ? 1 : 0, field_146297_k.field_71439_g);
        EntityPlayerMP server = field_146297_k.getServerPlayer();
        if (server != null && server.field_71070_bA != server.field_71069_bz) {
            server.field_71070_bA.func_75144_a(slotIndex, button, shift ? 1 : 0, server);
        }
    }
}
