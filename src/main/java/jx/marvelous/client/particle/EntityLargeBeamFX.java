/*
 * Widens the hand beam to 8 strands and line width 6. It can move the start to a chest point 0.6
 * below the player's position, and updateSource recomputes that point.
 */
package jx.marvelous.client.particle;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * A thick beam of 8 strands (the Human Torch's flamethrower, Spider-Woman's venom stream). With
 * centerLarge it starts from the middle of the chest instead of the hand (Iron Man's unibeam).
 */
public class EntityLargeBeamFX extends EntitySingleBeamFX
{
	private final boolean centerLarge;

	public EntityLargeBeamFX(World world, EntityPlayer player, double targetX, double targetY, double targetZ, float red, float green, float blue, int age, boolean centerLarge)
	{
		super(world, player, 8, targetX, targetY, targetZ, red, green, blue, age);
		this.centerLarge = centerLarge;
		this.lineWidth = 6.0F;
		// The super constructor already called this override while centerLarge was still false, so
		// a chest beam would start at the hand. Calling it again here places the start correctly
		// before the first frame.
		this.updateSource();
	}

	@Override
	protected void updateSource()
	{
		if (this.centerLarge)
		{
			this.sourceX = this.player.field_70165_t;
			this.sourceY = this.player.field_70163_u - 0.6D;
			this.sourceZ = this.player.field_70161_v;
		}
		else
		{
			super.updateSource();
		}
	}
}
