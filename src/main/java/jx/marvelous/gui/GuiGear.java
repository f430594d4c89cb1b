/*
 * Client screen for the gear container. The size is fixed at 176 by 188 pixels, and the background
 * is one block copied from the top-left corner of the handbook's texture.
 */
package jx.marvelous.gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import jx.marvelous.player.ContainerGear;

import net.minecraft.client.gui.inventory.GuiContainer;

import org.lwjgl.opengl.GL11;

/**
 * The gear inventory screen over ContainerGear: armour, costume, ID card, two shards and the
 * player's inventory.
 */
@SideOnly(Side.CLIENT)
public class GuiGear extends GuiContainer {

	public GuiGear(ContainerGear container) {
		super(container);
		// The background draw below reads these two values back as the copied width and height, so
		// changing them changes both the screen size and the copied area.
		this.field_146999_f = 176;
		this.field_147000_g = 188;
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		this.field_146297_k.func_110434_K().func_110577_a(GuiHandbook.texture);
		this.func_73729_b(this.field_147003_i, this.field_147009_r, 0, 0, this.field_146999_f, this.field_147000_g);
	}
}
