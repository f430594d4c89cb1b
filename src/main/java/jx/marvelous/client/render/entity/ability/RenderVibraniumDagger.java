package jx.marvelous.client.render.entity.ability;

import jx.marvelous.client.model.ability.ModelVibraniumDagger;
import jx.marvelous.entity.ability.blackpanther.EntityVibraniumDagger;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * The thrown dagger, blade first along its heading, turned like RenderHawkeyeArrow turns an arrow.
 */
public class RenderVibraniumDagger extends Render
{
	private static final ResourceLocation texture = new ResourceLocation("marvelous", "textures/entity/vibranium_dagger.png");
	protected ModelVibraniumDagger model;

	public RenderVibraniumDagger()
	{
		this.field_76989_e = 0.0F;
		this.model = new ModelVibraniumDagger();
	}

	public void doRender(EntityVibraniumDagger entity, double x, double y, double z, float yaw, float partialTicks)
	{
		GL11.glPushMatrix();
		GL11.glTranslatef((float) x, (float) y, (float) z);
		GL11.glRotatef(entity.field_70126_B + (entity.field_70177_z - entity.field_70126_B) * partialTicks - 90.0F, 0.0F, 1.0F, 0.0F);
		GL11.glRotatef(entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTicks, 0.0F, 0.0F, 1.0F);
		this.func_110777_b(entity);
		// The blade is built along -x; the flip points it along the heading, as for the arrow.
		GL11.glScalef(-1.0F, -1.0F, 1.0F);
		this.model.func_78088_a(entity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
		GL11.glPopMatrix();
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity)
	{
		return texture;
	}

	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks)
	{
		this.doRender((EntityVibraniumDagger) entity, x, y, z, yaw, partialTicks);
	}
}
