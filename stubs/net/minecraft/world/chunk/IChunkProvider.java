// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): IChunkProvider (a dimension's chunk generator), written from the mod's calls.
package net.minecraft.world.chunk;

import java.util.List;

import net.minecraft.entity.EnumCreatureType;
import net.minecraft.util.IProgressUpdate;
import net.minecraft.world.ChunkPosition;
import net.minecraft.world.World;

public interface IChunkProvider
{
    boolean func_73149_a(int chunkX, int chunkZ);

    /** Generates a new chunk. */
    Chunk func_73154_d(int chunkX, int chunkZ);

    Chunk func_73158_c(int chunkX, int chunkZ);

    /** Decorates a new chunk (once, after it is stored in the world). */
    void func_73153_a(IChunkProvider provider, int chunkX, int chunkZ);

    List func_73155_a(EnumCreatureType type, int x, int y, int z);

    String func_73148_d();

    /** Saves the chunks (a provider that generates only keeps nothing to save). */
    boolean func_73151_a(boolean saveAll, IProgressUpdate progress);

    boolean func_73156_b();

    boolean func_73157_c();

    /** The nearest structure of that name, or null. */
    ChunkPosition func_147416_a(World world, String structureName, int x, int y, int z);

    int func_73152_e();

    void func_82695_e(int chunkX, int chunkZ);

    void func_104112_b();
}
