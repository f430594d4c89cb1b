// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): Direction (horizontal directions 0 south, 1 west, 2 north, 3 east), written from the mod's calls.
package net.minecraft.util;

public class Direction
{
    /** The opposite of each horizontal direction. */
    public static final int[] field_71580_e = new int[] {2, 3, 0, 1};
}
