/*
 * Places the start of a two-strand beam at the eyes. The point is the player's position moved 0.2
 * blocks along the facing yaw, with no change in height.
 */
package jx.marvelous.client.particle;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * A beam of two strands from the player's eyes, just in front of the face.
 */
public class EntityEyeBeamFX extends EntitySingleBeamFX
{
	public EntityEyeBeamFX(World world, EntityPlayer player, double targetX, double targetY, double targetZ, float red, float green, float blue, int age)
	{
		super(world, player, 2, targetX, targetY, targetZ, red, green, blue, age);
	}

	@Override
	protected void updateSource()
	{
		double yaw = Math.toRadians(this.player.field_70177_z);
		// At yaw 0 the offset is (0, 0, 0.2) and at yaw 90 it is (-0.2, 0, 0), so the point stays
		// 0.2 ahead of the face.
		this.sourceX = this.player.field_70165_t - Math.sin(yaw) * 0.2D;
		this.sourceY = this.player.field_70163_u;
		this.sourceZ = this.player.field_70161_v + Math.cos(yaw) * 0.2D;
	}
}
