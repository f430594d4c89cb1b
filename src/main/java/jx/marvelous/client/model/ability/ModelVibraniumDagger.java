/*
 * Builds a dagger model from seven parts: a blade, a crossguard, four identical handle copies and
 * a pommel, all at one origin. The four handle copies differ only in a small rotation, each tipped
 * about 2 degrees in a different direction, so together they splay slightly apart. The constructor
 * fixes all geometry once. func_78088_a passes its arguments to the base class and to
 * func_78087_a, then draws every part in declaration order.
 */
package jx.marvelous.client.model.ability;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelVibraniumDagger extends ModelBase {
	
	ModelRenderer blade;
	ModelRenderer crossguard;
	ModelRenderer handle1;
	ModelRenderer handle2;
	ModelRenderer handle3;
	ModelRenderer handle4;
	ModelRenderer pommel;
  
	public ModelVibraniumDagger() {
		// This sheet is 64 by 32, which matches the 64, 32 passed to func_78787_b for every part
		// below.
		field_78090_t = 64;
		field_78089_u = 32;
		
		// The blade's texture starts at (0,4), below the crossguard at (0,0) and the handle strip
		// at (4,0).
		blade = new ModelRenderer(this, 0, 4);
		blade.func_78789_a(-7.0F, -1.5F, 0.0F, 7, 3, 0);
		blade.func_78793_a(0.0F, 0.0F, 0.0F);
		blade.func_78787_b(64, 32);
		blade.field_78809_i = true;
		setRotation(blade, 0.0F, 0.0F, 0.0F);
		
		crossguard = new ModelRenderer(this, 0, 0);
		crossguard.func_78789_a(0.0F, -1.0F, -0.5F, 1, 2, 1);
		crossguard.func_78793_a(0.0F, 0.0F, 0.0F);
		crossguard.func_78787_b(64, 32);
		crossguard.field_78809_i = true;
		setRotation(crossguard, 0.0F, 0.0F, 0.0F);
		
		// handle1 to handle4 share texture offset (4,0) and the same arguments. The angle
		// 0.0349066 rad (about 2 degrees) is applied positive and negative on the second axis for
		// handle1 and handle2, and on the third axis for handle3 and handle4.
		handle1 = new ModelRenderer(this, 4, 0);
		handle1.func_78789_a(1.0F, -0.5F, -0.5F, 4, 1, 1);
		handle1.func_78793_a(0.0F, 0.0F, 0.0F);
		handle1.func_78787_b(64, 32);
		handle1.field_78809_i = true;
		setRotation(handle1, 0.0F, 0.0349066F, 0.0F);
		
		handle2 = new ModelRenderer(this, 4, 0);
		handle2.func_78789_a(1.0F, -0.5F, -0.5F, 4, 1, 1);
		handle2.func_78793_a(0.0F, 0.0F, 0.0F);
		handle2.func_78787_b(64, 32);
		handle2.field_78809_i = true;
		setRotation(handle2, 0.0F, -0.0349066F, 0.0F);
		
		handle3 = new ModelRenderer(this, 4, 0);
		handle3.func_78789_a(1.0F, -0.5F, -0.5F, 4, 1, 1);
		handle3.func_78793_a(0.0F, 0.0F, 0.0F);
		handle3.func_78787_b(64, 32);
		handle3.field_78809_i = true;
		setRotation(handle3, 0.0F, 0.0F, 0.0349066F);
		
		handle4 = new ModelRenderer(this, 4, 0);
		handle4.func_78789_a(1.0F, -0.5F, -0.5F, 4, 1, 1);
		handle4.func_78793_a(0.0F, 0.0F, 0.0F);
		handle4.func_78787_b(64, 32);
		handle4.field_78809_i = true;
		setRotation(handle4, 0.0F, 0.0F, -0.0349066F);
		
		// The pommel's texture offset (4,2) sits just below the handles' row at (4,0) on the
		// sheet.
		pommel = new ModelRenderer(this, 4, 2);
		pommel.func_78789_a(4.3F, -0.5F, -0.5F, 1, 1, 1);
		pommel.func_78793_a(0.0F, 0.0F, 0.0F);
		pommel.func_78787_b(64, 32);
		pommel.field_78809_i = true;
		setRotation(pommel, 0.0F, 0.0F, 0.0F);
	}  

	public void func_78088_a(final Entity entity, final float limbSwing, final float limbSwingAmount, final float ageInTicks, final float netHeadYaw, final float headPitch, final float scale) {
		super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		
		blade.func_78785_a(scale);
		crossguard.func_78785_a(scale);
		handle1.func_78785_a(scale);
		handle2.func_78785_a(scale);
		handle3.func_78785_a(scale);
		handle4.func_78785_a(scale);
		pommel.func_78785_a(scale);
	}
	  
	private void setRotation(ModelRenderer model, float x, float y, float z) {
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}
}
