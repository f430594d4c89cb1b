// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): EnumDifficulty, written from the mod's calls.
package net.minecraft.world;

public enum EnumDifficulty
{
    /**
     * Only the four constants here. The game's enum also carries an id and a translation key for
     * each.
     */
    PEACEFUL, EASY, NORMAL, HARD;
}
