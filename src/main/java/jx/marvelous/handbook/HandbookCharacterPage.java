/*
 * Handbook page that prints a localized character name in bold underline near the top and then
 * hands the client player and the page's suit stack to the inherited renderCharacter at scale 45.
 * It never calls super.renderPage, so the name replaces any inherited title.
 */
package jx.marvelous.handbook;

import jx.marvelous.Marvelous;
import jx.marvelous.gui.GuiHandbook;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class HandbookCharacterPage extends HandbookPage {
	private ItemStack itemstack;
	private String name;

	public HandbookCharacterPage(String title, String name, ItemStack itemstack) {
		super(title);
		this.name = name;
		this.itemstack = itemstack;
	}

	public void renderPage(int x, int y, FontRenderer fontRenderer, GuiHandbook book, RenderItem renderer, boolean isFirstPage, int mx, int my) {
		EntityPlayer player = Marvelous.proxy.getPlayerForClient();

		// name
		String localizedName = I18n.func_135052_a(name);
		int width = fontRenderer.func_78256_a(localizedName);
		// "§l§n" turns on bold and underline; the colour 4144959 is 0x3F3F3F, a dark grey.
		fontRenderer.func_78276_b("§l§n" + localizedName, (int) (x + book.bookImageWidth / 2 - width / 1.8 - 3), y + 30, 4144959);

		// draw character
		renderCharacter(x + book.bookImageWidth / 2 - 3, y + 130, 45f, player, itemstack);
	}
}
