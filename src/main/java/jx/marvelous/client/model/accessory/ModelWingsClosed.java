/*
 * Builds a folded pair of wings from eight parts, four per side, each given a fixed pose in the
 * constructor and then handed to the inherited modelCore. No method here changes those angles
 * afterwards. func_78088_a only forwards to the inherited func_78087_a and issues no draw call, so
 * drawing these parts is left to code that uses modelCore.
 */
package jx.marvelous.client.model.accessory;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelWingsClosed extends ModelBackAccessory {
	ModelRenderer baseR1;
	ModelRenderer baseR2;
	ModelRenderer feathersR1;
	ModelRenderer feathersR2;
	ModelRenderer baseL1;
	ModelRenderer baseL2;
	ModelRenderer feathersL1;
	ModelRenderer feathersL2;

	public ModelWingsClosed(float scale)
	{
		super(scale);

		field_78090_t = 128;
		field_78089_u = 64;

		// Left parts mirror the right across x = 0 with the y angle's sign flipped. For example,
		// baseR1 spans x -3 to -1 and baseL1 spans 1 to 3.
		baseR1 = new ModelRenderer(this, 0, 0);
		baseR1.func_78789_a(-3F, 2F, -2F, 2, 2, 12);
		baseR1.func_78793_a(0F, 0F, 0F);
		baseR1.func_78787_b(64, 32);
		baseR1.field_78809_i = true;
		setRotation(baseR1, 0.9424778F, -0.3490659F, 0F);

		// The bar and both feather sheets share the x angle -1.48353, while the base strip uses
		// 0.9424778, so they tilt differently from it.
		baseR2 = new ModelRenderer(this, 6, 0);
		baseR2.func_78789_a(-2.2F, -9F, -4.5F, 1, 1, 22);
		baseR2.func_78793_a(0F, 0F, 0F);
		baseR2.func_78787_b(64, 32);
		baseR2.field_78809_i = true;
		setRotation(baseR2, -1.48353F, -0.3490659F, 0F);

		feathersR1 = new ModelRenderer(this, 0, 0);
		feathersR1.func_78789_a(-2.7F, -9F, -4F, 0, 9, 24);
		feathersR1.func_78793_a(0F, 0F, 0F);
		feathersR1.func_78787_b(64, 32);
		feathersR1.field_78809_i = true;
		setRotation(feathersR1, -1.48353F, -0.3490659F, 0F);

		feathersR2 = new ModelRenderer(this, 0, 9);
		feathersR2.func_78789_a(-1.7F, -8.5F, -3F, 0, 8, 24);
		feathersR2.func_78793_a(0F, 0F, 0F);
		feathersR2.func_78787_b(64, 32);
		feathersR2.field_78809_i = true;
		setRotation(feathersR2, -1.48353F, -0.3490659F, 0F);

		baseL1 = new ModelRenderer(this, 100, 0);
		baseL1.func_78789_a(1F, 2F, -2F, 2, 2, 12);
		baseL1.func_78793_a(0F, 0F, 0F);
		baseL1.func_78787_b(64, 32);
		baseL1.field_78809_i = true;
		setRotation(baseL1, 0.9424778F, 0.3490659F, 0F);

		baseL2 = new ModelRenderer(this, 76, 0);
		baseL2.func_78789_a(1.2F, -9F, -4.5F, 1, 1, 22);
		baseL2.func_78793_a(0F, 0F, 0F);
		baseL2.func_78787_b(64, 32);
		baseL2.field_78809_i = true;
		setRotation(baseL2, -1.48353F, 0.3490659F, 0F);

		feathersL1 = new ModelRenderer(this, 80, 0);
		feathersL1.func_78789_a(2.7F, -9F, -4F, 0, 9, 24);
		feathersL1.func_78793_a(0F, 0F, 0F);
		feathersL1.func_78787_b(64, 32);
		feathersL1.field_78809_i = true;
		setRotation(feathersL1, -1.48353F, 0.3490659F, 0F);

		feathersL2 = new ModelRenderer(this, 80, 9);
		feathersL2.func_78789_a(1.7F, -8.5F, -3F, 0, 8, 24);
		feathersL2.func_78793_a(0F, 0F, 0F);
		feathersL2.func_78787_b(64, 32);
		feathersL2.field_78809_i = true;
		setRotation(feathersL2, -1.48353F, 0.3490659F, 0F);
		
		// Every part must be passed to modelCore here, because this class never draws them itself;
		// a part left off this list would not be used by this class.
		modelCore.func_78792_a(baseR1);
		modelCore.func_78792_a(baseR2);
		modelCore.func_78792_a(feathersR1);
		modelCore.func_78792_a(feathersR2);
		modelCore.func_78792_a(baseL1);
		modelCore.func_78792_a(baseL2);
		modelCore.func_78792_a(feathersL1);
		modelCore.func_78792_a(feathersL2);
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing,
			float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch, float scale)
	{
		// Only updates the pose through the inherited func_78087_a; no GL state or part draw
		// happens here.
		this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
	}

	/**
	 * Sets the three angle fields once; nothing in this class overwrites them later, so these are
	 * the final pose.
	 */
	private void setRotation(ModelRenderer model, float x, float y, float z)
	{
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}

}
