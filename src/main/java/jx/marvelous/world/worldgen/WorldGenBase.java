/*
 * Base for structure generators that build in a local frame rotated by coordBaseMode and anchored
 * to boundingBox. Each place and get helper turns local (x, y, z) into world coordinates through
 * the three offset methods. It then clips against a bounds box passed in by the caller, except the
 * two IgnoringBoundingBox variants, which write wherever the offsets point. No helper calls
 * getMetadataWithOffset, so callers rotate metadata themselves. boundingBox must be set before any
 * helper runs unless coordBaseMode is -1, the only mode where all three offsets return local
 * values unchanged.
 */
package jx.marvelous.world.worldgen;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockDirectional;
import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemDoor;
import net.minecraft.util.Direction;
import net.minecraft.util.Facing;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;
import net.minecraft.world.gen.structure.StructureBoundingBox;

/** Modified version of StructureComponent */
public abstract class WorldGenBase extends WorldGenerator
{
	/**
	 * Rotation of the local frame, 0 to 3 as in the orientation comment below; the field starts at
	 * 0, and -1 means raw world coordinates.
	 */
	protected int coordBaseMode;
	/**
	 * Anchor of the local frame: its minimum corner is the local origin, and on a mirrored axis
	 * the maximum X or Z is used instead.
	 */
	protected StructureBoundingBox boundingBox;

	protected void fillWithMetadataBlocks(World world, StructureBoundingBox bounds, int startX, int startY, int startZ, int endX, int endY, int endZ, Block outsideBlockId, int outsideMetadata, Block insideBlockId, int insideMetadata, boolean airHandling)
	{
		int ySurrounding;

		for (ySurrounding = startY; ySurrounding <= endY; ++ySurrounding)
		{
			for (int xSurrounding = startX; xSurrounding <= endX; ++xSurrounding)
			{
				for (int zSurrounding = startZ; zSurrounding <= endZ; ++zSurrounding)
				{
					// With airHandling true, positions that read as air are skipped, and
					// getBlockAtCurrentPosition reports air outside bounds, so only existing
					// non-air blocks inside bounds are replaced.
					if (!airHandling || getBlockAtCurrentPosition(world, xSurrounding, ySurrounding, zSurrounding, bounds).func_149688_o() != Material.field_151579_a)
					{
						// Any face of the box takes the outside block; in a 0..2 box only local
						// (1,1,1) of the 27 positions gets the inside block, and a box only 1 or 2
						// wide on any axis has no interior.
						if (ySurrounding == startY || ySurrounding == endY || xSurrounding == startX || xSurrounding == endX || zSurrounding == startZ || zSurrounding == endZ)
							placeBlockAtCurrentPosition(world, outsideBlockId, outsideMetadata, xSurrounding, ySurrounding, zSurrounding, bounds);
						else
							placeBlockAtCurrentPosition(world, insideBlockId, insideMetadata, xSurrounding, ySurrounding, zSurrounding, bounds);
					}
				}
			}
		}
	}

	protected void fillWithCrosshatch(World world, StructureBoundingBox bounds, int startX, int startY, int startZ, int endX, int endY, int endZ, Block block1, int metadata1, Block block2, int metadata2, boolean airHandling)
	{
		for (int y = startY; y <= endY; ++y)
			for (int x = startX; x <= endX; ++x)
				for (int z = startZ; z <= endZ; ++z)
					if (!airHandling || getBlockAtCurrentPosition(world, x, y, z, bounds).func_149688_o() != Material.field_151579_a)
					{
						// Parity of local x + z picks the block and y plays no part, so the result
						// is a checkerboard of vertical columns: (0,0) and (1,1) get block1, while
						// (1,0) gets block2.
						if ((x + z) % 2 == 0)
							placeBlockAtCurrentPosition(world, block1, metadata1, x, y, z, bounds);
						else
							placeBlockAtCurrentPosition(world, block2, metadata2, x, y, z, bounds);
					}

	}

	protected void placeBlockAtCurrentPosition(World world, Block blockId, int metadata, int sectionX, int sectionY, int sectionZ, StructureBoundingBox bounds)
	{
		int xWorld = getXWithOffset(sectionX, sectionZ);
		int yWorld = getYWithOffset(sectionY);
		int zWorld = getZWithOffset(sectionX, sectionZ);

		// Positions outside bounds are dropped without any error, so nothing lands outside that
		// box.
		if (bounds.func_78890_b(xWorld, yWorld, zWorld))
		{
			// Flag 2 sends the change to clients; bit 1, neighbour notification, is left unset.
			world.func_147465_d(xWorld, yWorld, zWorld, blockId, metadata, 2);
		}
	}
	
