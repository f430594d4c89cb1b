package jx.marvelous.character.daredevil.client;

import jx.marvelous.character.daredevil.EntityBillyClub;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * The thrown club: the single club of ModelDaredevilNunchucks, lying flat and spinning about its
 * middle at 40 degrees per tick.
 */
public class RenderBillyClub extends Render
{
	public static final ResourceLocation texture = new ResourceLocation("marvelous", "textures/items/model/billy_club.png");
	protected ModelDaredevilNunchucks model;

	public RenderBillyClub()
	{
		this.field_76989_e = 0.0F;
		this.model = new ModelDaredevilNunchucks();
	}

	public void doRender(EntityBillyClub entity, double x, double y, double z, float yaw, float partialTicks)
	{
		GL11.glPushMatrix();
		GL11.glTranslatef((float) x, (float) y, (float) z);
		GL11.glRotatef((entity.field_70173_aa + partialTicks) * 40.0F, 0.0F, 1.0F, 0.0F);
		GL11.glRotatef(90.0F, 1.0F, 0.0F, 0.0F);
		// The club runs from 0 to 12 units; this puts its middle on the spin axis.
		GL11.glTranslatef(0.0F, -0.375F, 0.0F);
		this.func_110777_b(entity);
		this.model.billyClub1.func_78785_a(0.0625F);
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
		this.doRender((EntityBillyClub) entity, x, y, z, yaw, partialTicks);
	}
}
