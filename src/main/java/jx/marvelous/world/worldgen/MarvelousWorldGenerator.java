/*
 * Runs for each newly populated chunk in every dimension. It returns at once unless the world's
 * dimension id equals Marvelous.marvelousDimensionId and a 1-in-PORTAL_RARITY roll comes out 0.
 * Otherwise it starts a WorldGenPortal from y 128 at a random column inside that chunk.
 */
package jx.marvelous.world.worldgen;

import cpw.mods.fml.common.IWorldGenerator;

import java.util.Random;

import jx.marvelous.Marvelous;

import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;

/**
 * Places portals in new chunks of the Marvelous dimension. Its biome spawns no mobs, so the
 * portals are where its mobs come from.
 */
public class MarvelousWorldGenerator implements IWorldGenerator
{
	/**
	 * One chunk in this many gets a portal.
	 */
	public static final int PORTAL_RARITY = 10;

	@Override
	public void generate(Random random, int chunkX, int chunkZ, World world, IChunkProvider chunkGenerator, IChunkProvider chunkProvider)
	{
		// The dimension test comes first, so the random is only consumed for chunks in the
		// Marvelous dimension.
		if (world.field_73011_w.field_76574_g != Marvelous.marvelousDimensionId || random.nextInt(PORTAL_RARITY) != 0)
		{
			return;
		}
		// nextInt(16) keeps the point inside the chunk; for example, chunk x 2 gives x from 32 to
		// 47.
		int x = chunkX * 16 + random.nextInt(16);
		int z = chunkZ * 16 + random.nextInt(16);
		// WorldGenPortal walks down from here to the ground.
		new WorldGenPortal().func_76484_a(world, random, x, 128, z);
	}
}
