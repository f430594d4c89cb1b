// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): IChunkProvider (a dimension's chunk generator), written from the mod's calls.
package net.minecraft.world.chunk;

import java.util.List;

import net.minecraft.entity.EnumCreatureType;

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
}
