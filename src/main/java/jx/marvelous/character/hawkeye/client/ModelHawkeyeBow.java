/*
 * Builds 23 ModelRenderer parts in the constructor and offers two ways to draw them. func_78088_a
 * first calls super and func_78087_a with the entity's values, while render(float) draws the same
 * parts with no entity and no such calls. The handle parts sit on the point (0, 0, 0) as top and
 * bottom pairs that mirror each other across zero on the second axis. string1 and string2 use the
 * point (4, 0, 0), and the four stringTop and stringBottom parts and the six arrow parts use (13,
 * -1, 0). The arrow parts copy ModelHawkeyeArrow's boxes, moved 13 along the first axis.
 */
package jx.marvelous.character.hawkeye.client;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * ModelHawkeyeBow
 * <p>
 * 3D Model of Hawkeye's bow
 */
public class ModelHawkeyeBow extends ModelBase {
	ModelRenderer handle;
	/**
	 * The five handleTop and five handleBottom fields form mirror pairs (Top1 with Bottom1, Top1b
	 * with Bottom1b, and so on). Each pair shares its first offset, and their spans on the second
	 * axis mirror across zero. Their third setRotation values have opposite signs.
	 */
	ModelRenderer handleTop1;
	ModelRenderer handleTop1b;
	ModelRenderer handleTop1c;
	ModelRenderer handleTop2;
	ModelRenderer handleTop3;
	ModelRenderer handleBottom1;
	ModelRenderer handleBottom1b;
	ModelRenderer handleBottom1c;
	ModelRenderer handleBottom2;
	ModelRenderer handleBottom3;
	ModelRenderer string1;
	ModelRenderer string2;
	ModelRenderer stringTop1;
	ModelRenderer stringTop2;
	ModelRenderer stringBottom1;
	ModelRenderer stringBottom2;
	ModelRenderer arrow1;
	ModelRenderer arrow2;
	ModelRenderer arrowTip;
	ModelRenderer arrowTipSideways;
	ModelRenderer trickArrowFront;
	ModelRenderer trickArrowBack;

