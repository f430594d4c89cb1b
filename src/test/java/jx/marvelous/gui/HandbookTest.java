/*
 * Checks the handbook screen that key C opens. It has an index of spreads listing the entries, and
 * each entry has its own pages. Page state is static on GuiHandbook: viewing names the open entry,
 * and currPage and bookTotalPages count spreads, so each test first pages back to a known spread.
 * Escape leaves an entry for the index at the page it was left on, and a second escape closes the
 * book. The entry texts are checked through StatCollector for every key a character page uses.
 */
package jx.marvelous.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import jx.marvelous.Game;
import jx.marvelous.handbook.HandbookHelper;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.main.Main;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.StatCollector;

import org.apache.commons.lang3.tuple.MutablePair;
import org.junit.Before;
import org.junit.Test;
import org.lwjgl.input.Mouse;

public class HandbookTest {

	private EntityPlayerMP player;

	@Before
	public void setUp() {
		player = Game.reset();
	}

	@Test
	public void keyCOpensTheIndexAndItsPagesTurn() {
		Main.mc.pressKey("C");
		GuiHandbook book = (GuiHandbook) Main.mc.field_71462_r;
		assertEquals("", GuiHandbook.viewing);
		// The cover, then Intro beside the first 9 characters, then the other 6 characters.
		assertEquals(3, GuiHandbook.bookTotalPages);
		// The book reopens at the spread it was left on.
		while (book.clickButton(2)) {
		}
		assertEquals(0, GuiHandbook.currPage);
		assertTrue(book.clickButton(1));
		assertTrue(book.clickButton(1));
		assertEquals(2, GuiHandbook.currPage);
		// Forward fails at page 2, the last of the 3.
		assertFalse(book.clickButton(1));
		assertTrue(book.clickButton(2));
		assertEquals(1, GuiHandbook.currPage);
		Main.mc.pressKey("ESCAPE");
		assertNull(Main.mc.field_71462_r);
	}

	@Test
	public void anEntryShowsTwoPagesASpreadAndEscapeGoesBackToTheIndex() throws Exception {
		Main.mc.pressKey("C");
		GuiHandbook book = (GuiHandbook) Main.mc.field_71462_r;
		int indexPage = GuiHandbook.currPage;
		// The entry's button as the index spread lists it, clicked.
		book.getButtonList().add(book.new GuiButtonSelect(4, 0, 0, 110, 10, "bookEntry.Hulk.name"));
		assertTrue(book.clickButton(4));
		assertEquals("bookEntry.Hulk.name", GuiHandbook.viewing);
		assertEquals(0, GuiHandbook.currPage);
		// Hulk's entry has 4 pages: three turns forward, and a fourth fails.
		assertEquals(4, GuiHandbook.bookTotalPages);
		for (int i = 0; i < 3; i++) {
			assertTrue(book.clickButton(1));
		}
		assertFalse(book.clickButton(1));
		// A positive wheel turns back a page and a negative one turns forward.
		scroll(book, 120);
		assertEquals(2, GuiHandbook.currPage);
		scroll(book, -120);
		assertEquals(3, GuiHandbook.currPage);
		Main.mc.pressKey("ESCAPE");
		// The first escape returns to the index on the same screen, at the index page left
		// earlier.
		assertSame(book, Main.mc.field_71462_r);
		assertEquals("", GuiHandbook.viewing);
		assertEquals(indexPage, GuiHandbook.currPage);
		assertEquals(3, GuiHandbook.bookTotalPages);
		Main.mc.pressKey("ESCAPE");
		assertNull(Main.mc.field_71462_r);
	}

	@Test
	public void theIntroAndFifteenCharactersHaveTheirTexts() {
		// Intro is first, followed by 15 characters.
		assertEquals(16, HandbookHelper.entry.size());
		assertEquals("bookEntry.Intro.name", HandbookHelper.entry.get(0).left);
		assertTrue(StatCollector.func_94522_b("bookEntry.Intro.0"));
		for (MutablePair<String, String> entry : HandbookHelper.entry.subList(1, 16)) {
			// Cuts the trailing "name" off the entry key to get the prefix every text key of that
			// character shares.
			String name = entry.left.substring(0, entry.left.length() - "name".length());
			// Each character entry is expected to hold 8 page entries.
			assertEquals(8, HandbookHelper.pageEntries.get(entry.left).length);
			for (String key : new String[] {"name", "0", "1", "2", "3", "4", "5", "6", "BasicAttack", "Ability1", "Ability2",
					"Ability3", "Ability4", "Ability5", "Passive"}) {
				assertTrue(name + key, StatCollector.func_94522_b(name + key));
			}
		}
	}

	/** One frame with the mouse wheel turned, as the device reports it; the frame's drawing needs the mouse and GL, absent here. */
	private static void scroll(GuiScreen screen, int dwheel) throws Exception {
		Field wheel = Mouse.class.getDeclaredField("dwheel");
		wheel.setAccessible(true);
		// dwheel is a private static field of Mouse, so it is set with a null target for the frame
		// to read.
		wheel.setInt(null, dwheel);
		try {
			// Draws one frame at mouse position 0, 0 with partial tick 0, so the screen reads the
			// wheel value set above.
			screen.func_73863_a(0, 0, 0F);
		} catch (IllegalStateException | LinkageError e) {
			// no mouse device or GL context: the renderer's part
		}
	}
}
