/*
 * Lowers y through air toward the ground, then spawns an EntityPortal centred on that block
 * column, always returning true.
 */
package jx.marvelous.world.worldgen;

import java.util.Random;

import jx.marvelous.entity.ability.EntityPortal;

import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

public class WorldGenPortal extends WorldGenerator
{
	@Override
	public boolean func_76484_a(World world, Random rand, int x, int y, int z)
	{
		// Stops at the first non-air block below or once y - 1 reaches 2; with air at 9 and 8 and
		// a solid block at 7, y 10 ends at 8.
		while (world.func_147437_c(x, y - 1, z) && y - 1 > 2)
			y--;
		EntityPortal portal = new EntityPortal(world);
		portal.func_70012_b(x + 0.5, y, z + 0.5, 0.0F, 0.0F);
		world.func_72838_d(portal);
		return true;
	}
}
