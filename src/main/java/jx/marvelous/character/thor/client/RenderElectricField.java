/*
 * Draws the electric field as a translucent sphere. doRender places it at the entity and picks a
 * flickering alpha, while the static renderGlowSphere sets additive blending, scales the shared
 * sphere and restores the state afterwards.
 */
package jx.marvelous.character.thor.client;

import jx.marvelous.character.invisiblewoman.client.RenderExpandingForce;
import jx.marvelous.character.thor.EntityElectricField;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * A flickering pale blue dome as wide as the field's radius, added onto the scene.
 */
public class RenderElectricField extends Render
{
	public void doRender(EntityElectricField entity, double x, double y, double z, float yaw, float partialTicks)
	{
		GL11.glPushMatrix();
		GL11.glTranslatef((float) x, (float) y, (float) z);
		// Two ticks bright, two ticks dim.
		renderGlowSphere(entity.getRadius(), 0.8F, 1.0F, 1.0F, entity.field_70173_aa % 4 < 2 ? 0.2F : 0.12F);
		GL11.glPopMatrix();
	}

	/**
	 * Draws RenderExpandingForce's sphere scaled to the given radius, in the given colour added onto
	 * the scene. The caller pushes the matrix. RenderGauntletOverload shares it.
	 */
	public static void renderGlowSphere(double radius, float red, float green, float blue, float alpha)
	{
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glEnable(GL11.GL_BLEND);
		// Colours add onto whatever is behind, so the dome brightens the scene instead of covering
		// it.
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);

		// The shared sphere has radius 0.4.
		double scale = radius / 0.4D;
		// Example: a field radius of 2 gives a scale of 5, so the 0.4 sphere is drawn with radius
		// 2. The scale stays on the matrix, which is why the caller must push and pop around the
		// call.
		GL11.glScaled(scale, scale, scale);
		GL11.glColor4f(red, green, blue, alpha);
		RenderExpandingForce.renderSphere(0.4F, 24);

		// Texture, blend and colour are reset here, but the matrix is not; popping it is the
		// caller's job.
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		GL11.glDisable(GL11.GL_BLEND);
		GL11.glEnable(GL11.GL_TEXTURE_2D);
	}

	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks)
	{
		this.doRender((EntityElectricField) entity, x, y, z, yaw, partialTicks);
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity)
	{
		// No texture is bound; renderGlowSphere turns texturing off.
		return null;
	}
}
