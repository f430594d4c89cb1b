package jx.marvelous.character.captainamerica.client;

import jx.marvelous.character.captainamerica.EntityCaptainAmericaShield;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * The thrown shield, lying flat and spinning 40 degrees per tick about the vertical axis.
 */
public class RenderCaptainAmericaShield extends Render
{
	public static final ResourceLocation texture = new ResourceLocation("marvelous", "textures/items/model/captain_america_shield.png");
	protected ModelCaptainAmericaShield model;

	public RenderCaptainAmericaShield()
	{
		this.field_76989_e = 0.0F;
		this.model = new ModelCaptainAmericaShield();
	}

	public void doRender(EntityCaptainAmericaShield entity, double x, double y, double z, float yaw, float partialTicks)
	{
		this.renderShield(entity, x, y, z, partialTicks);
	}

	/**
	 * Draws the spinning shield centred in the entity's box. RenderTourOfDuty shares it.
	 */
	protected void renderShield(Entity entity, double x, double y, double z, float partialTicks)
	{
		GL11.glPushMatrix();
		GL11.glTranslatef((float) x, (float) y + entity.field_70131_O / 2.0F, (float) z);
		GL11.glRotatef((entity.field_70173_aa + partialTicks) * 40.0F, 0.0F, 1.0F, 0.0F);
		// Each model unit is 1/16 block, so the 14-unit shield spans about 0.9 blocks.
		this.func_110777_b(entity);
		this.model.render(0.0625F);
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
		this.doRender((EntityCaptainAmericaShield) entity, x, y, z, yaw, partialTicks);
	}
}
