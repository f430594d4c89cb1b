/*
 * Shows a two-page-per-spread handbook with two modes: an index of categories, and a single
 * entry's pages. The mode is chosen by the static viewing string, where empty means index. Because
 * currPage, viewing, lastIndexPage and bookTotalPages are static, reopening the screen resumes
 * where the reader left off. In index mode, spread 0 is the cover and each later spread lists two
 * categories, with their entry buttons rebuilt every frame. Clicking an entry, or an item linked
 * through HandbookHelper.bookRecipes, switches to that entry. Escape goes back to the saved index
 * spread.
 */
package jx.marvelous.gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.List;

import jx.marvelous.handbook.HandbookHelper;
import jx.marvelous.handbook.HandbookPage;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagString;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StatCollector;

import org.apache.commons.lang3.tuple.MutablePair;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

public class GuiHandbook extends GuiScreen
{
	private static final ResourceLocation bookCover = new ResourceLocation("marvelous", "textures/gui/handbook_cover.png");
	private static final ResourceLocation bookLeftPage = new ResourceLocation("marvelous", "textures/gui/handbook_page_left.png");
	private static final ResourceLocation bookRightPage = new ResourceLocation("marvelous", "textures/gui/handbook_page_right.png");
	public static final ResourceLocation texture = new ResourceLocation("marvelous", "textures/gui/gear_inventory.png");
	/**
	 * Counts spreads, not pages; both page indicators multiply it by two.
	 */
	public static int bookTotalPages = 1;
	public static int currPage = 0;
	public static int lastIndexPage = 0;
	public static String viewing = "";
	/**
	 * Set when a click opens an entry and cleared by render once the left mouse button is up, so
	 * one press cannot also trigger itemClicked.
	 */
	private static boolean mustReleaseMouse = false;
	public final EntityPlayer editingPlayer;
	public int bookImageWidth = 192;
	public int bookImageHeight = 192;
	private boolean field_146481_r;
	private int updateCount;
	private NBTTagList bookPages;
	private String title = "S.H.I.E.L.D. Operations Manual";
	private NextPageButton buttonNextPage;
	private NextPageButton buttonPreviousPage;
	private ArrayList<String> categories = new ArrayList<String>();

	/**
	 * Each category with matching entries yields one index slot per nine entries. For example, 20
	 * entries in "c" give ceil(20/9) = 3 slots: "c", "c1" and "c2". A category with no entries
	 * that have pages yields none.
	 */
	public GuiHandbook(EntityPlayer player)
	{
		for (String cat : HandbookHelper.categories)
		{
			int pages = 0;
			for (MutablePair entry : HandbookHelper.entry)
				if (entry.right.equals(cat) && HandbookHelper.pageEntries.get((String) entry.left).length > 0)
					pages++;
			// One index category per 9 entries; later ones carry a numeric suffix
			for (int s = 0; s < MathHelper.func_76123_f(pages / 9F); s++)
				categories.add(cat + (s == 0 ? "" : s));
		}

		this.editingPlayer = player;

		int index = 0;
		String lastCategory = "";
		boolean canDo = true;
		// Two index categories share a spread, plus one cover spread, so 5 categories give
		// ceil(2.5) + 1 = 4 spreads.
		bookTotalPages = MathHelper.func_76123_f(categories.size() / 2F) + 1;
		// When the screen reopens in the middle of an entry, the total comes from that entry's
		// page count instead: 5 pages give 3 spreads.
		if (viewing != "")
			bookTotalPages = (int) MathHelper.func_76123_f(HandbookHelper.pageEntries.get(viewing).length / 2F);
	}

	public boolean func_73868_f()
	{
		return false;
	}

	@Override
	public void func_73876_c()
	{
		super.func_73876_c();
		this.updateCount++;
	}

	@Override
	@SuppressWarnings("unchecked")
	public void func_73866_w_()
	{
		// Clearing the list also drops every entry button; render adds fresh ones on the next
		// index frame.
		this.field_146292_n.clear();

		int left = (int) ((this.field_146294_l - this.bookImageWidth) / 2);
		int top = (int) ((this.field_146295_m - this.bookImageHeight) / 2);

		// Next sits at left + 205 and Previous at left − 43, just outside the spread, whose pages
		// span left − 67 to left + 259.
		this.field_146292_n.add(this.buttonNextPage = new NextPageButton(1, left + 120 + 67 + 18, top + 154 + 8, true));
		this.field_146292_n.add(this.buttonPreviousPage = new NextPageButton(2, (left + 38 - 67 - 14), top + 154 + 8, false));

		this.updateButtons();
	}

