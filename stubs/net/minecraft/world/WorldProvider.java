// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): WorldProvider (what kind of world a dimension is), written from the mod's calls.
package net.minecraft.world;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.biome.WorldChunkManager;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.ChunkProviderFlat;

public abstract class WorldProvider
{
    public World field_76579_a;
    public WorldChunkManager field_76578_c;
    public int field_76574_g;

    /** Ties the provider to its world and sets up its biomes. */
    public final void func_76558_a(World world)
    {
        this.field_76579_a = world;
        func_76572_b();
    }

    protected void func_76572_b()
    {
        field_76578_c = new WorldChunkManager();
    }

    /** The dimension's chunk generator: plain flat ground. */
    public IChunkProvider func_76555_c()
    {
        // Always flat here. The game's default provider builds terrain by the world type and uses
        // flat ground only for flat worlds.
        return new ChunkProviderFlat(field_76579_a);
    }

    public boolean func_76567_e()
    {
        return true;
    }

    public float func_76571_f()
    {
        return 128.0F;
    }

    public boolean func_76564_j()
    {
        return false;
    }

    public abstract String func_80007_l();

    public int getRespawnDimension(EntityPlayerMP player)
    {
        return 0;
    }

    public BiomeGenBase getBiomeGenForCoords(int x, int z)
    {
        return field_76578_c.getBiomeGenAt(x, z);
    }

    /** Day is the first half of each 24000-tick day. */
    public boolean isDaytime()
    {
        return field_76579_a.getWorldTime() % 24000L < 12000L;
    }
}
