/*
 * Boulder model built from three boxes in the constructor. The entity render method runs the
 * ModelBase steps and then draws all three at the caller's scale. setRotation is the private
 * helper that writes the three angle fields of a part.
 */
package jx.marvelous.character.hulk.client;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * A rock centred on the origin: a 12-unit cube with two smaller cubes turned 45 degrees through
 * it, so the corners stick out unevenly.
 */
public class ModelBoulder extends ModelBase {
	
	ModelRenderer core;
	ModelRenderer lump1;
	ModelRenderer lump2;
	
	public ModelBoulder() {
		field_78090_t = 64;
		field_78089_u = 64;
		
		core = new ModelRenderer(this, 0, 0);
		// The core spans -6 to 6 on each axis, 12 units, which is 0.75 blocks at a scale of
		// 0.0625.
		core.func_78789_a(-6.0F, -6.0F, -6.0F, 12, 12, 12);
		core.func_78793_a(0.0F, 0.0F, 0.0F);
		core.func_78787_b(64, 64);
		core.field_78809_i = true;
		setRotation(core, 0.0F, 0.0F, 0.0F);
		
		lump1 = new ModelRenderer(this, 0, 24);
		// Turned 45 degrees, a 10-unit cube's edge lies 5 × √2 ≈ 7.07 from the centre in the
		// turned plane, past the core's 6, so it pokes out.
		lump1.func_78789_a(-5.0F, -5.0F, -5.0F, 10, 10, 10);
		lump1.func_78793_a(0.0F, 0.0F, 0.0F);
		lump1.func_78787_b(64, 64);
		lump1.field_78809_i = true;
		// 0.7853982 radians is 45 degrees. lump1 turns about y and lump2 turns about x, so they
		// stick out through different faces of the core.
		setRotation(lump1, 0.0F, 0.7853982F, 0.0F);
		
		// Shares the texture patch at 0,24 with lump1.
		lump2 = new ModelRenderer(this, 0, 24);
		lump2.func_78789_a(-5.0F, -5.0F, -5.0F, 10, 10, 10);
		lump2.func_78793_a(0.0F, 0.0F, 0.0F);
		lump2.func_78787_b(64, 64);
		lump2.field_78809_i = true;
		setRotation(lump2, 0.7853982F, 0.0F, 0.0F);
	}
	
	public void func_78088_a(final Entity entity, final float limbSwing, final float limbSwingAmount, final float ageInTicks, final float netHeadYaw, final float headPitch, final float scale) {
		super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		
		core.func_78785_a(scale);
		lump1.func_78785_a(scale);
		lump2.func_78785_a(scale);
	}
	
	private void setRotation(ModelRenderer model, float x, float y, float z) {
		// Angles are in radians about x, y and z through the part's pivot.
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}
}
