// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): Chunk (16x256x16 blocks with metadata and a biome array), written from the mod's calls.
package net.minecraft.world.chunk;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;

public class Chunk
{
    public final World worldObj;
    public final int xPosition;
    public final int zPosition;
    /** Blocks and metadata indexed (x * 16 + z) * 256 + y; null means air. */
    private final Block[] blocks = new Block[65536];
    private final byte[] metadata = new byte[65536];
    /**
     * Starts all 0 here; Minecraft fills the array with -1, meaning not yet set.
     */
    private final byte[] biomes = new byte[256];

    public Chunk(World world, int chunkX, int chunkZ)
    {
        this.worldObj = world;
        this.xPosition = chunkX;
        this.zPosition = chunkZ;
    }

    /** A chunk filled from arrays indexed (x * 16 + z) * height + y, height = blocks.length / 256. */
    public Chunk(World world, Block[] blocks, byte[] metadata, int chunkX, int chunkZ)
    {
        this(world, chunkX, chunkZ);
        int height = blocks.length / 256;
        for (int column = 0; column < 256; column++)
        {
            for (int y = 0; y < height && y < 256; y++)
            {
                this.blocks[column * 256 + y] = blocks[column * height + y];
                this.metadata[column * 256 + y] = metadata[column * height + y];
            }
        }
    }

    public Block getBlock(int x, int y, int z)
    {
        Block block = blocks[(x * 16 + z) * 256 + y];
        return block == null ? Blocks.field_150350_a : block;
    }

    public int getBlockMetadata(int x, int y, int z)
    {
        return metadata[(x * 16 + z) * 256 + y] & 15;
    }

    public void setBlock(int x, int y, int z, Block block, int meta)
    {
        blocks[(x * 16 + z) * 256 + y] = block;
        metadata[(x * 16 + z) * 256 + y] = (byte)(meta & 15);
    }

    /** One above the highest non-air block of a column (0 for an empty column). */
    public int getHeightValue(int x, int z)
    {
        // Counts any non-air block; Minecraft's height map counts only blocks that stop light.
        for (int y = 255; y >= 0; y--)
        {
            Block block = blocks[(x * 16 + z) * 256 + y];
            if (block != null && block != Blocks.field_150350_a) return y + 1;
        }
        return 0;
    }

    /** The biome id of each column, indexed z * 16 + x. */
    public byte[] func_76605_m()
    {
        return biomes;
    }

    /** Light is worked out from the heights when asked, so nothing is stored here. */
    public void func_76603_b()
    {
    }
}
