/*
 * Builds six ModelRenderer parts once in the constructor and draws them all from func_78088_a.
 * Each part gets the same setup: a box from func_78789_a and the point (0, -1, 0). It also gets
 * the values 64 and 32, matching the model's own field_78090_t and field_78089_u, and
 * field_78809_i set true. No method of this class changes the parts after the constructor. The
 * same six part names, boxes and texture ints reappear in ModelHawkeyeBow, moved 13 along the
 * first axis.
 */
package jx.marvelous.character.hawkeye.client;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * ModelHawkeyeArrow
 * <p>
 * 3D Model of Hawkeye's arrow
 */
public class ModelHawkeyeArrow extends ModelBase {
	ModelRenderer arrow1;
	ModelRenderer arrow2;
	ModelRenderer arrowTip;
	ModelRenderer arrowTipSideways;
	ModelRenderer trickArrowFront;
	ModelRenderer trickArrowBack;

	public ModelHawkeyeArrow() {
		this.field_78090_t = 64;
		this.field_78089_u = 32;
		this.arrow1 = new ModelRenderer(this, 12, 0);
		// arrow1 passes 15, 2, 0 and arrow2 passes 15, 0, 2. The 0 and the 2 trade places while
		// the -2.3 start and the 15 stay the same.
		this.arrow1.func_78789_a(-2.3F, -1.0F, 0.0F, 15, 2, 0);
		this.arrow1.func_78793_a(0.0F, -1.0F, 0.0F);
		this.arrow1.func_78787_b(64, 32);
		this.arrow1.field_78809_i = true;
		// 0.7853982 is π/4, and arrow2 gets the same value, so the two pieces turn together.
		this.setRotation(this.arrow1, 0.7853982F, 0.0F, 0.0F);
		this.arrow2 = new ModelRenderer(this, 10, 2);
		this.arrow2.func_78789_a(-2.3F, 0.0F, -1.0F, 15, 0, 2);
		this.arrow2.func_78793_a(0.0F, -1.0F, 0.0F);
		this.arrow2.func_78787_b(64, 32);
		this.arrow2.field_78809_i = true;
		this.setRotation(this.arrow2, 0.7853982F, 0.0F, 0.0F);
		this.arrowTip = new ModelRenderer(this, 10, 4);
		this.arrowTip.func_78789_a(-4.8F, -1.0F, 0.0F, 3, 2, 0);
		this.arrowTip.func_78793_a(0.0F, -1.0F, 0.0F);
		this.arrowTip.func_78787_b(64, 32);
		this.arrowTip.field_78809_i = true;
		this.setRotation(this.arrowTip, 0.0F, 0.0F, 0.0F);
		// arrowTipSideways repeats arrowTip's box and point exactly. Only its first setRotation
		// value differs: 1.570796 (π/2) against 0, twice the 0.7853982 given to arrow1 and arrow2.
		this.arrowTipSideways = new ModelRenderer(this, 10, 6);
		this.arrowTipSideways.func_78789_a(-4.8F, -1.0F, 0.0F, 3, 2, 0);
		this.arrowTipSideways.func_78793_a(0.0F, -1.0F, 0.0F);
		this.arrowTipSideways.func_78787_b(64, 32);
		this.arrowTipSideways.field_78809_i = true;
		this.setRotation(this.arrowTipSideways, 1.570796F, 0.0F, 0.0F);
		// The trick pieces line up on the first axis. trickArrowFront spans -5.3 to -4.3 (offset
		// plus its first int 1). trickArrowBack spans -3.8 to -1.8, ending where arrowTip's -4.8
		// plus 3 ends.
		this.trickArrowFront = new ModelRenderer(this, 16, 4);
		this.trickArrowFront.func_78789_a(-5.3F, -0.5F, -0.5F, 1, 1, 1);
		this.trickArrowFront.func_78793_a(0.0F, -1.0F, 0.0F);
		this.trickArrowFront.func_78787_b(64, 32);
		this.trickArrowFront.field_78809_i = true;
		this.setRotation(this.trickArrowFront, 0.0F, 0.0F, 0.0F);
		this.trickArrowBack = new ModelRenderer(this, 16, 6);
		this.trickArrowBack.func_78789_a(-3.8F, -0.5F, -0.5F, 2, 1, 1);
		this.trickArrowBack.func_78793_a(0.0F, -1.0F, 0.0F);
		this.trickArrowBack.func_78787_b(64, 32);
		this.trickArrowBack.field_78809_i = true;
		this.setRotation(this.trickArrowBack, 0.0F, 0.0F, 0.0F);
	}

	/**
	 * super and func_78087_a run before any part is drawn, so any values they write are in place
	 * when each of the six parts is drawn at the given scale, in the order they were built.
	 */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		this.arrow1.func_78785_a(scale);
		this.arrow2.func_78785_a(scale);
		this.arrowTip.func_78785_a(scale);
		this.arrowTipSideways.func_78785_a(scale);
		this.trickArrowFront.func_78785_a(scale);
		this.trickArrowBack.func_78785_a(scale);
	}

	/**
	 * Stores x, y and z as given into field_78795_f, field_78796_g and field_78808_h with no
	 * conversion, so callers must pass values in the units those fields hold.
	 */
	private void setRotation(ModelRenderer model, float x, float y, float z) {
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}

}
