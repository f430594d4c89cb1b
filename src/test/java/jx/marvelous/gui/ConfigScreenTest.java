/*
 * Opens Marvelous's config screen the way a player would, from the escape menu's mod options
 * through the mod list. The tests edit two entries, then check that done reloads them, writes them
 * to config/Marvelous.cfg and returns to the mod list. They also check that a change event from
 * another mod id is ignored. restoreDefaults resets both entries and reloads them, since the
 * config and the fields it sets are static and would otherwise carry into later tests.
 */
package jx.marvelous.gui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import cpw.mods.fml.client.GuiIngameModOptions;
import cpw.mods.fml.client.GuiModList;
import cpw.mods.fml.client.config.GuiConfig;
import cpw.mods.fml.client.config.IConfigElement;
import cpw.mods.fml.client.event.ConfigChangedEvent;
import cpw.mods.fml.common.FMLCommonHandler;

import java.io.File;
import java.nio.file.Files;

import jx.marvelous.Game;
import jx.marvelous.Marvelous;

import net.minecraft.client.gui.GuiIngameMenu;
import net.minecraft.client.main.Main;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.common.config.Configuration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ConfigScreenTest {

	private EntityPlayerMP player;

	@Before
	public void setUp() {
		player = Game.reset();
	}

	@After
	public void restoreDefaults() {
		Marvelous.config.getCategory(Configuration.CATEGORY_GENERAL).get("Align HUD Left?").set(false);
		Marvelous.config.getCategory(Configuration.CATEGORY_GENERAL).get("Show Ability Keys?").set(true);
		Marvelous.loadConfig();
	}

	@Test
	public void aValueChangedOnTheConfigScreenIsReloaded() throws Exception {
		GuiModList mods = openModList();
		mods.selectMod(Marvelous.MODID);
		// Button 20 of the mod list is expected to open the selected mod's config screen.
		assertTrue(mods.clickButton(20));
		GuiConfig screen = (GuiConfig) Main.mc.field_71462_r;
		assertTrue(screen instanceof GuiConfiguration);
		element(screen, "Align HUD Left?").set(true);
		element(screen, "Show Ability Keys?").set(false);
		// done applies the edits, reloads the fields and hands the screen back to the mod list.
		screen.done();
		assertTrue(Marvelous.hudLeft);
		assertFalse(Marvelous.showKeys);
		assertSame(mods, Main.mc.field_71462_r);
		// The saved file is read as UTF-8; the B: prefix marks a boolean entry in Forge's config
		// format.
		String saved = new String(Files.readAllBytes(new File(Game.dir, "config/Marvelous.cfg").toPath()), "UTF-8");
		assertTrue(saved.contains("B:\"Align HUD Left?\"=true"));
	}

	@Test
	public void anotherModsConfigChangeLeavesMarvelousAlone() {
		GuiModList mods = openModList();
		mods.selectMod(Marvelous.MODID);
		mods.clickButton(20);
		element((GuiConfig) Main.mc.field_71462_r, "Align HUD Left?").set(true);
		// The event names another mod id, so the edit is not applied and hudLeft keeps its false.
		FMLCommonHandler.instance().bus().post(new ConfigChangedEvent.OnConfigChangedEvent("OtherMod", null, true, false));
		assertFalse(Marvelous.hudLeft);
	}

	/** Escape menu, "Mod Options...": Marvelous swaps in the mod list. */
	private static GuiModList openModList() {
		Main.mc.func_147108_a(new GuiIngameModOptions(new GuiIngameMenu()));
		return (GuiModList) Main.mc.field_71462_r;
	}

	private static IConfigElement element(GuiConfig screen, String name) {
		// Matches entries by exact name and throws AssertionError if none matches, so a renamed
		// entry fails the test at once.
		for (IConfigElement element : screen.configElements) {
			if (element.getName().equals(name)) {
				return element;
			}
		}
		throw new AssertionError("no entry " + name);
	}
}
