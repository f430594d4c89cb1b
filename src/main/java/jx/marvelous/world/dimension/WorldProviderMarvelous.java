/*
 * Sets up the Marvelous dimension: one biome everywhere, terrain from ChunkProviderMarvelous
 * seeded with the world seed, constant daytime, and respawns that stay in this dimension.
 */
package jx.marvelous.world.dimension;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.biome.WorldChunkManagerHell;
import net.minecraft.world.chunk.IChunkProvider;

/** Provider of the Marvelous world: uses ChunkProviderMarvelous for terrain. */
public class WorldProviderMarvelous extends WorldProvider
{
	@Override
	public void func_76572_b()
	{
		super.func_76572_b();
		// Both this chunk manager and getBiomeGenForCoords hand out BiomeGenMarvelous.instance, so
		// it must be non-null before the world loads.
		field_76578_c = new WorldChunkManagerHell(BiomeGenMarvelous.instance, 0);
	}

	@Override
	public IChunkProvider func_76555_c()
	{
		return new ChunkProviderMarvelous(this.field_76579_a, this.field_76579_a.func_72905_C(), false);
	}

	@Override
	public boolean func_76567_e()
	{
		return true;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public float func_76571_f()
	{
		return 250;
	}

	@SideOnly(Side.CLIENT)
	public boolean func_76564_j()
	{
		return false;
	}

	@Override
	public String func_80007_l()
	{
		return "Marvelous";
	}

	@Override
	public int getRespawnDimension(EntityPlayerMP player)
	{
		// Returning this provider's own dimension id sends players who die here back to this same
		// world.
		return field_76574_g;
	}

	@Override
	public BiomeGenBase getBiomeGenForCoords(int x, int z)
	{
		return BiomeGenMarvelous.instance;
	}

	@Override
	public boolean isDaytime()
	{
		return true;
	}
}
