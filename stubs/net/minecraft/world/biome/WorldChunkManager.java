// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): WorldChunkManager (which biome is where; the plain overworld is all plains), written from the mod's calls.
package net.minecraft.world.biome;

public class WorldChunkManager
{
    public BiomeGenBase getBiomeGenAt(int x, int z)
    {
        // Always plains; Minecraft's picks biomes from the world seed.
        return BiomeGenBase.plains;
    }
}
