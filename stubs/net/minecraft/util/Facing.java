// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): Facing (block sides 0..5), written from the mod's calls.
package net.minecraft.util;

public class Facing
{
    /** The opposite of each side: down/up, north/south, west/east. */
    public static final int[] field_71588_a = new int[] {1, 0, 3, 2, 5, 4};
    /** The x, y and z step towards each side. */
    public static final int[] field_71586_b = new int[] {0, 0, 0, 0, -1, 1};
    public static final int[] field_71587_c = new int[] {-1, 1, 0, 0, 0, 0};
    public static final int[] field_71585_d = new int[] {0, 0, -1, 1, 0, 0};
}
