/*
 * A still particle showing the barrier icon. The constructor picks the icon, zeroes the motion
 * fields, and sets the lifetime and size, and the layer override makes it draw from the block
 * sheet.
 */
package jx.marvelous.client.particle;

import jx.marvelous.block.MarvelousBlocks;

import net.minecraft.client.particle.EntityFX;
import net.minecraft.world.World;

/**
 * Marker shown inside a barrier block while the player holds the debug item or a barrier: the
 * barrier's own icon, one block wide, standing still for 80 ticks.
 */
public class EntityBarrierFX extends EntityFX
{
	public EntityBarrierFX(World world, double x, double y, double z)
	{
		super(world, x, y, z);
		// Takes the icon for side 0 and metadata 0.
		this.func_110125_a(MarvelousBlocks.blockBarrier.func_149691_a(0, 0));
		// These four zeros, together with the lifetime below, are what hold it still for its whole
		// life.
		this.field_70159_w = 0.0D;
		this.field_70181_x = 0.0D;
		this.field_70179_y = 0.0D;
		this.field_70545_g = 0.0F;
		// At 20 ticks per second, 80 ticks is four seconds.
		this.field_70547_e = 80;
		// The drawn square is 0.1 times the scale on each side of the centre, so 5 fills a block.
		this.field_70544_f = 5.0F;
	}

	/**
	 * Layer 1 is drawn from the block texture sheet, where the barrier's icon lives.
	 */
	@Override
	public int func_70537_b()
	{
		return 1;
	}
}