	/** Fills a box without considerations for the bounding box */
	protected void fillIgnoringBoundingBox(World world, int startX, int startY, int startZ, int endX, int endY, int endZ, Block outsideBlockId, int outsideMetadata, Block insideBlockId, int insideMetadata)
	{
		for (int y = startY; y <= endY; ++y)
			for (int x = startX; x <= endX; ++x)
				for (int z = startZ; z <= endZ; ++z)
					if (y == startY || y == endY || x == startX || x == endX || z == startZ || z == endZ)
						placeBlockIgnoringBoundingBox(world, outsideBlockId, outsideMetadata, x, y, z);
					else
						placeBlockIgnoringBoundingBox(world, insideBlockId, insideMetadata, x, y, z);
	}
	
	/** Places a block without considerations for the bounding box */
	protected void placeBlockIgnoringBoundingBox(World world, Block blockId, int metadata, int sectionX, int sectionY, int sectionZ)
	{
		int xWorld = getXWithOffset(sectionX, sectionZ);
		int yWorld = getYWithOffset(sectionY);
		int zWorld = getZWithOffset(sectionX, sectionZ);

		// No bounds check here, so anything built through fillIgnoringBoundingBox lands wherever
		// the offset methods point.
		world.func_147465_d(xWorld, yWorld, zWorld, blockId, metadata, 2);
	}
	
	protected Block getBlockAtCurrentPosition(World world, int x, int y, int z, StructureBoundingBox bounds)
	{
		int xWorld = getXWithOffset(x, z);
		int yWorld = getYWithOffset(y);
		int zWorld = getZWithOffset(x, z);

		// Outside bounds this reports air instead of reading the world, which the airHandling
		// fills rely on.
		return !bounds.func_78890_b(xWorld, yWorld, zWorld) ? Blocks.field_150350_a : world.func_147439_a(xWorld, yWorld, zWorld);
	}

	protected void placeDoorAtCurrentPosition(World world, StructureBoundingBox bounds, Random random, int x, int y, int z, int metadata)
	{
		int xWorld = getXWithOffset(x, z);
		int yWorld = getYWithOffset(y);
		int zWorld = getZWithOffset(x, z);

		if (bounds.func_78890_b(xWorld, yWorld, zWorld))
		{
			// Metadata goes straight to the door helper unrotated, so in a rotated frame callers
			// pass it through getMetadataWithOffset first.
			ItemDoor.func_150924_a(world, xWorld, yWorld, zWorld, metadata, Blocks.field_150466_ao);
		}
	}

	protected int getXWithOffset(int x, int z)
	{
		switch (coordBaseMode)
		{
		case 0:
		case 2:
			// Modes 0 and 2 run local x along world X from minX. Mode 1 mirrors z onto X from
			// maxX, so with maxX 20 a local z of 5 gives X 15. Mode 3 maps z onto X from minX.
			return boundingBox.field_78897_a + x;
		case 1:
			return boundingBox.field_78893_d - z;
		case 3:
			return boundingBox.field_78897_a + z;
		default:
			return x;
		}
	}

	protected int getYWithOffset(int y)
	{
		// Only -1 skips the offset; every other mode, including values outside 0 to 3, adds minY.
		return coordBaseMode == -1 ? y : y + boundingBox.field_78895_b;
	}

	/**
	 * Mode 0 runs z from minZ, modes 1 and 3 put local x on Z from minZ, and mode 2 mirrors z from
	 * maxZ, so maxZ 40 and local z 5 give Z 35.
	 */
	protected int getZWithOffset(int x, int z)
	{
		switch (coordBaseMode)
		{
		case 0:
			return boundingBox.field_78896_c + z;
		case 1:
		case 3:
			return boundingBox.field_78896_c + x;
		case 2:
			return boundingBox.field_78892_f - z;
		default:
			return z;
		}
	}

