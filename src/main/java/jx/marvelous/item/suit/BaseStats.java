/*
 * Static table of seven-value stat rows, one public array per character, which suits assign as
 * their baseStats. The rows are mutable and shared, so writing to an element changes it for every
 * suit that uses that row.
 */
package jx.marvelous.item.suit;

public class BaseStats {

	/**
	 * All-zero row; the template suit assigns it as its baseStats.
	 */
	public static int[] REPLACE = new int[] { 0, 0, 0, 0, 0, 0, 0 };

	public static int[] captain_america = new int[] { 16, 3, 4, 3, 3, 0, 6 };
	public static int[] iron_man = new int[] { 24, 6, 6, 5, 6, 6, 4 };
	public static int[] thor = new int[] { 24, 4, 7, 5, 7, 5, 5 };
	public static int[] hulk = new int[] { 12, 2, 7, 4, 7, 0, 5 };
	public static int[] black_widow = new int[] { 16, 3, 3, 3, 3, 4, 6 };
	public static int[] hawkeye = new int[] { 32, 3, 3, 3, 2, 5, 6 };
	public static int[] spider_woman = new int[] { 16, 3, 4, 3, 4, 5, 4 };
	public static int[] storm = new int[] { 20, 3, 3, 3, 2, 6, 4 };
	public static int[] wolverine = new int[] { 12, 3, 4, 3, 6, 0, 7 };
	public static int[] mr_fantastic = new int[] { 16, 7, 3, 3, 7, 0, 4 };
	public static int[] invisible_woman = new int[] { 16, 4, 3, 3, 6, 5, 4 };
	public static int[] human_torch = new int[] { 24, 2, 3, 5, 5, 5, 4 };
	public static int[] thing = new int[] { 12, 2, 7, 2, 7, 0, 5 };
	public static int[] spider_man = new int[] { 20, 5, 5, 3, 4, 0, 5 };
	public static int[] daredevil = new int[] { 16, 3, 3, 3, 3, 0, 6 };
}