	public void updateButtons()
	{
		// Render checks this flag before paging by mouse wheel, and NextPageButton checks it
		// before drawing, so Next is only live while a later spread exists and Previous only past
		// the first.
		this.buttonNextPage.field_146125_m = currPage < bookTotalPages - 1;
		this.buttonPreviousPage.field_146125_m = currPage > 0;
	}

	@SuppressWarnings({ "unchecked", "unused" })
	@Override
	protected void func_146284_a(GuiButton button)
	{
		if (button.field_146124_l)
		{
			// Ids 1 and 2 page forward and back within bounds. Entry buttons use id 4 and are
			// recognised by their type below.
			if (button.field_146127_k == 0)
				this.field_146297_k.func_147108_a((GuiScreen) null);
			else if (button.field_146127_k == 1)
			{
				if (currPage < bookTotalPages - 1)
					currPage++;
			}
			else if (button.field_146127_k == 2)
				if (currPage > 0)
					currPage--;

			if (button instanceof GuiButtonSelect)
			{
				GuiButtonSelect buttonSelect = (GuiButtonSelect) button;
				// The index spread is remembered so Escape can return to it. The leading "#" of a
				// label is stripped because pageEntries is keyed without it.
				lastIndexPage = currPage;
				viewing = buttonSelect.name.substring(0, 1).equals("#") ? buttonSelect.name.substring(1) : buttonSelect.name;
				currPage = 0;
				bookTotalPages = (int) MathHelper.func_76123_f(HandbookHelper.pageEntries.get(viewing).length / 2F);
				this.updateButtons();

				mustReleaseMouse = true;
			}

			// Rebuilding re-places the page buttons and refreshes their flags for the new
			// currPage.
			func_73866_w_();
		}
	}

	private void addNewPage()
	{
		// Appends only while bookPages exists and holds fewer than 50 entries, and marks the
		// field_146481_r flag when it does.
		if (this.bookPages != null && this.bookPages.func_74745_c() < 50)
		{
			this.bookPages.func_74742_a(new NBTTagString(""));
			++this.bookTotalPages;
			this.field_146481_r = true;
		}
	}

	private String func_146456_p()
	{
		// Falls back to an empty string when there is no list or currPage is outside it, so
		// callers never index out of range.
		return this.bookPages != null && this.currPage >= 0 && this.currPage < this.bookPages.func_74745_c() ? this.bookPages.func_150307_f(this.currPage) : "";
	}

	private void func_146457_a(String text)
	{
		if (this.bookPages != null && this.currPage >= 0 && this.currPage < this.bookPages.func_74745_c())
		{
			this.bookPages.func_150304_a(this.currPage, new NBTTagString(text));
			this.field_146481_r = true;
		}
	}

	private void func_146459_b(String text)
	{
		String currentText = this.func_146456_p();
		String newText = currentText + text;
		// The text is only accepted if newText, followed by a formatting code and an underscore,
		// measures at most 118 when passed to func_78267_b, and stays under 256 characters.
		int width = this.field_146289_q.func_78267_b(newText + "" + EnumChatFormatting.BLACK + "_", 118);

		if (width <= 118 && newText.length() < 256)
			this.func_146457_a(newText);
	}

