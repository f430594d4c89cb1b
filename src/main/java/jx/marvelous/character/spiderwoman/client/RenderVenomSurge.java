/*
 * Draws the surge as the venom-bolt spheres, centred above the entity and scaled up by its age;
 * the inherited render entry point casts the entity and forwards to doRender.
 */
package jx.marvelous.character.spiderwoman.client;

import jx.marvelous.character.spiderwoman.EntityVenomSurge;
import jx.marvelous.client.render.entity.RenderVenomBolt;

import net.minecraft.entity.Entity;

import org.lwjgl.opengl.GL11;

/**
 * The venom surge around Spider-Woman as RenderVenomBolt's venom-green spheres, centred on her body
 * and growing by one bolt size every tick of its 10-tick life.
 */
public class RenderVenomSurge extends RenderVenomBolt
{
	public void doRender(EntityVenomSurge entity, double x, double y, double z, float yaw, float partialTicks)
	{
		GL11.glPushMatrix();
		// Lifts the centre one block above the entity's position, up to the body.
		GL11.glTranslatef((float) x, (float) y + 1.0F, (float) z);
		// Adding partialTicks smooths the growth between ticks; for example, halfway between tick
		// 4 and tick 5 the scale is 1 + 4 + 0.5 = 5.5.
		float scale = 1.0F + entity.field_70173_aa + partialTicks;
		GL11.glScalef(scale, scale, scale);
		super.func_76986_a(entity, 0.0D, 0.0D, 0.0D, yaw, partialTicks);
		GL11.glPopMatrix();
	}

	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks)
	{
		this.doRender((EntityVenomSurge) entity, x, y, z, yaw, partialTicks);
	}
}
