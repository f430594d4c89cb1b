/*
 * Builds an outspread pair of wings from ten parts, five per side, and sweeps them back and forth
 * over time. The constructor sets each part's shape and starting angles. func_78087_a then
 * overwrites every part's field_78796_g from the entity's field_70173_aa, so only the
 * constructor's x and z angles last. func_78088_a and render each run func_78087_a first and then
 * draw all ten parts one by one with no GL blending.
 */
package jx.marvelous.client.model.accessory;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;

import org.lwjgl.opengl.GL11;

public class ModelWingsOpen extends ModelBackAccessory {
	/**
	 * Each side has two base parts and three feather parts. feathers1 and feathers3 share the x
	 * angle of base1 and base2 respectively, while feathers2 uses 0.7679449.
	 */
	ModelRenderer baseR1;
	ModelRenderer baseR2;
	ModelRenderer feathersR1;
	ModelRenderer feathersR2;
	ModelRenderer feathersR3;
	ModelRenderer baseL1;
	ModelRenderer baseL2;
	ModelRenderer feathersL1;
	ModelRenderer feathersL2;
	ModelRenderer feathersL3;

	public ModelWingsOpen(float scale)
	{
		super(scale);

		field_78090_t = 128;
		field_78089_u = 64;

		// Left parts mirror the right across x = 0; for example, baseR1 spans x -3 to -1 and
		// baseL1 spans 1 to 3. The starting y angles of -0.6981317 (right) and +0.6981317 (left)
		// are replaced in func_78087_a.
		baseR1 = new ModelRenderer(this, 0, 0);
		baseR1.func_78789_a(-3F, 2F, 1F, 2, 2, 9);
		baseR1.func_78793_a(0F, 0F, 0F);
		baseR1.func_78787_b(64, 32);
		baseR1.field_78809_i = true;
		setRotation(baseR1, 0.5934119F, -0.6981317F, 0F);

		baseR2 = new ModelRenderer(this, 0, 0);
		baseR2.func_78789_a(-2.2F, -7F, 7.5F, 1, 1, 22);
		baseR2.func_78793_a(0F, 0F, 0F);
		baseR2.func_78787_b(64, 32);
		baseR2.field_78809_i = true;
		setRotation(baseR2, -0.418879F, -0.6981317F, 0F);

		feathersR1 = new ModelRenderer(this, 0, 14);
		feathersR1.func_78789_a(-2.5F, 3F, 1F, 0, 16, 9);
		feathersR1.func_78793_a(0F, 0F, 0F);
		feathersR1.func_78787_b(64, 32);
		feathersR1.field_78809_i = true;
		setRotation(feathersR1, 0.5934119F, -0.6981317F, 0F);

		feathersR2 = new ModelRenderer(this, 18, 15);
		feathersR2.func_78789_a(-2.1F, 4F, 1F, 0, 24, 8);
		feathersR2.func_78793_a(0F, 0F, 0F);
		feathersR2.func_78787_b(64, 32);
		feathersR2.field_78809_i = true;
		setRotation(feathersR2, 0.7679449F, -0.6981317F, 0F);

		feathersR3 = new ModelRenderer(this, 0, 18);
		feathersR3.func_78789_a(-1.7F, -6.5F, 4F, 0, 9, 29);
		feathersR3.func_78793_a(0F, 0F, 0F);
		feathersR3.func_78787_b(64, 32);
		feathersR3.field_78809_i = true;
		setRotation(feathersR3, -0.418879F, -0.6981317F, 0F);

		baseL1 = new ModelRenderer(this, 106, 0);
		baseL1.func_78789_a(1F, 2F, 1F, 2, 2, 9);
		baseL1.func_78793_a(0F, 0F, 0F);
		baseL1.func_78787_b(64, 32);
		baseL1.field_78809_i = true;
		setRotation(baseL1, 0.5934119F, 0.6981317F, 0F);

		baseL2 = new ModelRenderer(this, 82, 0);
		baseL2.func_78789_a(1.2F, -7F, 7.5F, 1, 1, 22);
		baseL2.func_78793_a(0F, 0F, 0F);
		baseL2.func_78787_b(64, 32);
		baseL2.field_78809_i = true;
		setRotation(baseL2, -0.418879F, 0.6981317F, 0F);

		feathersL1 = new ModelRenderer(this, 110, 14);
		feathersL1.func_78789_a(2.5F, 3F, 1F, 0, 16, 9);
		feathersL1.func_78793_a(0F, 0F, 0F);
		feathersL1.func_78787_b(64, 32);
		feathersL1.field_78809_i = true;
		setRotation(feathersL1, 0.5934119F, 0.6981317F, 0F);

		feathersL2 = new ModelRenderer(this, 94, 15);
		feathersL2.func_78789_a(2.1F, 4F, 1F, 0, 24, 8);
		feathersL2.func_78793_a(0F, 0F, 0F);
		feathersL2.func_78787_b(64, 32);
		feathersL2.field_78809_i = true;
		setRotation(feathersL2, 0.7679449F, 0.6981317F, 0F);

		feathersL3 = new ModelRenderer(this, 70, 18);
		feathersL3.func_78789_a(1.7F, -6.5F, 4F, 0, 9, 29);
		feathersL3.func_78793_a(0F, 0F, 0F);
		feathersL3.func_78787_b(64, 32);
		feathersL3.field_78809_i = true;
		setRotation(feathersL3, -0.418879F, 0.6981317F, 0F);
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing,
			float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch, float scale) 
	{
		this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

		// When entity.func_70093_af() is true the parts are shifted 0.2 along y; unlike the wasp
		// wings, this flag changes no angle.
		if (entity.func_70093_af()) GL11.glTranslatef(0F, 0.2F, 0F);
			
		// All ten parts must be listed here and again in render, because none of them is handed to
		// modelCore in this class.
		baseR1.func_78785_a(scale);
		baseR2.func_78785_a(scale);
		feathersR1.func_78785_a(scale);
		feathersR2.func_78785_a(scale);
		feathersR3.func_78785_a(scale);
		baseL1.func_78785_a(scale);
		baseL2.func_78785_a(scale);
		feathersL1.func_78785_a(scale);
		feathersL2.func_78785_a(scale);
		feathersL3.func_78785_a(scale);
	}

