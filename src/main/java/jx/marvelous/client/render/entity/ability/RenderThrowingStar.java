/*
 * With the texture bound and the origin at the star, rotates to the interpolated heading and adds
 * a spin while in flight. It then draws one quad with the Tessellator, with culling off so both
 * sides show.
 */
package jx.marvelous.client.render.entity.ability;

import jx.marvelous.client.render.entity.RenderProjectile;
import jx.marvelous.entity.ability.EntityThrowingStar;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * The Hand ninjas' throwing star: one textured square, 0.4 blocks wide, lying in the plane of its
 * flight and turned like RenderHawkeyeArrow turns an arrow. It spins 60 degrees per tick in the air
 * and stops once stuck in a block.
 */
public class RenderThrowingStar extends RenderProjectile
{
	private static final ResourceLocation texture = new ResourceLocation("marvelous", "textures/entity/throwing_star.png");

	public RenderThrowingStar()
	{
		super(texture);
	}

	@Override
	protected void renderProjectile(Entity entity, float partialTicks)
	{
		// Yaw is blended between the last tick and this one by partialTicks. With yaw 10 then 30
		// and partialTicks 0.5, the turn is 20 - 90 = -70 degrees about y.
		GL11.glRotatef(entity.field_70126_B + (entity.field_70177_z - entity.field_70126_B) * partialTicks - 90.0F, 0.0F, 1.0F, 0.0F);
		// Pitch is blended the same way and applied about z, which tilts the plane of the square
		// to match the flight.
		GL11.glRotatef(entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTicks, 0.0F, 0.0F, 1.0F);
		// While field_70254_i is set the spin is skipped, so a stuck star keeps only its heading
		// rotation.
		if (!((EntityThrowingStar) entity).field_70254_i)
		{
			GL11.glRotatef((entity.field_70173_aa + partialTicks) * 60.0F, 0.0F, 1.0F, 0.0F);
		}
		// Culling is off so the square shows from both sides.
		GL11.glDisable(GL11.GL_CULL_FACE);
		// Half of the 0.4-block width. The quad lies at y = 0 from -0.2 to 0.2 on x and z, with
		// the whole texture mapped corner to corner.
		float size = 0.2F;
		Tessellator tessellator = Tessellator.field_78398_a;
		tessellator.func_78382_b();
		tessellator.func_78374_a(-size, 0.0D, -size, 0.0D, 0.0D);
		tessellator.func_78374_a(-size, 0.0D, size, 0.0D, 1.0D);
		tessellator.func_78374_a(size, 0.0D, size, 1.0D, 1.0D);
		tessellator.func_78374_a(size, 0.0D, -size, 1.0D, 0.0D);
		tessellator.func_78381_a();
		// Culling is switched back on so that later renders are unaffected.
		GL11.glEnable(GL11.GL_CULL_FACE);
	}
}
