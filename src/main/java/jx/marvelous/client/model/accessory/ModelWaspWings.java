/*
 * Draws four flat, alpha-blended wing parts on an entity's back and flaps them over time. The
 * constructor builds the parts and their starting angles. func_78087_a rewrites each part's
 * field_78796_g and field_78795_f on every call, so only the constructor's field_78808_h values
 * last. Both draw paths, func_78088_a and render, run func_78087_a first and then draw the four
 * parts in one blended, matrix-saved block.
 */
package jx.marvelous.client.model.accessory;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;

import org.lwjgl.opengl.GL11;

public class ModelWaspWings extends ModelBackAccessory {

	ModelRenderer wingR1;
	ModelRenderer wingR2;
	ModelRenderer wingL1;
	ModelRenderer wingL2;

	public ModelWaspWings(float scale)
	{
		super(scale);

		field_78090_t = 128;
		field_78089_u = 64;

		wingR1 = new ModelRenderer(this, 0, 0);
		wingR1.func_78789_a(-23F, 1.8F, 1.7F, 24, 7, 0);
		wingR1.func_78793_a(0F, 0F, 0F);
		wingR1.func_78787_b(128, 64);
		wingR1.field_78809_i = true;
		// The x and y angles set here are replaced by func_78087_a before either draw path draws;
		// only the z angle stays as given.
		setRotation(wingR1, 0F, 0.418879F, 0.3141593F);

		wingR2 = new ModelRenderer(this, 0, 7);
		wingR2.func_78789_a(-26F, 1.8F, 1.5F, 24, 7, 0);
		wingR2.func_78793_a(0F, 0F, 0F);
		wingR2.func_78787_b(128, 64);
		wingR2.field_78809_i = true;
		setRotation(wingR2, 0F, 0.418879F, -0.3141593F);

		wingL1 = new ModelRenderer(this, 48, 0);
		wingL1.func_78789_a(-1F, 1.8F, 1.7F, 24, 7, 0);
		wingL1.func_78793_a(0F, 0F, 0F);
		wingL1.func_78787_b(128, 64);
		wingL1.field_78809_i = true;
		setRotation(wingL1, 0F, -0.418879F, -0.3141593F);

		wingL2 = new ModelRenderer(this, 48, 7);
		wingL2.func_78789_a(2F, 1.8F, 1.5F, 24, 7, 0);
		wingL2.func_78793_a(0F, 0F, 0F);
		wingL2.func_78787_b(128, 64);
		wingL2.field_78809_i = true;
		setRotation(wingL2, 0F, -0.418879F, 0.3141593F);
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing,
			float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch, float scale) 
	{
		this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

		// When entity.func_70093_af() is true, the parts are shifted 0.2 along y, and func_78087_a
		// also sets every x angle to 0.5.
		if (entity.func_70093_af()) GL11.glTranslatef(0F, 0.2F, 0F);

		// Alpha blending lets the texture's alpha set how see-through the wings are; it is turned
		// off after drawing so later draws are not blended.
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		// The push/pop pair brackets the four draws so the matrix afterwards matches the one
		// before.
		GL11.glPushMatrix();
		{
			wingR1.func_78785_a(scale);
			wingR2.func_78785_a(scale);

			wingL1.func_78785_a(scale);
			wingL2.func_78785_a(scale);
		}
		GL11.glPopMatrix();
		GL11.glDisable(GL11.GL_BLEND);
	}

	@Override
	public void render(Entity entity, float partialTicks, float scale) {

		// No pose is passed here: limbSwingAmount is 0 and partialTicks fills the ageInTicks slot,
		// so the phase is partialTicks * 2.4 (0.5 gives 1.2).
		this.func_78087_a(0F, 0F, partialTicks, 0F, 0F, scale, entity);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		GL11.glPushMatrix();
		{
			wingR1.func_78785_a(scale);
			wingR2.func_78785_a(scale);

			wingL1.func_78785_a(scale);
			wingL2.func_78785_a(scale);
		}
		GL11.glPopMatrix();
		GL11.glDisable(GL11.GL_BLEND);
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
		// All four wings share one phase, ageInTicks * speed + limbSwingAmount. range scales the
		// swing, and the two offsets set each pair's resting angle.
		float speed = 2.4F;
		float range = 0.1F;
		float topOffset = 0.4F;
		float bottomOffset = 0.3F;

		// With s as the helper's result, R1 and L2 add range*s and R2 and L1 subtract it. At s = 0
		// the angles are 0.4, 0.3, -0.4, -0.3; at s = 1 they are 0.5, 0.2, -0.5, -0.2, so left
		// stays the negation of right.
		wingR1.field_78796_g = range * MathHelper.func_76126_a(ageInTicks * speed + limbSwingAmount) + topOffset;
		wingR2.field_78796_g = -(range * MathHelper.func_76126_a(ageInTicks * speed + limbSwingAmount)) + bottomOffset;

		wingL1.field_78796_g = -(range * MathHelper.func_76126_a(ageInTicks * speed + limbSwingAmount)) - topOffset;
		wingL2.field_78796_g = range * MathHelper.func_76126_a(ageInTicks * speed + limbSwingAmount) - bottomOffset;
		
		// The x angle is set on every call, so no part keeps the previous state's value.
		if (entity.func_70093_af())
		{
			wingR1.field_78795_f = 0.5F;
			wingR2.field_78795_f = 0.5F;

			wingL1.field_78795_f = 0.5F;
			wingL2.field_78795_f = 0.5F;
		}
		else
		{
			wingR1.field_78795_f = 0.0F;
			wingR2.field_78795_f = 0.0F;

			wingL1.field_78795_f = 0.0F;
			wingL2.field_78795_f = 0.0F;
		}
	}
}
