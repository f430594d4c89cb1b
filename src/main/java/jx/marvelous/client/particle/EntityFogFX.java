/*
 * Builds one drifting fog puff. The caller's motion is stored as given and gravity is set to zero.
 * A random lifetime and grey shade are rolled from the particle's own random source.
 */
package jx.marvelous.client.particle;

import net.minecraft.client.particle.EntityFX;
import net.minecraft.world.World;

/**
 * A big, slow, light grey puff for Storm's Blanket of Fog. It drifts with the given motion, does
 * not fall and lasts 60 to 79 ticks.
 */
public class EntityFogFX extends EntityFX
{
	public EntityFogFX(World world, double x, double y, double z, double motionX, double motionY, double motionZ)
	{
		super(world, x, y, z);
		this.field_70159_w = motionX;
		this.field_70181_x = motionY;
		this.field_70179_y = motionZ;
		this.field_70545_g = 0.0F;
		this.field_70547_e = 60 + this.field_70146_Z.nextInt(20);
		this.field_70544_f = 6.0F;
		// Grey lies from 0.7 up to just under 0.8, and the same value goes on all three colour
		// channels.
		float grey = 0.7F + this.field_70146_Z.nextFloat() * 0.1F;
		this.func_70538_b(grey, grey, grey);
		// Index 0 is the first of the smoke puffs on the particle sheet.
		this.func_70536_a(0);
	}
}
