/*
 * Draws the arrow entity by choosing one of five textures from getType and rendering a shared
 * ModelHawkeyeArrow, turned by the entity's interpolated angle fields. For type 4 it also draws a
 * tiny posed ModelGiantManSuit figure on the arrow. The engine enters through func_76986_a and
 * func_110775_a, which cast to EntityHawkeyeArrow and delegate to doRender and getEntityTexture.
 * One instance of each model is built in the constructor and reused for every arrow.
 */
package jx.marvelous.character.hawkeye.client;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import jx.marvelous.character.hawkeye.EntityHawkeyeArrow;
import jx.marvelous.client.model.suit.ModelGiantManSuit;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class RenderHawkeyeArrow extends Render
{
	/**
	 * Types 0 to 4 map in order to texture1..texture5.
	 */
	public static final ResourceLocation texture1 = new ResourceLocation("marvelous", "textures/items/model/hawkeye_bow_drawn.png");
	public static final ResourceLocation texture2 = new ResourceLocation("marvelous", "textures/items/model/hawkeye_bow_ice.png");
	public static final ResourceLocation texture3 = new ResourceLocation("marvelous", "textures/items/model/hawkeye_bow_shock.png");
	public static final ResourceLocation texture4 = new ResourceLocation("marvelous", "textures/items/model/hawkeye_bow_explosive.png");
	public static final ResourceLocation texture5 = new ResourceLocation("marvelous", "textures/items/model/hawkeye_bow_sideways.png");
	protected ModelBase model;
	
	/**
	 * This one figure is shared by every arrow, so renderAntMan resets its pose fields on every
	 * call.
	 */
	ModelGiantManSuit antManModel;
	 
	public RenderHawkeyeArrow()
	{
		super();
		this.field_76989_e = 0.0F;
		model = new ModelHawkeyeArrow();
		antManModel = new ModelAntManArrow();
	}
  
	public void doRender(EntityHawkeyeArrow entity, double x, double y, double z, float yaw, float partialTicks)
	{
		int type = entity.getType();
		
		GL11.glPushMatrix();
		GL11.glTranslatef((float)x, (float)y, (float)z);
		// Each angle blends the previous and current field by partialTicks: with a previous value
		// of 10, a current one of 30 and partialTicks 0.5, the result is 20, so the first rotation
		// becomes -70 after the -90 offset.
		GL11.glRotatef(entity.field_70126_B + (entity.field_70177_z - entity.field_70126_B) * partialTicks - 90.0F, 0.0F, 1.0F, 0.0F);
		GL11.glRotatef(entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTicks, 0.0F, 0.0F, 1.0F);
		float scale = 1.0F;
		GL11.glScalef(scale, scale, scale);
		func_110777_b(entity);
		// Negating x and y flips the frame before the model is drawn.
		GL11.glScalef(-1.0F, -1.0F, 1.0F);
		model.func_78088_a(entity, 0.0F, 0.0F, 0.1F, 0.0F, 0.0F, 0.0625F);
		
		// type 4 arrows carry a shrunken Ant-Man riding on them
		if(type == 4)
		{
			// Later transforms act in this shrunken, rotated frame, so the translate's -3.7 moves
			// only 0.185 in the arrow's units.
			GL11.glScalef(0.05F, 0.05F, 0.05F);
			
			GL11.glRotatef(90, 1, 0, 0);
			GL11.glRotatef(-90, 0, 0, 1);
			GL11.glTranslatef(0, -3.7F, 1.4F);
			renderAntMan();
		}
		
		// The pop undoes every transform since the push, including the type 4 scale, so none of
		// them carry over into later draws.
		GL11.glPopMatrix();
	}
	
	private void renderAntMan()
	{    
		// A new ResourceLocation is built on each call rather than held in a constant.
		Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation("Marvelous:textures/items/suit/giant_man_ant_man.png"));
		if(antManModel != null)
		{
			// These angle fields are written before every render, so a pose left over from an
			// earlier call never shows.
			antManModel.field_78091_s = false;
			antManModel.field_78116_c.field_78795_f = -1.5F;
			antManModel.field_78112_f.field_78795_f = -2.8F;
			antManModel.field_78112_f.field_78796_g = 1.0F;
			antManModel.field_78113_g.field_78795_f = -2.8F;
			antManModel.field_78113_g.field_78796_g = -1.0F;
			antManModel.field_78123_h.field_78808_h = 0.1F;
			antManModel.field_78124_i.field_78808_h = -0.1F;
			antManModel.render(0.0625F);
		}
	}

	protected ResourceLocation getEntityTexture(EntityHawkeyeArrow entity)
	{
		int type = entity.getType();
		
		switch (type)
		{
			case 0:
				return texture1;
			case 1:
				return texture2;
			case 2:
				return texture3;
			case 3:
				return texture4;
			case 4:
				return texture5;
			// Any type outside 0..4 falls back to texture1.
			default:
				return texture1;
		}
	}

	/**
	 * The cast throws ClassCastException if this renderer gets any entity that is not an
	 * EntityHawkeyeArrow.
	 */
	protected ResourceLocation func_110775_a(Entity entity)
	{
		return getEntityTexture((EntityHawkeyeArrow)entity);
	}

	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks)
	{
		doRender((EntityHawkeyeArrow)entity, x, y, z, yaw, partialTicks);
	}
}
