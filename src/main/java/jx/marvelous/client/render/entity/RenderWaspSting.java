/*
 * Draws a self-lit bolt at the entity's mid-height, with texturing off and additive blending on.
 * The bolt spins with the entity's age, and each renderer instance has a fixed colour. Every GL
 * state changed here is restored before the matrix is popped.
 */
package jx.marvelous.client.render.entity;

import jx.marvelous.character.ironman.client.RenderPulseBolt;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Untextured glowing bolt in the RenderPulseBolt style: a small spinning sphere inside a thin ring,
 * added onto the scene. The colour is set by the constructor, so RenderLaserBlast and
 * RenderElectricBolt reuse it with their own colours; the sting is yellow.
 */
public class RenderWaspSting extends Render
{
	private final float red;
	private final float green;
	private final float blue;

	public RenderWaspSting()
	{
		this(1.0F, 0.85F, 0.1F);
	}

	protected RenderWaspSting(float red, float green, float blue)
	{
		this.field_76989_e = 0.0F;
		this.red = red;
		this.green = green;
		this.blue = blue;
	}

	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks)
	{
		GL11.glPushMatrix();
		// Lifting by half the entity's height centres the bolt on its box.
		GL11.glTranslatef((float) x, (float) y + entity.field_70131_O / 2.0F, (float) z);
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glEnable(GL11.GL_BLEND);
		// Source alpha plus one adds the colour onto whatever is behind, so overlapping bolts
		// brighten rather than hide each other.
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);
		// The bolt turns 4 degrees per tick of age about a tilted axis. Partial ticks are not
		// added, so the spin moves in steps of one tick.
		GL11.glRotatef(-(entity.field_70173_aa * 4.0F), 0.4F, 1.0F, 0.8F);
		GL11.glColor4f(this.red, this.green, this.blue, 0.95F);
		RenderPulseBolt.renderSphere(0.15F, 16);
		GL11.glColor4f(this.red, this.green, this.blue, 0.8F);
		RenderPulseBolt.renderRing(0.2F, 0.01F, 16);
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		GL11.glDisable(GL11.GL_BLEND);
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glPopMatrix();
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity)
	{
		// No texture is returned because texturing is off for the whole draw.
		return null;
	}
}
