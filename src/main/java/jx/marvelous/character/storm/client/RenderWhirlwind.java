/*
 * Draws the whirlwind as a stack of additive wind rings. doRender moves to the entity and spins
 * the whole funnel by its age, then hands the ring stacking to the static renderFunnel, which
 * restores colour, blend and texture state before returning.
 */
package jx.marvelous.character.storm.client;

import jx.marvelous.character.storm.EntityWhirlwind;
import jx.marvelous.client.render.entity.ability.RenderQuicksilverHurricane;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * A spinning funnel of RenderQuicksilverHurricane's wind rings, 0.5 wide at the ground and 2.5 wide
 * at the top of the 7 block entity.
 */
public class RenderWhirlwind extends Render
{
	public void doRender(EntityWhirlwind entity, double x, double y, double z, float yaw, float partialTicks)
	{
		GL11.glPushMatrix();
		GL11.glTranslatef((float) x, (float) y, (float) z);
		// 30 degrees per tick, smoothed with partialTicks, so one full turn takes 12 ticks.
		GL11.glRotatef((entity.field_70173_aa + partialTicks) * 30.0F, 0.0F, 1.0F, 0.0F);
		// Seven rings one block apart fill the 7 block height.
		renderFunnel(0.5F, 2.5F, 7, 0.85F, 0.85F, 0.9F);
		GL11.glPopMatrix();
	}

	/**
	 * Stacks rings one block apart upwards from the current origin, their radius growing evenly
	 * from bottom to top and their colour alternating between the given one and white. RenderCyclone
	 * shares it.
	 */
	public static void renderFunnel(float bottomRadius, float topRadius, int rings, float red, float green, float blue)
	{
		GL11.glPushMatrix();
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glEnable(GL11.GL_BLEND);
		// Source alpha is added onto the scene, so overlapping rings brighten instead of hiding
		// each other.
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);
		// Turns the cylinders' axis upright, so each ring lies flat and the next one is above it.
		GL11.glRotatef(-90.0F, 1.0F, 0.0F, 0.0F);

		for (int i = 0; i < rings; i++)
		{
			// Radius grows linearly from bottom to top: with 0.5, 2.5 and 7 rings, each step adds
			// 2/6, so ring 3 has radius 1.5. The max guard stops a single ring from dividing by
			// zero; that ring gets the bottom radius. Zero rings draws nothing.
			float radius = bottomRadius + (topRadius - bottomRadius) * i / (float) Math.max(rings - 1, 1);
			if (i % 2 == 0)
				GL11.glColor4f(red, green, blue, 0.6F);
			else
				GL11.glColor4f(1.0F, 1.0F, 1.0F, 0.6F);
			RenderQuicksilverHurricane.renderGrid(radius, 0.3F, 24);
			// After the -90 degree rotation, z here points up, so each step puts the next ring one
			// block higher.
			GL11.glTranslatef(0.0F, 0.0F, 1.0F);
		}

		// Resets the colour and state so later renders don't inherit the translucent tint or the
		// disabled texture.
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		GL11.glDisable(GL11.GL_BLEND);
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glPopMatrix();
	}

	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks)
	{
		this.doRender((EntityWhirlwind) entity, x, y, z, yaw, partialTicks);
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity)
	{
		// No texture is bound; the rings are drawn with texturing off.
		return null;
	}
}
