/*
 * Web ball projectile renderer. The texture goes to RenderProjectile, and renderProjectile turns
 * and scales ModelWebBall before drawing it through the model's entity render call.
 */
package jx.marvelous.character.spiderMan.client;

import jx.marvelous.client.render.entity.RenderProjectile;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * The web ball projectile: ModelWebBall with the web ball texture, as in RenderGetWrecked, turned
 * to its heading and drawn half a block wide.
 */
public class RenderWebBall extends RenderProjectile
{
	private static final ResourceLocation texture = new ResourceLocation("marvelous", "textures/entity/web_ball.png");
	protected ModelWebBall model;

	public RenderWebBall()
	{
		super(texture);
		this.model = new ModelWebBall();
	}

	@Override
	protected void renderProjectile(Entity entity, float partialTicks)
	{
		// The yaw is blended from field_70126_B to field_70177_z by partialTicks; for example, 10
		// and 30 at 0.5 give 20.
		GL11.glRotatef(entity.field_70126_B + (entity.field_70177_z - entity.field_70126_B) * partialTicks, 0.0F, -1.0F, 0.0F);
		// The 4-unit sides become half a block.
		float scale = 2.0F;
		// 2 × 0.0625 gives 1/8 block per model unit.
		GL11.glScalef(scale, scale, scale);
		this.model.func_78088_a(entity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
	}
}
