// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): ChunkProviderFlat (the overworld's plain flat ground: bedrock, dirt, grass on top at y 63), written from the mod's calls.
package net.minecraft.world.gen;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.init.Blocks;
import net.minecraft.util.IProgressUpdate;
import net.minecraft.world.ChunkPosition;
import net.minecraft.world.World;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.IChunkProvider;

/**
 * Every chunk gets the same fixed layers, bedrock at y 0, dirt up to 62 and grass at 63;
 * Minecraft's flat generator takes its layers from the world's preset string, whose default ends
 * with grass at y 3.
 */
public class ChunkProviderFlat implements IChunkProvider
{
    private final World worldObj;

    public ChunkProviderFlat(World world)
    {
        this.worldObj = world;
    }

    public boolean func_73149_a(int chunkX, int chunkZ)
    {
        return true;
    }

    public Chunk func_73154_d(int chunkX, int chunkZ)
    {
        Block[] blocks = new Block[256 * 64];
        for (int column = 0; column < 256; column++)
        {
            blocks[column * 64] = Blocks.field_150357_h;
            for (int y = 1; y < 63; y++) blocks[column * 64 + y] = Blocks.field_150346_d;
            blocks[column * 64 + 63] = Blocks.field_150349_c;
        }
        Chunk chunk = new Chunk(worldObj, blocks, new byte[blocks.length], chunkX, chunkZ);
        byte[] biomes = chunk.func_76605_m();
        for (int i = 0; i < 256; i++)
        {
            biomes[i] = (byte)worldObj.getBiomeGenForCoords(chunkX * 16 + (i & 15), chunkZ * 16 + (i >> 4)).field_76756_M;
        }
        return chunk;
    }

    public Chunk func_73158_c(int chunkX, int chunkZ)
    {
        return func_73154_d(chunkX, chunkZ);
    }

    public void func_73153_a(IChunkProvider provider, int chunkX, int chunkZ)
    {
        worldObj.getBiomeGenForCoords(chunkX * 16 + 8, chunkZ * 16 + 8).func_76728_a(worldObj, worldObj.field_73012_v, chunkX * 16, chunkZ * 16);
    }

    public List func_73155_a(EnumCreatureType type, int x, int y, int z)
    {
        return worldObj.getBiomeGenForCoords(x, z).func_76747_a(type);
    }

    public String func_73148_d()
    {
        return "FlatLevelSource";
    }

    public boolean func_73151_a(boolean saveAll, IProgressUpdate progress) { return true; }

    public boolean func_73156_b() { return false; }

    public boolean func_73157_c() { return true; }

    public ChunkPosition func_147416_a(World world, String structureName, int x, int y, int z) { return null; }

    public int func_73152_e() { return 0; }

    public void func_82695_e(int chunkX, int chunkZ) {}

    public void func_104112_b() {}
}