	@Override
	protected void func_73869_a(char keyChar, int keyCode)
	{
		// Escape while viewing an entry returns to the index instead of closing
		if (keyCode == 1 && viewing != "")
		{
			viewing = "";
			currPage = lastIndexPage;

			int index = 0;
			String lastCategory = "";
			boolean canDo = true;

			// The index total is recomputed because entry mode replaced bookTotalPages with the
			// entry's spread count.
			bookTotalPages = MathHelper.func_76123_f(categories.size() / 2F) + 1;
			this.updateButtons();
		}
		else
			super.func_73869_a(keyChar, keyCode);
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		// Wheel paging goes through the same click handler as the buttons, so bounds, flags and
		// the button rebuild all apply. Scrolling down moves forward.
		int wheel = Mouse.getDWheel();
		if (wheel < 0 && buttonNextPage.field_146125_m)
			func_146284_a(buttonNextPage);
		if (wheel > 0 && buttonPreviousPage.field_146125_m)
			func_146284_a(buttonPreviousPage);

		if (mustReleaseMouse)
		{
			if (!Mouse.isButtonDown(0))
				mustReleaseMouse = false;
		}

		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		int left = (int) ((this.field_146294_l - this.bookImageWidth) / 2);
		int top = (int) ((this.field_146295_m - this.bookImageHeight) / 2);

		// The cover is a single image offset to the right half; every other spread draws separate
		// left and right page images 134 pixels apart.
		if (currPage == 0 && viewing == "")
		{
			this.field_146297_k.func_110434_K().func_110577_a(bookCover);
			this.func_73729_b(left + 67, top, 0, 0, this.bookImageWidth, this.bookImageHeight);
		}
		else
		{
			this.field_146297_k.func_110434_K().func_110577_a(bookLeftPage);
			this.func_73729_b(left - 67, top, 0, 0, this.bookImageWidth, this.bookImageHeight);
			this.field_146297_k.func_110434_K().func_110577_a(bookRightPage);
			this.func_73729_b(left + 67, top, 0, 0, this.bookImageWidth, this.bookImageHeight);
		}

		String text = this.title;

		int textWidth = this.field_146289_q.func_78256_a(text);
		this.field_146289_q.func_78261_a(text, left + this.bookImageWidth / 2 - textWidth / 2 - 3, top - 15, 16777215);
		// The font's unicode setting is saved and forced on for page text, then restored before
		// buttons are drawn and at the end, so other screens keep their own setting.
		boolean unicode = this.field_146289_q.func_82883_a();
		this.field_146289_q.func_78264_a(true);
		if (currPage != 0 || viewing != "")
		{
			// In entry mode, spread n shows pages 2n + 1 and 2n + 2 of 2 × total. In index mode
			// the cover spread is not counted: index spread 1 of 4 shows pages 1 and 2 of 6. The
			// first text is placed on the right page and the second on the left.
			text = I18n.func_135052_a("book.pageIndicator", new Object[] { (this.currPage - 1) * 2 + 4, this.bookTotalPages * 2 });
			if (viewing == "")
				text = I18n.func_135052_a("book.pageIndicator", new Object[] { (this.currPage - 1) * 2 + 2, this.bookTotalPages * 2 - 2 });

			textWidth = this.field_146289_q.func_78256_a(text);
			this.field_146289_q.func_78276_b("\u00a7l" + text, left - textWidth + this.bookImageWidth - 44 + 67, top + 8, 16777215);
			text = I18n.func_135052_a("book.pageIndicator", new Object[] { (this.currPage - 1) * 2 + 3, this.bookTotalPages * 2 });
			if (viewing == "")
				text = I18n.func_135052_a("book.pageIndicator", new Object[] { (this.currPage - 1) * 2 + 1, this.bookTotalPages * 2 - 2 });

			this.field_146289_q.func_78276_b("\u00a7l" + text, left + textWidth - this.bookImageWidth + 54 + 67, top + 8, 16777215);
		}

		if (viewing == "")
		{
			if (currPage > 0)
			{
				String lastCategory = "";
				boolean canDo = true;

				// Entry buttons are removed and re-added each frame, so the list holds only the
				// current spread's entries and never accumulates duplicates.
				ArrayList thingsToRemove = new ArrayList();
				for (Object button : this.field_146292_n)
					if (button instanceof GuiButtonSelect)
						thingsToRemove.add(button);
				for (Object button : thingsToRemove)
					this.field_146292_n.remove(button);

				// Spread n lists categories 2n − 2 and 2n − 1, so spread 2 shows categories 2 and
				// 3.
				String category = categories.get((currPage - 1) * 2);

				int offset = 0;
				// A trailing digit marks a continuation slot. For "c2", the offset is 18, so the
				// counter test below admits entries 19 to 27 of category c.
				if (category.substring(category.length() - 1, category.length()).matches("-?\\d+"))
				{
					offset = 9 * Integer.parseInt(category.substring(category.length() - 1, category.length()));
					category = category.substring(0, category.length() - 1);
				}

				text = I18n.func_135052_a(category);

				// Rows start 14 pixels under the heading and step 14 pixels each, giving nine
				// buttons down to 126 pixels below it.
				int rowY = 14;
				int offsetCounter = 0;
				this.field_146289_q.func_78276_b("\u00a7n" + text, left + 40 - 67, 24 + top, 4144959);
				for (MutablePair entry : HandbookHelper.entry)
				{
					if (entry.right.equals(category) && HandbookHelper.pageEntries.get((String) entry.left).length > 0)
						if (++offsetCounter > offset && offsetCounter < offset + 10)
						{
							text = (String) entry.left;
							this.field_146292_n.add(new GuiButtonSelect(4, left + 50 - 67, top + 24 + rowY, 110, 10, text));
							rowY += 14;
						}
				}

				// The right-hand page is filled only when an odd-numbered slot exists; with an odd
				// category count, the last index spread has an empty right page.
				if (categories.size() > 1 + (currPage - 1) * 2)
				{
					category = categories.get((currPage - 1) * 2 + 1);

					offset = 0;
					offsetCounter = 0;
					if (category.substring(category.length() - 1, category.length()).matches("-?\\d+"))
					{
						offset = 9 * Integer.parseInt(category.substring(category.length() - 1, category.length()));
						category = category.substring(0, category.length() - 1);
					}

					text = I18n.func_135052_a(category);

					rowY = 14;
					this.field_146289_q.func_78276_b("\u00a7n" + text, left + 40 + 67, 24 + top, 4144959);
					for (MutablePair entry : HandbookHelper.entry)
					{
						if (entry.right.equals(category) && HandbookHelper.pageEntries.get((String) entry.left).length > 0)
							if (++offsetCounter > offset && offsetCounter < offset + 10)
							{
								text = (String) entry.left;
								this.field_146292_n.add(new GuiButtonSelect(4, left + 50 + 67, top + 24 + rowY, 110, 10, text));
								rowY += 14;
							}
					}
				}
			}

			this.field_146289_q.func_78264_a(unicode);
			super.func_73863_a(mouseX, mouseY, partialTicks);
		}
		else
		{
			this.field_146289_q.func_78264_a(unicode);
			// In entry mode the buttons are drawn before the pages, so page content sits on top of
			// them.
			super.func_73863_a(mouseX, mouseY, partialTicks);
			this.field_146289_q.func_78264_a(true);

			if (HandbookHelper.pageEntries.containsKey(viewing))
			{
				GL11.glEnable(GL11.GL_BLEND);
				HandbookPage[] pages = HandbookHelper.pageEntries.get(viewing);
				HandbookPage originalPage;

				// Spread n shows pages 2n and 2n + 1. The right page is optional because an entry
				// can have an odd page count, and only the first spread's left page gets true as
				// its flag.
				HandbookPage page = pages[currPage * 2];
				GL11.glEnable(GL11.GL_BLEND);
				GL11.glPushMatrix();
				page.renderPage(left - 67, top, field_146289_q, this, field_146296_j, currPage == 0, mouseX, mouseY);
				GL11.glPopMatrix();

				originalPage = page;
				GL11.glEnable(GL11.GL_BLEND);

				if (pages.length > currPage * 2 + 1)
				{
					page = pages[currPage * 2 + 1];
					GL11.glPushMatrix();
					page.renderPage(left + 67, top, field_146289_q, this, field_146296_j, false, mouseX, mouseY);
					GL11.glPopMatrix();
					page.renderPageAfter(left + 67, top, field_146289_q, this, field_146296_j, false, mouseX, mouseY);
				}

				// The left page's after-pass runs last, so whatever it draws lands above both
				// pages.
				originalPage.renderPageAfter(left - 67, top, field_146289_q, this, field_146296_j, currPage == 0, mouseX, mouseY);
			}

			this.field_146289_q.func_78264_a(unicode);
		}
	}

