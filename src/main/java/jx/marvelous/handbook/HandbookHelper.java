/*
 * Static registry the handbook is built from: category keys, entry name and category pairs, and
 * page arrays keyed by entry name. addEntry either creates an entry or, when the category starts
 * with "!", appends pages to the entry named by the rest of the string.
 */
package jx.marvelous.handbook;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import net.minecraft.item.ItemStack;

import org.apache.commons.lang3.tuple.MutablePair;

public class HandbookHelper {

	public static ArrayList<String> categories = new ArrayList();
	public static ArrayList<MutablePair<String, String>> entry = new ArrayList();
	public static HashMap<String, HandbookPage[]> pageEntries = new HashMap();
	public static HashMap<ItemStack, MutablePair<String, Integer>> bookRecipes = new HashMap();

	public static void addNewBookCategory(String category) {
		categories.add(category);
	}

	public static void addEntry(String name, String category, HandbookPage... pages) {
		// An empty category string makes substring throw. Re-adding a name replaces its pages but
		// adds a second pair to entry.
		if (!category.substring(0, 1).equals("!")) {
			entry.add(MutablePair.of(name, category));
			pageEntries.put(name, pages);
			int pageNum = 0;
			for (HandbookPage page : pages)
				pageNum++;
		} else {
			// The target entry must already be registered; otherwise targetPages is null and
			// .length throws.
			HandbookPage[] targetPages = (HandbookPage[]) pageEntries.get(category.substring(1));
			int pageNum = targetPages.length;
			for (HandbookPage page : pages)
				pageNum++;
			ArrayList<HandbookPage> pageList = new ArrayList(Arrays.asList(targetPages));
			for (HandbookPage page : pages) {
				pageList.add(page);
			}
			// For example, "!bookEntry.Hulk.name" with two pages grows Hulk's eight pages to ten.
			pageEntries.put(category.substring(1), (HandbookPage[]) (HandbookPage[]) (pageList.toArray(new HandbookPage[0])));
		}
	}
}
