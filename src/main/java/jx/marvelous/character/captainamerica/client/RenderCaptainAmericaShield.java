/*
 * Projectile renderer. RenderProjectile receives the texture in the constructor, and the
 * renderProjectile override spins the shared shield model and draws it.
 */
package jx.marvelous.character.captainamerica.client;

import jx.marvelous.client.render.entity.RenderProjectile;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * The thrown shield, lying flat and spinning 40 degrees per tick about the vertical axis.
 */
public class RenderCaptainAmericaShield extends RenderProjectile
{
	/**
	 * Public so that ItemRendererCaptainAmericaShield and RenderCaptainAmericaShieldDive bind the
	 * same image.
	 */
	public static final ResourceLocation texture = new ResourceLocation("marvelous", "textures/items/model/captain_america_shield.png");
	protected ModelCaptainAmericaShield model;

	public RenderCaptainAmericaShield()
	{
		super(texture);
		this.model = new ModelCaptainAmericaShield();
	}

	/**
	 * Draws the spinning shield centred in the entity's box. RenderTourOfDuty shares it.
	 */
	@Override
	protected void renderProjectile(Entity entity, float partialTicks)
	{
		// Moves up half the entity's height; for example, a height of 0.5 gives 0.25.
		GL11.glTranslatef(0.0F, entity.field_70131_O / 2.0F, 0.0F);
		// The angle grows 40 degrees per tick, smoothed by partialTicks, so after 9 ticks the
		// shield has made one full turn.
		GL11.glRotatef((entity.field_70173_aa + partialTicks) * 40.0F, 0.0F, 1.0F, 0.0F);
		// Each model unit is 1/16 block, so the 14-unit shield spans about 0.9 blocks.
		this.model.render(0.0625F);
	}
}