	public void renderToolTip(ItemStack stack, int mouseX, int mouseY, boolean renderHyperlink)
	{
		// The tooltip's first line gets a prefix from the stack's func_77953_t(), and the
		// remaining lines are gray. field_73735_i is raised to 1 while drawing and reset to 0
		// afterwards.
		List list = stack.func_82840_a(this.field_146297_k.field_71439_g, this.field_146297_k.field_71474_y.field_82882_x);
		this.field_73735_i = 1.0F;

		for (int lineIndex = 0; lineIndex < list.size(); ++lineIndex)
		{
			if (lineIndex == 0)
				list.set(lineIndex, stack.func_77953_t().field_77937_e + (String) list.get(lineIndex));
			else
				list.set(lineIndex, EnumChatFormatting.GRAY + (String) list.get(lineIndex));
		}

		// The hint line is added once for each bookRecipes key that matches the stack by item and
		// func_77960_j value.
		if (renderHyperlink)
			for (ItemStack recipeStack : HandbookHelper.bookRecipes.keySet())
				if (recipeStack.func_77973_b() == stack.func_77973_b() && recipeStack.func_77960_j() == stack.func_77960_j())
					list.add(EnumChatFormatting.ITALIC + "" + EnumChatFormatting.GRAY + StatCollector.func_74838_a("marvelous.handbook.clickHere"));

		FontRenderer font = stack.func_77973_b().getFontRenderer(stack);
		this.func_146283_a(list, mouseX, mouseY);// drawHoveringText
		this.drawHoveringText(list, mouseX, mouseY, font == null ? this.field_146289_q : font);
		this.field_73735_i = 0.0F;
	}