	/***************************************************************************
	 * Adapted orientations: 0: SOUTH 1: WEST 2: NORTH 3: EAST 
	 **************************************************************************/
	protected int getMetadataWithOffset(Block block, int metadata)
	{
		// Each branch matches one group of oriented blocks and remaps its metadata for the current
		// mode. No group has a case for mode 2, so mode 2, unmatched blocks and unlisted values
		// all return the input unchanged.
		if (block == Blocks.field_150448_aq)
		{
			if (coordBaseMode == 1 || coordBaseMode == 3)
			{
				// In modes 1 and 3, metadata 1 becomes 0 and any other value becomes 1, so 0 and 5
				// both give 1.
				if (metadata == 1)
					return 0;
				else
					return 1;
			}

		} else if (block == Blocks.field_150466_ao || block == Blocks.field_150454_av)
		{
			if (coordBaseMode == 0)
			{
				if (metadata == 0)
					return 2;
				else if (metadata == 2)
					return 0;
			} else
			{
				// Addition binds tighter than &, so this is (metadata + 1) & 3: mode 1 turns 3
				// into 0, and mode 3 turns 0 into 3.
				if (coordBaseMode == 1)
					return metadata + 1 & 3;
				else if (coordBaseMode == 3)
					return metadata + 3 & 3;
			}
		} else if (block == Blocks.field_150446_ar || block == Blocks.field_150476_ad || block == Blocks.field_150387_bl || block == Blocks.field_150390_bg || block == Blocks.field_150372_bz)
		{
			if (coordBaseMode == 0)
			{
				if (metadata == 2)
					return 3;
				else if (metadata == 3)
					return 2;
			} else if (coordBaseMode == 1)
			{
				if (metadata == 0)
					return 2;
				else if (metadata == 1)
					return 3;
				else if (metadata == 2)
					return 0;
				else if (metadata == 3)
					return 1;
			} else if (coordBaseMode == 3)
			{
				if (metadata == 0)
					return 2;
				else if (metadata == 1)
					return 3;
				else if (metadata == 2)
					return 1;
				else if (metadata == 3)
					return 0;
			}
		} else if (block == Blocks.field_150468_ap)
		{
			if (coordBaseMode == 0)
			{
				if (metadata == 2)
					return 3;
				else if (metadata == 3)
					return 2;
			} else if (coordBaseMode == 1)
			{
				if (metadata == 2)
					return 4;
				else if (metadata == 3)
					return 5;
				else if (metadata == 4)
					return 2;
				else if (metadata == 5)
					return 3;
			} else if (coordBaseMode == 3)
			{
				if (metadata == 2)
					return 5;
				else if (metadata == 3)
					return 4;
				else if (metadata == 4)
					return 2;
				else if (metadata == 5)
					return 3;
			}
		} else if (block == Blocks.field_150430_aB)
		{
			if (coordBaseMode == 0)
			{
				if (metadata == 3)
					return 4;
				else if (metadata == 4)
					return 3;
			} else if (coordBaseMode == 1)
			{
				// Mode 1 permutes 1 to 4 (3 to 1, 1 to 4, 4 to 2, 2 to 3), so no two inputs end on
				// the same value.
				if (metadata == 3)
					return 1;
				else if (metadata == 4)
					return 2;
				else if (metadata == 2)
					return 3;
				else if (metadata == 1)
					return 4;
			} else if (coordBaseMode == 3)
			{
				if (metadata == 3)
					return 2;
				else if (metadata == 4)
					return 1;
				else if (metadata == 2)
					return 3;
				else if (metadata == 1)
					return 4;
			}
		} else if (block == Blocks.field_150479_bC || block instanceof BlockDirectional)
		{
			if (coordBaseMode == 0)
			{
				// Mode 0 remaps only 0 and 2 through Direction's array; 1 and 3 fall through
				// unchanged.
				if (metadata == 0 || metadata == 2)
					return Direction.field_71580_e[metadata];
			} else if (coordBaseMode == 1)
			{
				if (metadata == 2)
					return 1;
				else if (metadata == 0)
					return 3;
				else if (metadata == 1)
					return 2;
				else if (metadata == 3)
					return 0;
			} else if (coordBaseMode == 3)
			{
				if (metadata == 2)
					return 3;
				else if (metadata == 0)
					return 1;
				else if (metadata == 1)
					return 2;
				else if (metadata == 3)
					return 0;
			}
		} else if (block == Blocks.field_150331_J || block == Blocks.field_150320_F || block == Blocks.field_150442_at || block == Blocks.field_150367_z)
		{
			if (coordBaseMode == 0)
			{
				// Mode 0 looks up only 2 and 3 in Facing's array; 0, 1, 4 and 5 are kept as they
				// are.
				if (metadata == 2 || metadata == 3)
					return Facing.field_71588_a[metadata];
			} else if (coordBaseMode == 1)
			{
				if (metadata == 2)
					return 4;
				else if (metadata == 3)
					return 5;
				else if (metadata == 4)
					return 2;
				else if (metadata == 5)
					return 3;
			} else if (coordBaseMode == 3)
			{
				if (metadata == 2)
					return 5;
				else if (metadata == 3)
					return 4;
				else if (metadata == 4)
					return 2;
				else if (metadata == 5)
					return 3;
			}
		}

		return metadata;
	}

}
