package jx.marvelous.character.captainamerica.client;

import jx.marvelous.client.model.accessory.ModelBackAccessory;

import net.minecraft.client.model.ModelRenderer;

/**
 * The round shield worn on the back: a square middle with a strip on each side, 12 units across,
 * centred 6 units below the neck and just behind the body. The parts hang on modelCore, so the
 * inherited render(Entity, float, float) draws them.
 */
public class ModelCaptainAmericaShieldBack extends ModelBackAccessory
{
	ModelRenderer middle;
	ModelRenderer top;
	ModelRenderer bottom;
	ModelRenderer right;
	ModelRenderer left;

	public ModelCaptainAmericaShieldBack(float scale)
	{
		super(scale);

		field_78090_t = 64;
		field_78089_u = 32;

		middle = new ModelRenderer(this, 0, 0);
		middle.func_78789_a(-4F, 2F, 3F, 8, 8, 1);
		middle.func_78793_a(0F, 0F, 0F);
		middle.func_78787_b(64, 32);
		middle.field_78809_i = true;

		top = new ModelRenderer(this, 0, 10);
		top.func_78789_a(-3F, 0F, 3F, 6, 2, 1);
		top.func_78793_a(0F, 0F, 0F);
		top.func_78787_b(64, 32);
		top.field_78809_i = true;

		bottom = new ModelRenderer(this, 0, 14);
		bottom.func_78789_a(-3F, 10F, 3F, 6, 2, 1);
		bottom.func_78793_a(0F, 0F, 0F);
		bottom.func_78787_b(64, 32);
		bottom.field_78809_i = true;

		right = new ModelRenderer(this, 20, 0);
		right.func_78789_a(-6F, 3F, 3F, 2, 6, 1);
		right.func_78793_a(0F, 0F, 0F);
		right.func_78787_b(64, 32);
		right.field_78809_i = true;

		left = new ModelRenderer(this, 28, 0);
		left.func_78789_a(4F, 3F, 3F, 2, 6, 1);
		left.func_78793_a(0F, 0F, 0F);
		left.func_78787_b(64, 32);
		left.field_78809_i = true;

		modelCore.func_78792_a(middle);
		modelCore.func_78792_a(top);
		modelCore.func_78792_a(bottom);
		modelCore.func_78792_a(right);
		modelCore.func_78792_a(left);
	}
}
