/*
 * Base class for handbook pages. renderPage draws only the title here, and subclasses add their
 * content. renderPageAfter is an empty hook, and renderCharacter is a helper for showing the
 * player in a suit.
 */
package jx.marvelous.handbook;

import jx.marvelous.gui.GuiHandbook;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

import org.lwjgl.opengl.GL11;

/**
 * One page of a handbook entry. The title is drawn on an entry's first page, or on any page that
 * asks for it.
 */
public class HandbookPage {
	protected String title;
	public boolean shouldDisplayTitle;

	public HandbookPage(String title) {
		this(title, false);
	}

	public HandbookPage(String title, boolean showTitle) {
		this.title = title;
		this.shouldDisplayTitle = showTitle;
	}

	public void renderPage(int x, int y, FontRenderer fontRenderer, GuiHandbook book, RenderItem renderer, boolean isFirstPage, int mx, int my) {
		if (isFirstPage || shouldDisplayTitle) {
			String localizedTitle = I18n.func_135052_a(title);
			// Centred on the book image: for a book 100 wide and a title 40 wide, x + 50 - 20
			// gives x + 30. The title is drawn 30 pixels below y in colour 0.
			fontRenderer.func_78276_b("§l" + localizedTitle, x + book.bookImageWidth / 2 - fontRenderer.func_78256_a(localizedTitle) / 2, y + 30, 0);
		}
	}

	/**
	 * Drawn over both pages, after them.
	 */
	public void renderPageAfter(int x, int y, FontRenderer fontRenderer, GuiHandbook book, RenderItem renderer, boolean isFirstPage, int mx, int my) {
	}

	/**
	 * Draws the player wearing the suit. The suit is put in the chest slot only while drawing.
	 */
	public void renderCharacter(int x, int y, float scale, EntityPlayer player, ItemStack suit) {
		// The current stack is kept so that the player's own gear can be put back after drawing.
		ItemStack worn = player.func_82169_q(2);
		player.func_70062_b(3, suit);
		GL11.glPushMatrix();
		GL11.glTranslatef(x, y, 50.0F);
		// The negative x scale and the half turn about z cancel on x and leave y flipped, which
		// stands the model upright in the GUI's downward y.
		GL11.glScalef(-scale, scale, scale);
		GL11.glRotatef(180.0F, 0.0F, 0.0F, 1.0F);
		// Uses the player's own renderer at the translated origin with partial ticks 1.
		RenderManager.field_78727_a.func_78713_a(player).func_76986_a(player, 0.0D, 0.0D, 0.0D, 0.0F, 1.0F);
		GL11.glPopMatrix();
		player.func_70062_b(3, worn);
	}
}
