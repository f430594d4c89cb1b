/*
 * Builds a see-through shard shape from five parts that all share one origin: a straight center
 * piece and four copies of it tilted by the same small angle in opposite directions, so they fan
 * out around it. The constructor sets every part's geometry and angle once. func_78088_a passes
 * its arguments to the base class and to func_78087_a, then draws the parts in field order with
 * alpha blending on, inside a pushed matrix. setRotation only writes the three angle fields and
 * runs only from the constructor.
 */
package jx.marvelous.client.model.ability;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

import org.lwjgl.opengl.GL11;

public class ModelIceShard extends ModelBase {
	
	/**
	 * Each part is built once in the constructor and never replaced, and func_78088_a draws the
	 * parts in this declaration order.
	 */
	ModelRenderer center;
	ModelRenderer top;
	ModelRenderer bottom;
	ModelRenderer right;
	ModelRenderer left;
  
	public ModelIceShard() {
		field_78090_t = 64;
		field_78089_u = 64;
		
		center = new ModelRenderer(this, 0, 0);
		center.func_78789_a(-0.5F, -0.5F, 0.0F, 1, 1, 5);
		center.func_78793_a(0.0F, 0.0F, 0.0F);
		center.func_78787_b(64, 64);
		center.field_78809_i = true;
		setRotation(center, 0.0F, 0.0F, 0.0F);
		
		// top and bottom repeat center's arguments except for a third float of 0.1 instead of 0.0.
		// They differ from each other only in the sign of the first angle: 0.1396263 rad is about
		// 8 degrees either way.
		top = new ModelRenderer(this, 0, 0);
		top.func_78789_a(-0.5F, -0.5F, 0.1F, 1, 1, 5);
		top.func_78793_a(0.0F, 0.0F, 0.0F);
		top.func_78787_b(64, 64);
		top.field_78809_i = true;
		setRotation(top, 0.1396263F, 0.0F, 0.0F);
		
		bottom = new ModelRenderer(this, 0, 0);
		bottom.func_78789_a(-0.5F, -0.5F, 0.1F, 1, 1, 5);
		bottom.func_78793_a(0.0F, 0.0F, 0.0F);
		bottom.func_78787_b(64, 64);
		bottom.field_78809_i = true;
		setRotation(bottom, -0.1396263F, 0.0F, 0.0F);
		
		right = new ModelRenderer(this, 0, 0);
		right.func_78789_a(-0.5F, -0.5F, 0.1F, 1, 1, 5);
		right.func_78793_a(0.0F, 0.0F, 0.0F);
		right.func_78787_b(64, 64);
		right.field_78809_i = true;
		// right and left put the same 8-degree angle on the second axis instead, negative for
		// right and positive for left, which completes the four-way fan around center.
		setRotation(right, 0.0F, -0.1396263F, 0.0F);
		
		left = new ModelRenderer(this, 0, 0);
		left.func_78789_a(-0.5F, -0.5F, 0.1F, 1, 1, 5);
		left.func_78793_a(0.0F, 0.0F, 0.0F);
		left.func_78787_b(64, 64);
		left.field_78809_i = true;
		setRotation(left, 0.0F, 0.1396263F, 0.0F);
	}  

	public void func_78088_a(final Entity entity, final float limbSwing, final float limbSwingAmount, final float ageInTicks, final float netHeadYaw, final float headPitch, final float scale) {
		super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		
		// Push and pop keep any matrix change made while the parts draw from affecting later
		// rendering. The blend function weights each texel by its source alpha, so the shard's
		// texture can show what lies behind it.
		GL11.glPushMatrix();
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		
		center.func_78785_a(scale);
		top.func_78785_a(scale);
		bottom.func_78785_a(scale);
		right.func_78785_a(scale);
		left.func_78785_a(scale);
		
		// Blending is switched off again before the pop, so rendering that follows is not blended.
		GL11.glDisable(GL11.GL_BLEND);
		GL11.glPopMatrix();
	}
	  
	private void setRotation(ModelRenderer model, float x, float y, float z) {
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}
}
