/*
 * Draws a bolt whose start follows a live entity on each update while the target stays fixed. The
 * constructor sets the strand count, jitter and line width, and setOffset can change the jitter
 * later.
 */
package jx.marvelous.client.particle;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/**
 * A jagged bolt of drawNumber strands from an entity to a fixed target. offset is how far the
 * jagged points stray (0.5 unless set); black lightning is drawn dark instead of glowing.
 */
public class EntityLightningFX extends EntityBeamFX
{
	private final Entity source;

	public EntityLightningFX(World world, Entity source, int drawNumber, double targetX, double targetY, double targetZ, float red, float green, float blue, int age, boolean black)
	{
		super(world, source.field_70165_t, source.field_70163_u, source.field_70161_v, targetX, targetY, targetZ, red, green, blue, age);
		this.source = source;
		this.drawNumber = drawNumber;
		this.offset = 0.5D;
		this.lineWidth = 1.5F;
		// With additive blending off, the dimmed colour is drawn as it is, so a red of 1.0 becomes
		// 0.15.
		if (black)
		{
			this.additive = false;
			this.red *= 0.15F;
			this.green *= 0.15F;
			this.blue *= 0.15F;
		}
	}

	public void setOffset(double offset)
	{
		this.offset = offset;
	}

	@Override
	protected void updateSource()
	{
		// Uses the entity's current position with no offset of any kind.
		this.sourceX = this.source.field_70165_t;
		this.sourceY = this.source.field_70163_u;
		this.sourceZ = this.source.field_70161_v;
	}
}
