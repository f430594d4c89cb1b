/*
 * Untextured mine renderer. The base reuses RenderForceDisc.renderDisc and the light reuses
 * RenderPulseBolt.renderSphere, all inside one matrix push, with texturing off and blending on
 * until they are restored at the end.
 */
package jx.marvelous.character.blackwidow.client;

import jx.marvelous.character.blackwidow.EntityProximityMine;
import jx.marvelous.character.invisiblewoman.client.RenderForceDisc;
import jx.marvelous.character.ironman.client.RenderPulseBolt;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * A small dark disc on the ground with a red light on top that blinks with the mine's beeps (on for
 * the first 3 ticks of every 10).
 */
public class RenderProximityMine extends Render
{
	public void doRender(EntityProximityMine entity, double x, double y, double z, float yaw, float partialTicks)
	{
		GL11.glPushMatrix();
		// Lifted 0.05 so that the disc sits just above the surface rather than inside it.
		GL11.glTranslatef((float) x, (float) y + 0.05F, (float) z);
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);

		GL11.glPushMatrix();
		// The inner push keeps this 90 degree turn about x, which lays the disc flat, from
		// applying to the light.
		GL11.glRotatef(90.0F, 1.0F, 0.0F, 0.0F);
		GL11.glColor4f(0.15F, 0.15F, 0.15F, 1.0F);
		RenderForceDisc.renderDisc(0.15F, 16);
		GL11.glPopMatrix();

		// Ticks 0, 1 and 2 of every 10 pass. For example, age 23 gives 3 and stays dark, while age
		// 31 gives 1 and lights up.
		if (entity.field_70173_aa % 10 < 3)
		{
			// Additive blending adds the red light over whatever lies behind it.
			GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);
			GL11.glColor4f(1.0F, 0.1F, 0.1F, 0.9F);
			RenderPulseBolt.renderSphere(0.04F, 8);
		}

		// GL state carries over into the next draw, so colour, blending and texturing are set back
		// here.
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		GL11.glDisable(GL11.GL_BLEND);
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glPopMatrix();
	}

	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks)
	{
		this.doRender((EntityProximityMine) entity, x, y, z, yaw, partialTicks);
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity)
	{
		return null;
	}
}
