/*
 * Untextured entity renderer that draws through RenderElectricField.renderGlowSphere. Because no
 * texture is bound, func_110775_a returns null. func_76986_a casts the entity and hands it to the
 * typed doRender.
 */
package jx.marvelous.character.blackwidow.client;

import jx.marvelous.character.blackwidow.EntityGauntletOverload;
import jx.marvelous.character.thor.client.RenderElectricField;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * The overload's electric burst around Black Widow: a sphere in the Widow's Bite colour (75, 175,
 * 200) that grows to the 3.5 block stun radius over the 10 ticks and fades as it grows.
 */
public class RenderGauntletOverload extends Render
{
	public void doRender(EntityGauntletOverload entity, double x, double y, double z, float yaw, float partialTicks)
	{
		// Age is clamped at 10, so from then on the sphere keeps radius 3.5 and alpha 0.05. At age
		// 5 the radius is 1.75 and the alpha is 0.4 × 0.5 + 0.05 = 0.25.
		float age = Math.min(entity.field_70173_aa + partialTicks, 10.0F);

		GL11.glPushMatrix();
		// The sphere is centred one block above the entity's position.
		GL11.glTranslatef((float) x, (float) y + 1.0F, (float) z);
		RenderElectricField.renderGlowSphere(3.5D * (age / 10.0D), 75.0F / 255.0F, 175.0F / 255.0F, 200.0F / 255.0F, 0.4F * (1.0F - age / 10.0F) + 0.05F);
		GL11.glPopMatrix();
	}

	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks)
	{
		// The cast throws for any other type, so this renderer must be registered for
		// EntityGauntletOverload only.
		this.doRender((EntityGauntletOverload) entity, x, y, z, yaw, partialTicks);
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity)
	{
		return null;
	}
}
