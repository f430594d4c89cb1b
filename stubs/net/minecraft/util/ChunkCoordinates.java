// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): ChunkCoordinates, written from the mod's calls.
package net.minecraft.util;

/**
 * Instances are compared by identity here, unlike the game, which compares the three coordinates.
 */
public class ChunkCoordinates
{
    public int field_71574_a;
    public int field_71572_b;
    public int field_71573_c;

    public ChunkCoordinates(int x, int y, int z)
    {
        this.field_71574_a = x;
        this.field_71572_b = y;
        this.field_71573_c = z;
    }

    public ChunkCoordinates(ChunkCoordinates other)
    {
        this(other.field_71574_a, other.field_71572_b, other.field_71573_c);
    }
}
