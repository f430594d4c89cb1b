/*
 * Builds the worn shield from five boxes through one helper that creates, sizes and attaches each
 * box to modelCore. The scale goes to ModelBackAccessory, and the fields only keep references to
 * the parts.
 */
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

		// The middle covers x -4 to 4 and y 2 to 10. Top and bottom fill y 0 to 2 and 10 to 12,
		// while right and left fill x -6 to -4 and 4 to 6, so the outline spans 12 on both axes.
		middle = part(0, 0, -4F, 2F, 8, 8);
		top = part(0, 10, -3F, 0F, 6, 2);
		bottom = part(0, 14, -3F, 10F, 6, 2);
		right = part(20, 0, -6F, 3F, 2, 6);
		left = part(28, 0, 4F, 3F, 2, 6);
	}

	/**
	 * A 1 unit thick box 3 units behind the neck, hung on modelCore.
	 */
	private ModelRenderer part(int u, int v, float x, float y, int width, int height)
	{
		ModelRenderer part = new ModelRenderer(this, u, v);
		part.func_78789_a(x, y, 3F, width, height, 1);
		part.func_78793_a(0F, 0F, 0F);
		part.func_78787_b(64, 32);
		part.field_78809_i = true;
		// The inherited render draws only parts that hang on modelCore, so every part has to be
		// made through this helper.
		modelCore.func_78792_a(part);
		return part;
	}
}