	@Override
	public void render(Entity entity, float partialTicks, float scale) {

		// partialTicks fills the ageInTicks slot, but func_78087_a takes its phase from
		// field_70173_aa, so this value does not change the angles. This path also applies no 0.2
		// shift.
		this.func_78087_a(0F, 0F, partialTicks, 0F, 0F, scale, entity);

		baseR1.func_78785_a(scale);
		baseR2.func_78785_a(scale);
		feathersR1.func_78785_a(scale);
		feathersR2.func_78785_a(scale);
		feathersR3.func_78785_a(scale);
		baseL1.func_78785_a(scale);
		baseL2.func_78785_a(scale);
		feathersL1.func_78785_a(scale);
		feathersL2.func_78785_a(scale);
		feathersL3.func_78785_a(scale);
	}

	private void setRotation(ModelRenderer model, float x, float y, float z)
	{
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}

	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks,
			float netHeadYaw, float headPitch, float scale, Entity entity) 
	{
		super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		// The phase comes from the entity's field_70173_aa rather than ageInTicks. It is divided
		// by 4 before the helper is applied, so all ten parts use the same result s.
		float speed = entity.field_70173_aa;
		float range = 0.4F;
		float offset = 0.4F;
		
		// Right parts get range*s - offset and left parts the negation. At s = 0 right is -0.4 and
		// left 0.4; at s = 1 both are 0; at s = -1 right is -0.8 and left 0.8, so the two sides
		// open and close as mirrors.
		baseR1.field_78796_g = range * MathHelper.func_76126_a(speed / 4F) - offset;
		baseR2.field_78796_g = range * MathHelper.func_76126_a(speed / 4F) - offset;
		feathersR1.field_78796_g = range * MathHelper.func_76126_a(speed / 4F) - offset;
		feathersR2.field_78796_g = range * MathHelper.func_76126_a(speed / 4F) - offset;
		feathersR3.field_78796_g = range * MathHelper.func_76126_a(speed / 4F) - offset;
		
		baseL1.field_78796_g = -(range * MathHelper.func_76126_a(speed / 4F)) + offset;
		baseL2.field_78796_g = -(range * MathHelper.func_76126_a(speed / 4F)) + offset;
		feathersL1.field_78796_g = -(range * MathHelper.func_76126_a(speed / 4F)) + offset;
		feathersL2.field_78796_g = -(range * MathHelper.func_76126_a(speed / 4F)) + offset;
		feathersL3.field_78796_g = -(range * MathHelper.func_76126_a(speed / 4F)) + offset;
	}

}
