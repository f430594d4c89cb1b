/*
 * Projectile renderer that uses ModelDaredevilNunchucks but draws only its billyClub1 part. Its
 * public texture is also bound by ItemRendererBillyClub for the held club.
 */
package jx.marvelous.character.daredevil.client;

import jx.marvelous.client.render.entity.RenderProjectile;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * The thrown club: the single club of ModelDaredevilNunchucks, lying flat and spinning about its
 * middle at 40 degrees per tick.
 */
public class RenderBillyClub extends RenderProjectile
{
	public static final ResourceLocation texture = new ResourceLocation("marvelous", "textures/items/model/billy_club.png");
	protected ModelDaredevilNunchucks model;

	public RenderBillyClub()
	{
		super(texture);
		this.model = new ModelDaredevilNunchucks();
	}

	@Override
	protected void renderProjectile(Entity entity, float partialTicks)
	{
		// The spin is applied before the 90 degree tip, so the spin axis stays vertical in the
		// world while the club lies flat.
		GL11.glRotatef((entity.field_70173_aa + partialTicks) * 40.0F, 0.0F, 1.0F, 0.0F);
		GL11.glRotatef(90.0F, 1.0F, 0.0F, 0.0F);
		// The club runs from 0 to 12 units; this puts its middle on the spin axis.
		GL11.glTranslatef(0.0F, -0.375F, 0.0F);
		this.model.billyClub1.func_78785_a(0.0625F);
	}
}
