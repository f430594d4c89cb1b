/*
 * Keeps the eye beam's two strands and its start at the eyes. The only change, made after
 * construction, is a line width of 6, the same width the large beam uses.
 */
package jx.marvelous.client.particle;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * The eye beam drawn three times as wide.
 */
public class EntityWideEyeBeamFX extends EntityEyeBeamFX
{
	public EntityWideEyeBeamFX(World world, EntityPlayer player, double targetX, double targetY, double targetZ, float red, float green, float blue, int age)
	{
		super(world, player, targetX, targetY, targetZ, red, green, blue, age);
		this.lineWidth = 6.0F;
	}
}
