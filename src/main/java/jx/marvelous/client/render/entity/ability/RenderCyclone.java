/*
 * Renders the cyclone as a RenderWhirlwind funnel spinning about the vertical axis. The generic
 * render entry point casts to EntityCyclone and hands off to doRender, which reads the entity's
 * radius on every frame.
 */
package jx.marvelous.client.render.entity.ability;

import jx.marvelous.character.storm.client.RenderWhirlwind;
import jx.marvelous.entity.ability.quicksilver.EntityCyclone;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Quicksilver's cyclone: a spinning funnel of blue and white wind rings, as in
 * RenderQuicksilverHurricane, widening to the field's radius at the top.
 */
public class RenderCyclone extends Render
{
	public void doRender(EntityCyclone entity, double x, double y, double z, float yaw, float partialTicks)
	{
		GL11.glPushMatrix();
		GL11.glTranslated(x, y, z);
		// Partial ticks smooth a spin of 30 degrees per tick, so the funnel makes one full turn
		// every 12 ticks.
		GL11.glRotatef((entity.field_70173_aa + partialTicks) * 30.0F, 0.0F, 1.0F, 0.0F);
		RenderWhirlwind.renderFunnel(0.5F, (float) entity.getRadius(), 5, 0.2F, 0.4F, 0.9F);
		GL11.glPopMatrix();
	}

	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks)
	{
		// The cast requires that this renderer is registered only for EntityCyclone entities.
		this.doRender((EntityCyclone) entity, x, y, z, yaw, partialTicks);
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity)
	{
		return null;
	}
}
