/*
 * Handbook page that lays out localized text split on "<br>" markers, wrapping each paragraph at
 * 110 pixels from x + 40 and spacing paragraphs by their wrapped height plus 10 pixels. When keys
 * is set it also draws a bold red label with the current binding for one ability slot, placed
 * relative to the last paragraph's position.
 */
package jx.marvelous.handbook;

import java.util.Iterator;
import java.util.List;

import jx.marvelous.client.Keybindings;
import jx.marvelous.gui.GuiHandbook;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.util.EnumChatFormatting;

public class HandbookTextPage extends HandbookPage {
	private String text;
	/**
	 * key chooses the label: 0 a game-setting binding, 1 to 5 the ability keybindings, 6 the word
	 * "Passive", anything else an empty label.
	 */
	private boolean keys;
	private int key;

	public HandbookTextPage(String title, String text) {
		super(title);
		this.text = text;
		keys = false;
		key = 0;
	}

	public HandbookTextPage(String title, String text, Boolean showTitle) {
		super(title, showTitle);
		this.text = text;
		keys = false;
		key = 0;
	}

	public HandbookTextPage(String title, String text, Boolean showTitle, Boolean showKeys, int keyId) {
		super(title, showTitle);
		this.text = text;
		keys = showKeys;
		key = keyId;
	}

	public void renderPage(int x, int y, FontRenderer fontRenderer, GuiHandbook book, RenderItem renderer, boolean isFirstPage, int mx, int my) {
		super.renderPage(x, y, fontRenderer, book, renderer, isFirstPage, mx, my);

		int yOffset = y + 30;
		// Leaves 10 extra pixels below the title when one is drawn.
		if ((isFirstPage) || (this.shouldDisplayTitle)) {
			yOffset += 10;
		}

		// The six colours and styles are format arguments, so a translation string can insert them
		// by position.
		String s = I18n.func_135052_a(text, new Object[]{EnumChatFormatting.RED, EnumChatFormatting.LIGHT_PURPLE, EnumChatFormatting.BLACK,
				EnumChatFormatting.BOLD, EnumChatFormatting.DARK_AQUA, EnumChatFormatting.ITALIC});

		String stringLeft = s;
		while (stringLeft.indexOf("<br>") != -1) {
			String output = stringLeft.substring(0, stringLeft.indexOf("<br>"));
			fontRenderer.func_78267_b(output, 110);
			fontRenderer.func_78279_b(output, x + 40, yOffset, 110, 0);
			// Advances past the wrapped paragraph, e.g. three wrapped lines at a font height of 9
			// add 27, then 10 more for the gap.
			yOffset += getSplitStringHeight(fontRenderer, output, x + 40, yOffset, 110);
			yOffset += 10;

			// Skips the four characters of "<br>" itself.
			stringLeft = stringLeft.substring(stringLeft.indexOf("<br>") + 4, stringLeft.length());
		}

		// The last piece gets no trailing gap, so yOffset stays at its top.
		String output = stringLeft;
		fontRenderer.func_78267_b(output, 110);
		fontRenderer.func_78279_b(output, x + 40, yOffset, 110, 0);
		// The label is drawn 18 pixels above the last paragraph's top.
		if (keys)
			renderKeys(fontRenderer, x, yOffset);
	}

	protected int getSplitStringHeight(FontRenderer fontRenderer, String str, int x, int y, int width) {
		// Height is the wrapped line count times the font height; the x argument is not used.
		List lines = fontRenderer.func_78271_c(str, width);
		int initialY = y;
		for (Iterator iterator = lines.iterator(); iterator.hasNext();) {
			String line = (String) iterator.next();

			y += fontRenderer.field_78288_b;
		}
		return y - initialY;
	}

	private void renderKeys(FontRenderer fontRenderer, int x, int y) {
		GameSettings settings = Minecraft.func_71410_x().field_71474_y;
		String keyName;
		switch (key) {
			case 0 :
				// Converts the binding's key code into its display name.
				keyName = "" + GameSettings.func_74298_c(settings.field_74312_F.func_151463_i());
				break;
			case 1 :
				keyName = "" + GameSettings.func_74298_c(Keybindings.ability1.func_151463_i());
				break;
			case 2 :
				keyName = "" + GameSettings.func_74298_c(Keybindings.ability2.func_151463_i());
				break;
			case 3 :
				keyName = "" + GameSettings.func_74298_c(Keybindings.ability3.func_151463_i());
				break;
			case 4 :
				keyName = "" + GameSettings.func_74298_c(Keybindings.ability4.func_151463_i());
				break;
			case 5 :
				keyName = "" + GameSettings.func_74298_c(Keybindings.ability5.func_151463_i());
				break;
			case 6 :
				keyName = "Passive";
				break;
			default :
				keyName = "";
		}

		// 13434880 is 0xCD0000, a red.
		fontRenderer.func_78276_b("§l[" + keyName + "]", x + 32, y - 18, 13434880);
	}
}
