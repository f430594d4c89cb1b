/*
 * Draws the bio-electric snare as the venom-bolt spheres, scaled to the field's radius about the
 * entity's position; the inherited render entry point casts the entity and forwards to doRender.
 */
package jx.marvelous.character.spiderwoman.client;

import jx.marvelous.character.spiderwoman.EntityBioElectricSnare;
import jx.marvelous.client.render.entity.RenderVenomBolt;

import net.minecraft.entity.Entity;

import org.lwjgl.opengl.GL11;

/**
 * The snare field as RenderVenomBolt's venom-green spheres, scaled so the 0.3 outer shell is as
 * wide as the field's radius.
 */
public class RenderBioElectricSnare extends RenderVenomBolt
{
	public void doRender(EntityBioElectricSnare entity, double x, double y, double z, float yaw, float partialTicks)
	{
		GL11.glPushMatrix();
		GL11.glTranslatef((float) x, (float) y, (float) z);
		// Example: a radius of 1.5 gives a scale of 5, so the 0.3 shell becomes 1.5 wide. A zero
		// radius collapses the drawing to a point.
		float scale = (float) entity.getRadius() / 0.3F;
		GL11.glScalef(scale, scale, scale);
		// The translate has already placed the entity, so the parent draws at the origin inside
		// the scaled matrix.
		super.func_76986_a(entity, 0.0D, 0.0D, 0.0D, yaw, partialTicks);
		GL11.glPopMatrix();
	}

	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks)
	{
		this.doRender((EntityBioElectricSnare) entity, x, y, z, yaw, partialTicks);
	}
}