	/**
	 * Every part follows the same steps. It is created with two texture ints, then given three
	 * floats and three ints through func_78789_a and a point through func_78793_a. It then
	 * receives 64 and 32 through func_78787_b, matching field_78090_t and field_78089_u, has
	 * field_78809_i set, and finally gets setRotation.
	 */
	public ModelHawkeyeBow() {
		this.field_78090_t = 64;
		this.field_78089_u = 32;
		// handle spans -3 to 3 on the second axis (-3.0 plus 6). That overlaps by 0.1 the inner
		// ends of handleTop1 at -2.9 (-6.9 plus 4) and handleBottom1 at 2.9.
		this.handle = new ModelRenderer(this, 0, 0);
		this.handle.func_78789_a(-0.5F, -3.0F, -0.5F, 1, 6, 1);
		this.handle.func_78793_a(0.0F, 0.0F, 0.0F);
		this.handle.func_78787_b(64, 32);
		this.handle.field_78809_i = true;
		this.setRotation(this.handle, 0.0F, 0.0F, 0.0F);
		this.handleTop1 = new ModelRenderer(this, 4, 0);
		this.handleTop1.func_78789_a(-0.3F, -6.9F, -0.5F, 1, 4, 1);
		this.handleTop1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.handleTop1.func_78787_b(64, 32);
		this.handleTop1.field_78809_i = true;
		this.setRotation(this.handleTop1, 0.0F, 0.0F, -0.0698132F);
		// handleTop1b and handleTop1c share -0.3839724 as third value. handleTop1b's 1-high box
		// covers -4.1 to -3.1, ending at the same -3.1 as handleTop1c's -7.1 plus 4.
		this.handleTop1b = new ModelRenderer(this, 4, 0);
		this.handleTop1b.func_78789_a(1.5F, -4.1F, -0.5F, 1, 1, 1);
		this.handleTop1b.func_78793_a(0.0F, 0.0F, 0.0F);
		this.handleTop1b.func_78787_b(64, 32);
		this.handleTop1b.field_78809_i = true;
		this.setRotation(this.handleTop1b, 0.0F, 0.0F, -0.3839724F);
		this.handleTop1c = new ModelRenderer(this, 4, 0);
		this.handleTop1c.func_78789_a(2.5F, -7.1F, -0.5F, 1, 4, 1);
		this.handleTop1c.func_78793_a(0.0F, 0.0F, 0.0F);
		this.handleTop1c.func_78787_b(64, 32);
		this.handleTop1c.field_78809_i = true;
		this.setRotation(this.handleTop1c, 0.0F, 0.0F, -0.3839724F);
		// handleTop2 and handleTop3 step further out, covering -10.3 to -6.3 and -16.5 to -9.5.
		// Their third values grow to 0.296706 and 0.4886922, the opposite sign from handleTop1's
		// -0.0698132.
		this.handleTop2 = new ModelRenderer(this, 4, 0);
		this.handleTop2.func_78789_a(-2.7F, -10.3F, -0.5F, 1, 4, 1);
		this.handleTop2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.handleTop2.func_78787_b(64, 32);
		this.handleTop2.field_78809_i = true;
		this.setRotation(this.handleTop2, 0.0F, 0.0F, 0.296706F);
		this.handleTop3 = new ModelRenderer(this, 4, 0);
		this.handleTop3.func_78789_a(-4.6F, -16.5F, -0.5F, 1, 7, 1);
		this.handleTop3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.handleTop3.func_78787_b(64, 32);
		this.handleTop3.field_78809_i = true;
		this.setRotation(this.handleTop3, 0.0F, 0.0F, 0.4886922F);
		// The bottom parts repeat the top ones with the second offset moved across zero: -6.9 with
		// height 4 becomes 2.9, so 2.9 to 6.9 mirrors -6.9 to -2.9. Every third setRotation value
		// is negated.
		this.handleBottom1 = new ModelRenderer(this, 4, 0);
		this.handleBottom1.func_78789_a(-0.3F, 2.9F, -0.5F, 1, 4, 1);
		this.handleBottom1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.handleBottom1.func_78787_b(64, 32);
		this.handleBottom1.field_78809_i = true;
		this.setRotation(this.handleBottom1, 0.0F, 0.0F, 0.0698132F);
		this.handleBottom1b = new ModelRenderer(this, 4, 0);
		this.handleBottom1b.func_78789_a(1.5F, 3.1F, -0.5F, 1, 1, 1);
		this.handleBottom1b.func_78793_a(0.0F, 0.0F, 0.0F);
		this.handleBottom1b.func_78787_b(64, 32);
		this.handleBottom1b.field_78809_i = true;
		this.setRotation(this.handleBottom1b, 0.0F, 0.0F, 0.3839724F);
		this.handleBottom1c = new ModelRenderer(this, 4, 0);
		this.handleBottom1c.func_78789_a(2.5F, 3.1F, -0.5F, 1, 4, 1);
		this.handleBottom1c.func_78793_a(0.0F, 0.0F, 0.0F);
		this.handleBottom1c.func_78787_b(64, 32);
		this.handleBottom1c.field_78809_i = true;
		this.setRotation(this.handleBottom1c, 0.0F, 0.0F, 0.3839724F);
		this.handleBottom2 = new ModelRenderer(this, 4, 0);
		this.handleBottom2.func_78789_a(-2.7F, 6.3F, -0.5F, 1, 4, 1);
		this.handleBottom2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.handleBottom2.func_78787_b(64, 32);
		this.handleBottom2.field_78809_i = true;
		this.setRotation(this.handleBottom2, 0.0F, 0.0F, -0.296706F);
		this.handleBottom3 = new ModelRenderer(this, 4, 0);
		this.handleBottom3.func_78789_a(-4.6F, 9.5F, -0.5F, 1, 7, 1);
		this.handleBottom3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.handleBottom3.func_78787_b(64, 32);
		this.handleBottom3.field_78809_i = true;
		this.setRotation(this.handleBottom3, 0.0F, 0.0F, -0.4886922F);
		// string1 is a 1 by 32 by 0 box covering -16 to 16 on the second axis, matching the full
		// reach of handleTop3 (-16.5) and handleBottom3 (16.5) to within 0.5.
		this.string1 = new ModelRenderer(this, 8, 0);
		this.string1.func_78789_a(-0.5F, -16.0F, 0.0F, 1, 32, 0);
		this.string1.func_78793_a(4.0F, 0.0F, 0.0F);
		this.string1.func_78787_b(64, 32);
		this.string1.field_78809_i = true;
		this.setRotation(this.string1, 0.0F, 0.0F, 0.0F);
		this.string2 = new ModelRenderer(this, 8, 0);
		this.string2.func_78789_a(-0.5F, -16.0F, 0.0F, 1, 32, 0);
		this.string2.func_78793_a(4.0F, 0.0F, 0.0F);
		this.string2.func_78787_b(64, 32);
		this.string2.field_78809_i = true;
		// string2 is identical to string1 except for this second value of 1.570796 (π/2).
		this.setRotation(this.string2, 0.0F, 1.570796F, 0.0F);
		// stringTop1 runs 18 along the first axis back from the point (13, -1, 0). stringTop2
		// starts 0.2 further out (-18.0 against -17.8) and adds 1.570796 as first setRotation
		// value.
		this.stringTop1 = new ModelRenderer(this, 10, 8);
		this.stringTop1.func_78789_a(-17.8F, -0.5F, 0.0F, 18, 1, 0);
		this.stringTop1.func_78793_a(13.0F, -1.0F, 0.0F);
		this.stringTop1.func_78787_b(64, 32);
		this.stringTop1.field_78809_i = true;
		this.setRotation(this.stringTop1, 0.0F, 0.0F, 1.047198F);
		this.stringTop2 = new ModelRenderer(this, 10, 8);
		this.stringTop2.func_78789_a(-18.0F, -0.5F, 0.0F, 18, 1, 0);
		this.stringTop2.func_78793_a(13.0F, -1.0F, 0.0F);
		this.stringTop2.func_78787_b(64, 32);
		this.stringTop2.field_78809_i = true;
		this.setRotation(this.stringTop2, 1.570796F, 0.0F, 1.047198F);
		// The stringBottom pair copies that pairing with length 20 (-19.8 and -20.0). Their third
		// value is -1.082104, which is not the negative of stringTop's 1.047198.
		this.stringBottom1 = new ModelRenderer(this, 10, 9);
		this.stringBottom1.func_78789_a(-19.8F, -0.5F, 0.0F, 20, 1, 0);
		this.stringBottom1.func_78793_a(13.0F, -1.0F, 0.0F);
		this.stringBottom1.func_78787_b(64, 32);
		this.stringBottom1.field_78809_i = true;
		this.setRotation(this.stringBottom1, 0.0F, 0.0F, -1.082104F);
		this.stringBottom2 = new ModelRenderer(this, 10, 9);
		this.stringBottom2.func_78789_a(-20.0F, -0.5F, 0.0F, 20, 1, 0);
		this.stringBottom2.func_78793_a(13.0F, -1.0F, 0.0F);
		this.stringBottom2.func_78787_b(64, 32);
		this.stringBottom2.field_78809_i = true;
		this.setRotation(this.stringBottom2, 1.570796F, 0.0F, -1.082104F);
		// Each arrow part subtracts 13 from ModelHawkeyeArrow's first offset and moves the point
		// from 0 to 13 on the first axis. So point plus offset is unchanged: 13 + -15.3 = -2.3,
		// the same start arrow1 has there.
		this.arrow1 = new ModelRenderer(this, 12, 0);
		this.arrow1.func_78789_a(-15.3F, -1.0F, 0.0F, 15, 2, 0);
		this.arrow1.func_78793_a(13.0F, -1.0F, 0.0F);
		this.arrow1.func_78787_b(64, 32);
		this.arrow1.field_78809_i = true;
		// All six arrow parts here add -0.0698132 as second setRotation value. handleTop1 and
		// handleBottom1 use the same magnitude as their third value.
		this.setRotation(this.arrow1, 0.7853982F, -0.0698132F, 0.0F);
		this.arrow2 = new ModelRenderer(this, 10, 2);
		this.arrow2.func_78789_a(-15.3F, 0.0F, -1.0F, 15, 0, 2);
		this.arrow2.func_78793_a(13.0F, -1.0F, 0.0F);
		this.arrow2.func_78787_b(64, 32);
		this.arrow2.field_78809_i = true;
		this.setRotation(this.arrow2, 0.7853982F, -0.0698132F, 0.0F);
		this.arrowTip = new ModelRenderer(this, 10, 4);
		this.arrowTip.func_78789_a(-17.8F, -1.0F, 0.0F, 3, 2, 0);
		this.arrowTip.func_78793_a(13.0F, -1.0F, 0.0F);
		this.arrowTip.func_78787_b(64, 32);
		this.arrowTip.field_78809_i = true;
		this.setRotation(this.arrowTip, 0.0F, -0.0698132F, 0.0F);
		this.arrowTipSideways = new ModelRenderer(this, 10, 6);
		this.arrowTipSideways.func_78789_a(-17.8F, -1.0F, 0.0F, 3, 2, 0);
		this.arrowTipSideways.func_78793_a(13.0F, -1.0F, 0.0F);
		this.arrowTipSideways.func_78787_b(64, 32);
		this.arrowTipSideways.field_78809_i = true;
		this.setRotation(this.arrowTipSideways, 1.570796F, -0.0698132F, 0.0F);
		this.trickArrowFront = new ModelRenderer(this, 16, 4);
		this.trickArrowFront.func_78789_a(-18.3F, -0.5F, -0.5F, 1, 1, 1);
		this.trickArrowFront.func_78793_a(13.0F, -1.0F, 0.0F);
		this.trickArrowFront.func_78787_b(64, 32);
		this.trickArrowFront.field_78809_i = true;
		this.setRotation(this.trickArrowFront, 0.0F, -0.0698132F, 0.0F);
		this.trickArrowBack = new ModelRenderer(this, 16, 6);
		this.trickArrowBack.func_78789_a(-16.8F, -0.5F, -0.5F, 2, 1, 1);
		this.trickArrowBack.func_78793_a(13.0F, -1.0F, 0.0F);
		this.trickArrowBack.func_78787_b(64, 32);
		this.trickArrowBack.field_78809_i = true;
		this.setRotation(this.trickArrowBack, 0.0F, -0.0698132F, 0.0F);
	}

