/*
 * Client screen that draws a fixed grid of fifteen suit items over a textured panel, shows an
 * item's name when the cursor is over it, and on a click sends a purchase packet for that item and
 * closes. Drawing, hover and click handling each walk the grid with the same arithmetic, so a
 * cell's position always matches its hit box. guiLeft and guiTop are set in func_73866_w_, which
 * must run before any drawing or clicking.
 */
package jx.marvelous.gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;

import jx.marvelous.item.MarvelousItems;
import jx.marvelous.network.MarvelousPacketHandler;
import jx.marvelous.network.PacketPurchase;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class GuiSelector extends GuiScreen {
	/**
	 * Array order sets grid position: entries 0 to 9 fill the first row and 10 to 14 the second.
	 */
	protected Item[] items = new Item[]{MarvelousItems.itemCaptainAmericaSuit, MarvelousItems.itemIronManSuit, MarvelousItems.itemThorSuit,
			MarvelousItems.itemHulkSuit, MarvelousItems.itemBlackWidowSuit, MarvelousItems.itemHawkeyeSuit, MarvelousItems.itemSpiderWomanSuit,
			MarvelousItems.itemStormSuit, MarvelousItems.itemWolverineSuit, MarvelousItems.itemMrFantasticSuit,
			MarvelousItems.itemInvisibleWomanSuit, MarvelousItems.itemHumanTorchSuit, MarvelousItems.itemThingSuit, MarvelousItems.itemSpiderManSuit,
			MarvelousItems.itemDaredevilSuit};
	private String texture;
	/**
	 * Size of the panel, in pixels, copied from the top-left of the background texture.
	 */
	protected int xSize = 208;
	protected int ySize = 88;
	protected int guiLeft;
	protected int guiTop;

	/**
	 * The texture name is resolved as textures/gui/<texture>.png in the marvelous resource domain.
	 */
	public GuiSelector(EntityPlayer player, String texture) {
		this.texture = texture;
	}

	/**
	 * Returning false keeps the game running while this screen is open.
	 */
	public boolean func_73868_f() {
		return false;
	}

	/**
	 * Adds the buttons (and other controls) to the screen in question.
	 */
	public void func_73866_w_() {
		super.func_73866_w_();
		// Centres the panel, e.g. a 480-pixel-wide screen gives guiLeft = (480 - 208) / 2 = 136.
		this.guiLeft = (this.field_146294_l - this.xSize) / 2;
		this.guiTop = (this.field_146295_m - this.ySize) / 2;
	}

	/**
	 * Called from the main game loop to update the screen.
	 */
	public void func_73876_c() {
		super.func_73876_c();
	}

	/**
	 * Draws the screen and all the components in it.
	 */
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		// Background and icons are drawn before the hover check, so any tooltip lands on top of
		// them.
		this.func_146276_q_();
		this.drawGuiContainerBackgroundLayer(partialTicks, mouseX, mouseY);

		int xMod = 0;
		int yMod = 0;
		for (int i = 0; i < items.length; i++) {
			int ix = guiLeft + 6 + xMod;
			int iy = guiTop + 6 + yMod;
			// Bounds are inclusive, so each hit box is 17 pixels square; cells are 20 apart, so at
			// most one box contains the cursor.
			if ((mouseX >= ix && mouseX <= ix + 16 && mouseY >= iy && mouseY <= iy + 16)) {
				new ArrayList();
				String s = items[i].func_77653_i(new ItemStack(items[i]));
				this.func_146279_a(s, mouseX, mouseY);
			}

			xMod += 20;
			// Wraps after ten columns: xMod runs 0, 20, ... 180, then 200 >= 186 resets it,
			// keeping the last cell at 6 + 180 + 16 = 202, inside the 208-pixel panel.
			if (xMod >= 186) {
				xMod = 0;
				yMod += 20;
			}
		}
	}

	protected void drawGuiContainerBackgroundLayer(float partialTicks, int mouseX, int mouseY) {
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		// Binds the background texture again each frame before blitting it.
		this.field_146297_k.func_110434_K().func_110577_a(new ResourceLocation("marvelous", "textures/gui/" + texture + ".png"));
		this.func_73729_b(this.guiLeft, this.guiTop, 0, 0, this.xSize, this.ySize);

		if (items == null) {
			return;
		}
		// for the item list
		int xMod = 0;
		int yMod = 0;
		for (int i = 0; i < items.length; i++) {
			drawItemStack(new ItemStack(items[i]), this.guiLeft + 6 + xMod, this.guiTop + 6 + yMod);

			xMod += 20;
			if (xMod >= 186) {
				xMod = 0;
				yMod += 20;
			}
		}
	}

	private void drawItemStack(ItemStack itemstack, int x, int y) {
		// Raises the z-level to 200 so item icons draw above the background, then resets it to 0
		// so later drawing is unaffected.
		field_73735_i = 200.0F;
		field_146296_j.field_77023_b = 200.0F;
		FontRenderer font = null;
		if (itemstack != null)
			font = itemstack.func_77973_b().getFontRenderer(itemstack);
		// Falls back to the screen's own font when the item supplies none.
		if (font == null)
			font = field_146289_q;
		field_146296_j.func_82406_b(font, field_146297_k.func_110434_K(), itemstack, x, y);
		field_73735_i = 0.0F;
		field_146296_j.field_77023_b = 0.0F;
	}

	/**
	 * Fired when a key is typed. This is the equivalent of
	 * KeyListener.keyTyped(KeyEvent e).
	 */
	protected void func_73869_a(char typedChar, int keyCode) {
		super.func_73869_a(typedChar, keyCode);
		// Key code 1 is Escape; the second test also closes on the key of the setting read here.
		// Closing goes through the client player.
		if (keyCode == 1 || keyCode == this.field_146297_k.field_71474_y.field_151445_Q.func_151463_i()) {
			this.field_146297_k.field_71439_g.func_71053_j();
		}
	}

	/**
	 * Called when the mouse is clicked. Args : mouseX, mouseY, clickedButton
	 */
	protected void func_73864_a(int mouseX, int mouseY, int btn) {
		super.func_73864_a(mouseX, mouseY, btn);

		if (items == null) {
			return;
		}

		int xMod = 0;
		int yMod = 0;
		for (int i = 0; i < items.length; i++) {
			int ix = guiLeft + 6 + xMod;
			int iy = guiTop + 6 + yMod;
			if ((mouseX >= ix && mouseX <= ix + 16 && mouseY >= iy && mouseY <= iy + 16)) {
				// Sends the client player, a one-item stack of the clicked suit and 0 to the
				// server, then closes the screen.
				MarvelousPacketHandler.INSTANCE.sendToServer(new PacketPurchase(this.field_146297_k.field_71439_g, new ItemStack(items[i]), 0));
				this.field_146297_k.field_71439_g.func_71053_j();
			}

			xMod += 20;
			if (xMod >= 186) {
				xMod = 0;
				yMod += 20;
			}
		}
	}
}
