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
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);

		// The shared sphere has radius 0.4, so this scale makes it as wide as the field.
		double scale = entity.getRadius() / 0.4D;
		GL11.glScaled(scale, scale, scale);
		// Two ticks bright, two ticks dim.
		float alpha = entity.field_70173_aa % 4 < 2 ? 0.2F : 0.12F;
		GL11.glColor4f(0.8F, 1.0F, 1.0F, alpha);
		RenderExpandingForce.renderSphere(0.4F, 24);

		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		GL11.glDisable(GL11.GL_BLEND);
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glPopMatrix();
	}

	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks)
	{
		this.doRender((EntityElectricField) entity, x, y, z, yaw, partialTicks);
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity)
	{
		return null;
	}
}
