/*
 * Draws an EntityBullet as a ModelBullet at half size with one fixed texture; the generic entry
 * points cast the entity and delegate to the typed methods.
 */
package jx.marvelous.character.blackwidow.client;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import jx.marvelous.character.blackwidow.EntityBullet;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class RenderBullet extends Render
{

	private static final ResourceLocation texture = new ResourceLocation("marvelous", "textures/entity/bullet.png");
	protected ModelBase model;

	public RenderBullet()
	{
		this.field_76989_e = 0.0F;
		this.model = new ModelBullet();
	}

	public void doRender(EntityBullet entity, double x, double y, double z, float yaw, float partialTicks)
	{
		GL11.glPushMatrix();
		float scale = 0.5F;
		// Translating before scaling keeps the half-size model at the entity's position instead of
		// halving that offset too.
		GL11.glTranslatef((float) x, (float) y, (float) z);
		GL11.glScalef(scale, scale, scale);
		// func_110777_b is given the entity, so the texture comes from the override below.
		this.func_110777_b(entity);
		this.model.func_78088_a(entity, 0.0F, 0.0F, 0.1F, 0.0F, 0.0F, 0.0625F);
		GL11.glPopMatrix();
	}

	protected ResourceLocation getEntityTexture(EntityBullet entity)
	{
		return texture;
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity)
	{
		return this.getEntityTexture((EntityBullet) entity);
	}

	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks)
	{
		// The cast throws ClassCastException if this renderer is ever given an entity that is not
		// an EntityBullet.
		this.doRender((EntityBullet) entity, x, y, z, yaw, partialTicks);
	}
}
