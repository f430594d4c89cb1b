package jx.marvelous.character.spiderMan.client;

import jx.marvelous.character.spiderMan.EntityWebBall;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * The web ball projectile: ModelWebBall with the web ball texture, as in RenderGetWrecked, turned
 * to its heading and drawn half a block wide.
 */
public class RenderWebBall extends Render
{
	private static final ResourceLocation texture = new ResourceLocation("marvelous", "textures/entity/web_ball.png");
	protected ModelWebBall model;

	public RenderWebBall()
	{
		this.field_76989_e = 0.0F;
		this.model = new ModelWebBall();
	}

	public void doRender(EntityWebBall entity, double x, double y, double z, float yaw, float partialTicks)
	{
		GL11.glPushMatrix();
		GL11.glTranslatef((float) x, (float) y, (float) z);
		GL11.glRotatef(entity.field_70126_B + (entity.field_70177_z - entity.field_70126_B) * partialTicks, 0.0F, -1.0F, 0.0F);
		// The 4-unit sides become half a block.
		float scale = 2.0F;
		GL11.glScalef(scale, scale, scale);
		this.func_110777_b(entity);
		this.model.func_78088_a(entity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
		GL11.glPopMatrix();
	}

	protected ResourceLocation getEntityTexture(EntityWebBall entity)
	{
		return texture;
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity)
	{
		return this.getEntityTexture((EntityWebBall) entity);
	}

	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks)
	{
		this.doRender((EntityWebBall) entity, x, y, z, yaw, partialTicks);
	}
}
