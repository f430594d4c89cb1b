// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): WorldChunkManagerHell (one biome everywhere), written from the mod's calls.
package net.minecraft.world.biome;

public class WorldChunkManagerHell extends WorldChunkManager
{
    private final BiomeGenBase biome;
    public final float rainfall;

    public WorldChunkManagerHell(BiomeGenBase biome, float rainfall)
    {
        this.biome = biome;
        this.rainfall = rainfall;
    }

    @Override
    public BiomeGenBase getBiomeGenAt(int x, int z)
    {
        return biome;
    }
}
