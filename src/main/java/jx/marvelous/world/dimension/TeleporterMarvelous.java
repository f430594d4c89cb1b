/*
 * Places entities that move into or out of the Marvelous dimension. The placement override first
 * tries the existing-spot check, which succeeds when the teleporter block already sits at (0,
 * spawnHeight, 0) and stands the entity on it. If that fails outside the Marvelous dimension, a
 * player goes to a bed or to the dimension-0 spawn and any other entity goes to the given
 * coordinates; inside it, the block is built first. No portal positions are cached, so the cleanup
 * override is empty.
 */
package jx.marvelous.world.dimension;

import jx.marvelous.Marvelous;
import jx.marvelous.block.MarvelousBlocks;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.world.Teleporter;
import net.minecraft.world.WorldServer;

public class TeleporterMarvelous extends Teleporter
{

	private final WorldServer worldServerInstance;
	/**
	 * Y of the teleporter block; entities are set one block higher, at 76, and at x and z 0.5 so
	 * they stand centred on it.
	 */
	private final int spawnHeight = 75;

	public TeleporterMarvelous(WorldServer worldServer)
	{
		super(worldServer);
		this.worldServerInstance = worldServer;
	}

	@Override
	public void func_77185_a(Entity entity, double x, double y, double z, float rotationYaw)
	{
		// The existing-spot check runs in every world, so a teleporter block at (0, 75, 0) outside
		// the Marvelous dimension also catches arrivals there.
		if (!this.func_77184_b(entity, x, y, z, rotationYaw))
		{
			if (this.worldServerInstance.field_73011_w.field_76574_g != Marvelous.marvelousDimensionId)
			{
				if (entity instanceof EntityPlayerMP)
				{
					EntityPlayerMP mp = (EntityPlayerMP) entity;
					// Bed location for dimension 0; when it is null, the spawn point of the
					// server's dimension-0 world is used instead.
					ChunkCoordinates coords = mp.getBedLocation(0);
					if(coords == null)
						coords = mp.field_71133_b.func_71218_a(0).func_72861_E();
					entity.func_70012_b(coords.field_71574_a, coords.field_71572_b, coords.field_71573_c, entity.field_70177_z, 0.0F);
				}
				else
					entity.func_70012_b(x, y, z, entity.field_70177_z, 0.0F);
			}
			else
				this.func_85188_a(entity);
		}
	}

	@Override
	public void func_85189_a(long worldTime)
	{
	}

	@Override
	public boolean func_77184_b(Entity entity, double x, double y, double z, float rotationYaw)
	{
		if (this.worldServerInstance.func_147439_a(0, spawnHeight, 0) == MarvelousBlocks.blockTeleporter)
		{
			entity.func_70012_b(0.5, (spawnHeight + 1), 0.5, 0, 0);
			// Zeroing all three motion fields stops velocity carried over from before the move.
			entity.field_70159_w = entity.field_70181_x = entity.field_70179_y = 0;
			return true;
		}
		return false;
	}

	@Override
	public boolean func_85188_a(Entity entity)
	{
		// Flag 2 sends the new block to clients, and later arrivals find it through the
		// existing-spot check.
		this.worldServerInstance.func_147465_d(0, spawnHeight, 0, MarvelousBlocks.blockTeleporter, 0, 2);
		entity.func_70012_b(0.5, (spawnHeight + 1), 0.5, 0, 0);
		entity.field_70159_w = entity.field_70181_x = entity.field_70179_y = 0;
		return true;
	}

}
