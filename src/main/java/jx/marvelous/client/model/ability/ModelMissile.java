/*
 * Describes a missile-shaped model of seven parts: a body, a front piece, a back piece and two
 * pairs of wing pieces, each with its own texture offset. Every part sits at the origin with all
 * three rotation angles set to zero, so the shape comes only from the numbers given in the
 * constructor. func_78088_a passes its arguments to the base class and to func_78087_a, then draws
 * the parts in declaration order without changing any GL state.
 */
package jx.marvelous.client.model.ability;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelMissile extends ModelBase {
	
	ModelRenderer body;
	ModelRenderer front;
	ModelRenderer back;
	ModelRenderer wingsFrontHorizontal;
	ModelRenderer wingsFrontVertical;
	ModelRenderer wingsBackHorizontal;
	ModelRenderer wingsBackVertical;
  
	public ModelMissile() {
		field_78090_t = 64;
		field_78089_u = 64;
		
		// Each part gets its own texture offset so parts don't share texels: body at (0,0), front
		// at (22,0), back at (22,2), and the four wing pieces stacked in column 0 at rows 11, 14,
		// 22 and 26.
		body = new ModelRenderer(this, 0, 0);
		body.func_78789_a(-1.0F, -1.0F, -4.5F, 2, 2, 9);
		body.func_78793_a(0.0F, 0.0F, 0.0F);
		body.func_78787_b(64, 32);
		body.field_78809_i = true;
		setRotation(body, 0.0F, 0.0F, 0.0F);
		
		front = new ModelRenderer(this, 22, 0);
		front.func_78789_a(-0.5F, -0.5F, -5.5F, 1, 1, 1);
		front.func_78793_a(0.0F, 0.0F, 0.0F);
		front.func_78787_b(64, 32);
		front.field_78809_i = true;
		setRotation(front, 0.0F, 0.0F, 0.0F);
		
		back = new ModelRenderer(this, 22, 2);
		back.func_78789_a(-1.5F, -1.5F, 2.0F, 3, 3, 2);
		back.func_78793_a(0.0F, 0.0F, 0.0F);
		back.func_78787_b(64, 32);
		back.field_78809_i = true;
		setRotation(back, 0.0F, 0.0F, 0.0F);
		
		// Each vertical wing piece is its horizontal partner with the first two float arguments
		// swapped and the first two int arguments swapped. For example, -2.5, 0.0 with 5, 0
		// becomes 0.0, -2.5 with 0, 5, so each pair forms a cross.
		wingsFrontHorizontal = new ModelRenderer(this, 0, 11);
		wingsFrontHorizontal.func_78789_a(-2.5F, 0.0F, -3.5F, 5, 0, 3);
		wingsFrontHorizontal.func_78793_a(0.0F, 0.0F, 0.0F);
		wingsFrontHorizontal.func_78787_b(64, 32);
		wingsFrontHorizontal.field_78809_i = true;
		setRotation(wingsFrontHorizontal, 0.0F, 0.0F, 0.0F);
		
		wingsFrontVertical = new ModelRenderer(this, 0, 14);
		wingsFrontVertical.func_78789_a(0.0F, -2.5F, -3.5F, 0, 5, 3);
		wingsFrontVertical.func_78793_a(0.0F, 0.0F, 0.0F);
		wingsFrontVertical.func_78787_b(64, 32);
		wingsFrontVertical.field_78809_i = true;
		setRotation(wingsFrontVertical, 0.0F, 0.0F, 0.0F);
		
		// The back pair repeats the front pair's layout but uses a third float of 1.0 instead of
		// -3.5 and a last int of 4 instead of 3.
		wingsBackHorizontal = new ModelRenderer(this, 0, 22);
		wingsBackHorizontal.func_78789_a(-2.5F, 0.0F, 1.0F, 5, 0, 4);
		wingsBackHorizontal.func_78793_a(0.0F, 0.0F, 0.0F);
		wingsBackHorizontal.func_78787_b(64, 32);
		wingsBackHorizontal.field_78809_i = true;
		setRotation(wingsBackHorizontal, 0.0F, 0.0F, 0.0F);
		
		wingsBackVertical = new ModelRenderer(this, 0, 26);
		wingsBackVertical.func_78789_a(0.0F, -2.5F, 1.0F, 0, 5, 4);
		wingsBackVertical.func_78793_a(0.0F, 0.0F, 0.0F);
		wingsBackVertical.func_78787_b(64, 32);
		wingsBackVertical.field_78809_i = true;
		setRotation(wingsBackVertical, 0.0F, 0.0F, 0.0F);
	}  

	/**
	 * This method has no push/pop and no blending, unlike the ice shard model, so whatever GL
	 * state the caller set applies to all seven parts.
	 */
	public void func_78088_a(final Entity entity, final float limbSwing, final float limbSwingAmount, final float ageInTicks, final float netHeadYaw, final float headPitch, final float scale) {
		super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		
		body.func_78785_a(scale);
		front.func_78785_a(scale);
		back.func_78785_a(scale);
		wingsFrontHorizontal.func_78785_a(scale);
		wingsFrontVertical.func_78785_a(scale);
		wingsBackHorizontal.func_78785_a(scale);
		wingsBackVertical.func_78785_a(scale);
	}
	  
	private void setRotation(ModelRenderer model, float x, float y, float z) {
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}
}
