/*
 * Block on material field_151581_o with no state of its own; its three overrides return constants
 * whatever the world or position.
 */
package jx.marvelous.block;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

/**
 * A flame that lights its surroundings. It can be walked through and does not spread.
 */
public class BlockFlame extends Block
{
	protected BlockFlame()
	{
		super(Material.field_151581_o);
	}

	@Override
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z)
	{
		// Returning no box for every position is what lets entities pass through the block.
		return null;
	}

	@Override
	public boolean func_149662_c()
	{
		return false;
	}

	@Override
	public boolean func_149686_d()
	{
		return false;
	}
}
