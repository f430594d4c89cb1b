/*
 * Fills HandbookHelper at start-up: an introduction category with one text entry, then a
 * characters category with fifteen entries. Every string passed is a translation key built from a
 * character's name. Each category is added before its entries, and call order sets the order of
 * categories and entries in the lists.
 */
package jx.marvelous.handbook;

import jx.marvelous.item.MarvelousItems;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class SHIELDHandbook {

	private static World world;

	/**
	 * Introduction runs first, so its category precedes the characters one.
	 */
	public static void registerHandbookEntries() {
		registerIntroduction();
		registerCharacters();
	}

	public static void registerIntroduction() {
		HandbookHelper.addNewBookCategory("bookCategory.Intro.name");

		// The entry and its only page share one title key.
		HandbookHelper.addEntry("bookEntry.Intro.name", "bookCategory.Intro.name", new HandbookTextPage("bookEntry.Intro.name", "bookEntry.Intro.0"));
	}

	public static void registerCharacters() {
		HandbookHelper.addNewBookCategory("bookCategory.Characters.name");

		// Entries are registered alphabetically by name, which is the order they take in
		// HandbookHelper.entry.
		addCharacter("BlackWidow", "Characters", MarvelousItems.itemBlackWidowSuit);
		addCharacter("CaptainAmerica", "Characters", MarvelousItems.itemCaptainAmericaSuit);
		addCharacter("Daredevil", "Characters", MarvelousItems.itemDaredevilSuit);
		addCharacter("Hawkeye", "Characters", MarvelousItems.itemHawkeyeSuit);
		addCharacter("Hulk", "Characters", MarvelousItems.itemHulkSuit);
		addCharacter("HumanTorch", "Characters", MarvelousItems.itemHumanTorchSuit);
		addCharacter("InvisibleWoman", "Characters", MarvelousItems.itemInvisibleWomanSuit);
		addCharacter("IronMan", "Characters", MarvelousItems.itemIronManSuit);
		addCharacter("MrFantastic", "Characters", MarvelousItems.itemMrFantasticSuit);
		addCharacter("SpiderMan", "Characters", MarvelousItems.itemSpiderManSuit);
		addCharacter("SpiderWoman", "Characters", MarvelousItems.itemSpiderWomanSuit);
		addCharacter("Storm", "Characters", MarvelousItems.itemStormSuit);
		addCharacter("Thing", "Characters", MarvelousItems.itemThingSuit);
		addCharacter("Thor", "Characters", MarvelousItems.itemThorSuit);
		addCharacter("Wolverine", "Characters", MarvelousItems.itemWolverineSuit);
	}

	private static void addCharacter(String name, String category, Item suit) {
		// For example, name "Hulk" and category "Characters" give entry "bookEntry.Hulk.name" in
		// "bookCategory.Characters.name", with a character page followed by seven text pages
		// titled bookEntry.Hulk.0 to .6, whose text keys end in BasicAttack, Ability1 to Ability5
		// and Passive, and whose key ids 0 to 6 match the cases in HandbookTextPage.renderKeys.
		// The "bookCategory." prefix means the category never starts with "!", so addEntry always
		// creates a new entry here.
		HandbookHelper.addEntry("bookEntry." + name + ".name", "bookCategory." + category + ".name",
				new HandbookCharacterPage("bookEntry." + name + ".name", "bookEntry." + name + ".name", new ItemStack(suit)),
				new HandbookTextPage("bookEntry." + name + ".0", "bookEntry." + name + ".BasicAttack", Boolean.valueOf(true), Boolean.valueOf(true), 0),
				new HandbookTextPage("bookEntry." + name + ".1", "bookEntry." + name + ".Ability1", Boolean.valueOf(true), Boolean.valueOf(true), 1),
				new HandbookTextPage("bookEntry." + name + ".2", "bookEntry." + name + ".Ability2", Boolean.valueOf(true), Boolean.valueOf(true), 2),
				new HandbookTextPage("bookEntry." + name + ".3", "bookEntry." + name + ".Ability3", Boolean.valueOf(true), Boolean.valueOf(true), 3),
				new HandbookTextPage("bookEntry." + name + ".4", "bookEntry." + name + ".Ability4", Boolean.valueOf(true), Boolean.valueOf(true), 4),
				new HandbookTextPage("bookEntry." + name + ".5", "bookEntry." + name + ".Ability5", Boolean.valueOf(true), Boolean.valueOf(true), 5),
				new HandbookTextPage("bookEntry." + name + ".6", "bookEntry." + name + ".Passive", Boolean.valueOf(true), Boolean.valueOf(true), 6));
	}
}