	/**
	 * Unlike render(float), this path runs super and func_78087_a with the entity values first.
	 * Both methods draw the same 23 parts in the same order, so a part added to one must be added
	 * to the other.
	 */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		this.handle.func_78785_a(scale);
		this.handleTop1.func_78785_a(scale);
		this.handleTop1b.func_78785_a(scale);
		this.handleTop1c.func_78785_a(scale);
		this.handleTop2.func_78785_a(scale);
		this.handleTop3.func_78785_a(scale);
		this.handleBottom1.func_78785_a(scale);
		this.handleBottom1b.func_78785_a(scale);
		this.handleBottom1c.func_78785_a(scale);
		this.handleBottom2.func_78785_a(scale);
		this.handleBottom3.func_78785_a(scale);
		this.string1.func_78785_a(scale);
		this.string2.func_78785_a(scale);
		this.stringTop1.func_78785_a(scale);
		this.stringTop2.func_78785_a(scale);
		this.stringBottom1.func_78785_a(scale);
		this.stringBottom2.func_78785_a(scale);
		this.arrow1.func_78785_a(scale);
		this.arrow2.func_78785_a(scale);
		this.arrowTip.func_78785_a(scale);
		this.arrowTipSideways.func_78785_a(scale);
		this.trickArrowFront.func_78785_a(scale);
		this.trickArrowBack.func_78785_a(scale);
	}

	/**
	 * Draws the 23 parts with only a scale, for callers that have no entity. Nothing here calls
	 * func_78087_a, so each part is drawn with the values last written to it.
	 */
	public void render(float scale) {
		this.handle.func_78785_a(scale);
		this.handleTop1.func_78785_a(scale);
		this.handleTop1b.func_78785_a(scale);
		this.handleTop1c.func_78785_a(scale);
		this.handleTop2.func_78785_a(scale);
		this.handleTop3.func_78785_a(scale);
		this.handleBottom1.func_78785_a(scale);
		this.handleBottom1b.func_78785_a(scale);
		this.handleBottom1c.func_78785_a(scale);
		this.handleBottom2.func_78785_a(scale);
		this.handleBottom3.func_78785_a(scale);
		this.string1.func_78785_a(scale);
		this.string2.func_78785_a(scale);
		this.stringTop1.func_78785_a(scale);
		this.stringTop2.func_78785_a(scale);
		this.stringBottom1.func_78785_a(scale);
		this.stringBottom2.func_78785_a(scale);
		this.arrow1.func_78785_a(scale);
		this.arrow2.func_78785_a(scale);
		this.arrowTip.func_78785_a(scale);
		this.arrowTipSideways.func_78785_a(scale);
		this.trickArrowFront.func_78785_a(scale);
		this.trickArrowBack.func_78785_a(scale);
	}

	/**
	 * Same helper as in ModelHawkeyeArrow: it stores x, y and z unchanged into field_78795_f,
	 * field_78796_g and field_78808_h.
	 */
	private void setRotation(ModelRenderer model, float x, float y, float z) {
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}

}
