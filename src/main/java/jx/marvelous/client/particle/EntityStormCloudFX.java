/*
 * Keeps the fog puff's motion and lifetime. It then enlarges the puff from 6 to 8 and replaces the
 * random grey with the caller's fixed brightness on all three channels.
 */
package jx.marvelous.client.particle;

import net.minecraft.world.World;

/**
 * A dark storm cloud puff: a fog puff tinted to the given grey level (0.85 for the hail warning,
 * 0.35 for the rain cloud) and drawn a little larger.
 */
public class EntityStormCloudFX extends EntityFogFX
{
	public EntityStormCloudFX(World world, double x, double y, double z, double motionX, double motionY, double motionZ, float brightness)
	{
		super(world, x, y, z, motionX, motionY, motionZ);
		this.field_70544_f = 8.0F;
		this.func_70538_b(brightness, brightness, brightness);
	}
}
