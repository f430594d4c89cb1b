/*
 * Base beam for player effects. It keeps the player, sets the strand count and puts the start at
 * the hand, while the target stays fixed. Subclasses override updateSource to start from
 * elsewhere, such as the eyes or the chest.
 */
package jx.marvelous.client.particle;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * A beam of drawNumber strands from the player's right hand to a fixed target (repulsors, venom
 * blasts, Widow's Bite). The source follows the hand every tick.
 */
public class EntitySingleBeamFX extends EntityBeamFX
{
	protected final EntityPlayer player;

	public EntitySingleBeamFX(World world, EntityPlayer player, int drawNumber, double targetX, double targetY, double targetZ, float red, float green, float blue, int age)
	{
		super(world, player.field_70165_t, player.field_70163_u, player.field_70161_v, targetX, targetY, targetZ, red, green, blue, age);
		this.player = player;
		this.drawNumber = drawNumber;
		// This call dispatches to a subclass override, which runs before that subclass's
		// constructor body has set its own fields. EntityLargeBeamFX calls it a second time for
		// that reason.
		this.updateSource();
	}

	/**
	 * The right hand: 0.35 to the side of and below the player's position, which is also where
	 * the beam packets start their look ray.
	 */
	@Override
	protected void updateSource()
	{
		double yaw = Math.toRadians(this.player.field_70177_z);
		// At yaw 0 the offset is (-0.35, -0.35, 0) and at yaw 90 it is (0, -0.35, -0.35), so the
		// sideways part is always at right angles to the facing.
		this.sourceX = this.player.field_70165_t - Math.cos(yaw) * 0.35D;
		this.sourceY = this.player.field_70163_u - 0.35D;
		this.sourceZ = this.player.field_70161_v - Math.sin(yaw) * 0.35D;
	}
}
