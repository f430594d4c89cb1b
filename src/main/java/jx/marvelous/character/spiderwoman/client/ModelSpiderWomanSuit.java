/*
 * Builds the suit's extra parts once, in the constructor, on the 128 by 64 sheet: a hair box that
 * ModelBipedAsm poses and draws itself, and two webbing planes made children of the arms. Nothing
 * is posed or drawn here; the base class and the arms do that.
 */
package jx.marvelous.character.spiderwoman.client;

import jx.marvelous.client.model.suit.ModelBipedAsm;

import net.minecraft.client.model.ModelRenderer;

/**
 * Female suit model: long hair behind the head, and flat glider webbing between each arm and the
 * body.
 */
public class ModelSpiderWomanSuit extends ModelBipedAsm
{
	ModelRenderer rightarmWebbing;
	ModelRenderer leftarmWebbing;

	public ModelSpiderWomanSuit()
	{
		this.field_78090_t = 128;
		this.field_78089_u = 64;

		// Drawn and posed by ModelBipedAsm, not attached to the head.
		this.hairLength = new ModelRenderer(this, 32, 0);
		// Replaces the empty hair part the base made. ModelBipedAsm resets its pivot to the head's
		// on every pose, so the zero pivot here only lasts until the first pose.
		this.hairLength.func_78789_a(-3.5F, -0.5F, 2.0F, 7, 7, 2);
		this.hairLength.func_78793_a(0.0F, 0.0F, 0.0F);
		this.hairLength.func_78787_b(128, 64);
		this.hairLength.field_78809_i = true;
		this.setRotation(this.hairLength, 0.0F, 0.0F, 0.0F);

		// Zero depth makes each webbing a 4 by 9 plane on the body side of its arm. Left mirrors
		// right across the arm.
		this.rightarmWebbing = new ModelRenderer(this, 56, 16);
		this.rightarmWebbing.func_78789_a(1.0F, -1.0F, 0.0F, 4, 9, 0);
		this.rightarmWebbing.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rightarmWebbing.func_78787_b(128, 64);
		this.rightarmWebbing.field_78809_i = true;
		this.setRotation(this.rightarmWebbing, 0.0F, 0.0F, 0.0F);

		this.leftarmWebbing = new ModelRenderer(this, 64, 16);
		this.leftarmWebbing.func_78789_a(-5.0F, -1.0F, 0.0F, 4, 9, 0);
		this.leftarmWebbing.func_78793_a(0.0F, 0.0F, 0.0F);
		this.leftarmWebbing.func_78787_b(128, 64);
		this.leftarmWebbing.field_78809_i = true;
		this.setRotation(this.leftarmWebbing, 0.0F, 0.0F, 0.0F);

		// Because the webbing are children of the arms, they follow the arm swing, and their zero
		// pivots count from each arm's own pivot.
		this.field_78112_f.func_78792_a(this.rightarmWebbing);
		this.field_78113_g.func_78792_a(this.leftarmWebbing);
	}
}
