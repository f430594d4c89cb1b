/*
 * A model built entirely in its constructor. It makes seven boxes on a 128 by 64 texture, each
 * with its own patch in columns 64 to 92, and at the end hangs them on six inherited parts. It has
 * no drawing code of its own, so each piece follows the part it hangs on.
 */
package jx.marvelous.character.captainamerica.client;

import jx.marvelous.client.model.suit.ModelBipedAsm;

import net.minecraft.client.model.ModelRenderer;

/**
 * Biped suit model with the helmet wings, belt, gloves and boot tops hung on the inherited parts.
 * The shield on the back is a separate back accessory (ModelCaptainAmericaShieldBack).
 */
public class ModelCaptainAmericaSuit extends ModelBipedAsm
{
	ModelRenderer rightWing;
	ModelRenderer leftWing;
	ModelRenderer belt;
	ModelRenderer rightGlove;
	ModelRenderer leftGlove;
	ModelRenderer rightBoot;
	ModelRenderer leftBoot;

	public ModelCaptainAmericaSuit()
	{
		super();

		// Set before any part is made; each part also repeats 128 by 64 through func_78787_b.
		this.field_78090_t = 128;
		this.field_78089_u = 64;

		// The wings are flat planes on the sides of the helmet, tilted back 15 degrees. Left
		// mirrors right across x = 0.
		rightWing = new ModelRenderer(this, 64, 0);
		// A zero size on x makes a plane, spanning y -6 to -3 and z -2 to 2 at x -4.6.
		rightWing.func_78789_a(-4.6F, -6.0F, -2.0F, 0, 3, 4);
		rightWing.func_78793_a(0.0F, 0.0F, 0.0F);
		rightWing.func_78787_b(128, 64);
		rightWing.field_78809_i = true;
		// The pivot is at the origin, so the 15 degree tilt swings the wing about its parent's
		// origin rather than about the wing's own centre.
		setRotation(rightWing, 0.2617994F, 0.0F, 0.0F);
		leftWing = new ModelRenderer(this, 72, 0);
		// Its patch at 72,0 sits 8 columns right of the right wing's, so the two wings do not
		// share texture.
		leftWing.func_78789_a(4.6F, -6.0F, -2.0F, 0, 3, 4);
		leftWing.func_78793_a(0.0F, 0.0F, 0.0F);
		leftWing.func_78787_b(128, 64);
		leftWing.field_78809_i = true;
		setRotation(leftWing, 0.2617994F, 0.0F, 0.0F);

		belt = new ModelRenderer(this, 64, 8);
		// The belt covers x -4.5 to 4.5, y 10 to 12 and z -2.5 to 2.5 about the body's origin.
		belt.func_78789_a(-4.5F, 10.0F, -2.5F, 9, 2, 5);
		belt.func_78793_a(0.0F, 0.0F, 0.0F);
		belt.func_78787_b(128, 64);
		belt.field_78809_i = true;
		setRotation(belt, 0.0F, 0.0F, 0.0F);

		// Gloves and boot tops are half a unit wider than the limb on every side.
		rightGlove = new ModelRenderer(this, 64, 16);
		// The right glove covers x -3.5 to 1.5 and the left glove covers x -1.5 to 3.5, mirroring
		// each other about x 0 of their own arms; both span y 6 to 10.
		rightGlove.func_78789_a(-3.5F, 6.0F, -2.5F, 5, 4, 5);
		rightGlove.func_78793_a(0.0F, 0.0F, 0.0F);
		rightGlove.func_78787_b(128, 64);
		rightGlove.field_78809_i = true;
		setRotation(rightGlove, 0.0F, 0.0F, 0.0F);
		leftGlove = new ModelRenderer(this, 84, 16);
		leftGlove.func_78789_a(-1.5F, 6.0F, -2.5F, 5, 4, 5);
		leftGlove.func_78793_a(0.0F, 0.0F, 0.0F);
		leftGlove.func_78787_b(128, 64);
		leftGlove.field_78809_i = true;
		setRotation(leftGlove, 0.0F, 0.0F, 0.0F);

		rightBoot = new ModelRenderer(this, 64, 26);
		// Both boots use the same box, x and z from -2.5 to 2.5 and y from 7 to 12; only their
		// texture patches differ.
		rightBoot.func_78789_a(-2.5F, 7.0F, -2.5F, 5, 5, 5);
		rightBoot.func_78793_a(0.0F, 0.0F, 0.0F);
		rightBoot.func_78787_b(128, 64);
		rightBoot.field_78809_i = true;
		setRotation(rightBoot, 0.0F, 0.0F, 0.0F);
		leftBoot = new ModelRenderer(this, 84, 26);
		leftBoot.func_78789_a(-2.5F, 7.0F, -2.5F, 5, 5, 5);
		leftBoot.func_78793_a(0.0F, 0.0F, 0.0F);
		leftBoot.func_78787_b(128, 64);
		leftBoot.field_78809_i = true;
		setRotation(leftBoot, 0.0F, 0.0F, 0.0F);

		// Attached only after every box is fully set up. Apart from the wings, the pieces keep
		// rotation 0, so all their turning comes from the part they hang on.
		this.field_78116_c.func_78792_a(rightWing);
		this.field_78116_c.func_78792_a(leftWing);
		this.field_78115_e.func_78792_a(belt);
		this.field_78112_f.func_78792_a(rightGlove);
		this.field_78113_g.func_78792_a(leftGlove);
		this.field_78123_h.func_78792_a(rightBoot);
		this.field_78124_i.func_78792_a(leftBoot);
	}
}