	/**
	 * Shows a single localised line as a hover box at the mouse position.
	 */
	public void renderText(String str, int mouseX, int mouseY)
	{
		List list = new ArrayList();
		list.add(I18n.func_135052_a(str));

		this.func_146283_a(list, mouseX, mouseY);
		this.drawHoveringText(list, mouseX, mouseY, this.field_146289_q);
	}

	public void itemClicked(ItemStack itemStack)
	{
		for (ItemStack recipeStack : HandbookHelper.bookRecipes.keySet())
		{
			// Matching is by item and func_77960_j value. The first match sets mustReleaseMouse,
			// so any later matches in the same loop are skipped, and none act while a previous
			// click is still held.
			if (!mustReleaseMouse && recipeStack.func_77973_b() == itemStack.func_77973_b() && recipeStack.func_77960_j() == itemStack.func_77960_j())
			{
				viewing = (String) HandbookHelper.bookRecipes.get(recipeStack).left;
				// The stored value is a page index, converted to its spread: page 5 → floor(2.5) =
				// 2.
				this.currPage = MathHelper.func_76141_d((Integer) HandbookHelper.bookRecipes.get(recipeStack).right / 2F);
				bookTotalPages = (int) MathHelper.func_76123_f(HandbookHelper.pageEntries.get(viewing).length / 2F);

				mustReleaseMouse = true;
				this.updateButtons();
			}
		}
	}

	class GuiButtonSelect extends GuiButton
	{
		public String name;

		public GuiButtonSelect(int id, int x, int y, int width, int height, String label)
		{
			// The displayed text is the localised label without its first character when a "#"
			// appears. name keeps the raw label, which the click handler strips again.
			super(id, x, y, width, height, label.contains("#") ? I18n.func_135052_a(label.substring(1)) : I18n.func_135052_a(label));
			this.name = label;
		}

		public void drawCenteredStringWithoutShadow(FontRenderer fontRenderer, String text, int x, int y, int color)
		{
			fontRenderer.func_78276_b(text, x, y, color);
		}

		@Override
		public void func_146112_a(Minecraft mc, int mouseX, int mouseY)
		{
			if (this.field_146125_m)
			{
				FontRenderer font = mc.field_71466_p;
				GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
				// The hit test covers the button's own rectangle. When hovered, the text shifts
				// one pixel right.
				boolean test = mouseX >= this.field_146128_h && mouseY >= this.field_146129_i && mouseX < this.field_146128_h + this.field_146120_f && mouseY < this.field_146129_i + this.field_146121_g;

				this.func_146114_a(test);
				this.func_146119_b(mc, mouseX, mouseY);

				int color = 4144959;
				boolean unicode = GuiHandbook.this.field_146289_q.func_82883_a();
				GuiHandbook.this.field_146289_q.func_78264_a(true);

				// The text is vertically centred: (height − 8) / 2 is 1 for the 10-pixel entry
				// buttons.
				drawCenteredStringWithoutShadow(font, "\u2022 " + this.field_146126_j, this.field_146128_h + (test ? 1 : 0), this.field_146129_i + (this.field_146121_g - 8) / 2, color);

				GuiHandbook.this.field_146289_q.func_78264_a(unicode);
			}
		}
	}

	@SideOnly(Side.CLIENT)
	public static class NextPageButton extends GuiButton
	{
		private static final String __OBFID = "CL_00000745";
		private final boolean field_146151_o;

		public NextPageButton(int id, int x, int y, boolean isNextButton)
		{
			super(id, x, y, 23, 13, "");
			this.field_146151_o = isNextButton;
		}

		@Override
		public void func_146112_a(Minecraft minecraft, int x, int y)
		{
			if (this.field_146125_m)
			{
				boolean flag = x >= this.field_146128_h && y >= this.field_146129_i && x < this.field_146128_h + this.field_146120_f && y < this.field_146129_i + this.field_146121_g;
				GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
				minecraft.func_110434_K().func_110577_a(bookRightPage);

				int k = 0;
				int l = 192;

				// Both arrows come from the right-page texture at row 192. Hovering moves 23
				// pixels right in the texture, and the previous arrow uses the row 13 pixels
				// lower.
				if (flag)
					k += 23;
				if (!this.field_146151_o)
					l += 13;

				this.func_73729_b(this.field_146128_h, this.field_146129_i, k, l, 23, 13);
			}
		}
	}
}
