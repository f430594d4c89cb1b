/*
 * Builds an armour-suit model on ModelBipedAsm from extra ModelRenderer boxes for a hood, cape
 * fittings, a belt, tunic flaps and small elbow and knee joint pieces. All the work happens in the
 * constructor: every part is created, configured and rotated first, and only then attached with
 * func_78792_a to one of the inherited renderers. The attach calls at the end therefore only ever
 * receive parts that are already fully set up. Each part is kept in its own package-private field,
 * and the class adds no methods beyond the constructor.
 */
package jx.marvelous.client.model.suit;

import net.minecraft.client.model.ModelRenderer;

public class ModelDoctorDoomSuit extends ModelBipedAsm {
	/**
	 * Hood pieces, all attached to field_78116_c at the end of the constructor.
	 */
	ModelRenderer hoodTopRight;
	ModelRenderer hoodTopLeft;
	ModelRenderer hoodRight1;
	ModelRenderer hoodRight2;
	ModelRenderer hoodLeft1;
	ModelRenderer hoodLeft2;
	ModelRenderer hoodBackMid;
	ModelRenderer hoodBackBottom;
	ModelRenderer hoodBottom;
	/**
	 * Cape fittings plus the belt and buckle; all seven are attached to field_78115_e.
	 */
	ModelRenderer capeShoulderRight;
	ModelRenderer capeShoulderLeft;
	ModelRenderer capeClaspR;
	ModelRenderer capeClaspL;
	ModelRenderer claspChain;
	ModelRenderer belt;
	ModelRenderer beltBuckle;
	/**
	 * Tunic flaps: the R pair goes on field_78123_h and the L pair on field_78124_i, alongside the
	 * knee pieces of the same side.
	 */
	ModelRenderer tunicRFront;
	ModelRenderer tunicRBack;
	ModelRenderer tunicLFront;
	ModelRenderer tunicLBack;
	/**
	 * Joint pieces: the elbows go on field_78112_f (R) and field_78113_g (L), and the knees go on
	 * the same renderers as the tunic.
	 */
	ModelRenderer elbowJointR1;
	ModelRenderer elbowJointR2;
	ModelRenderer elbowJointL1;
	ModelRenderer elbowJointL2;
	ModelRenderer kneeJointR1;
	ModelRenderer kneeJointR2;
	ModelRenderer kneeJointL1;
	ModelRenderer kneeJointL2;

	public ModelDoctorDoomSuit() {
		// The inherited fields field_78116_c, field_78115_e, field_78112_f, field_78113_g,
		// field_78123_h and field_78124_i are only read after this call; if any of them were null
		// at that point, its func_78792_a call would throw a NullPointerException.
		super();
		// 128 by 64 matches the pair that the hood and joint parts pass to func_78787_b; the cape,
		// belt and tunic parts pass 64 by 32 instead.
		field_78090_t = 128;
		field_78089_u = 64;

		// Every part below follows the same steps: construct with texture offsets, then
		// func_78789_a, func_78793_a at the origin, func_78787_b, field_78809_i = true, and
		// setRotation. The two hood top pieces share offset 56, 16 and differ only in their first
		// argument (-3.0 versus -2.0) and in the sign of the z angle; 0.2094395 is 12 degrees in
		// radians.
		hoodTopRight = new ModelRenderer(this, 56, 16);
		hoodTopRight.func_78789_a(-3.0F, -9.4F, -4.5F, 5, 2, 9);
		hoodTopRight.func_78793_a(0.0F, 0.0F, 0.0F);
		hoodTopRight.func_78787_b(128, 64);
		hoodTopRight.field_78809_i = true;
		setRotation(hoodTopRight, 0.0F, 0.0F, -0.2094395F);
		hoodTopLeft = new ModelRenderer(this, 56, 16);
		hoodTopLeft.func_78789_a(-2.0F, -9.4F, -4.5F, 5, 2, 9);
		hoodTopLeft.func_78793_a(0.0F, 0.0F, 0.0F);
		hoodTopLeft.func_78787_b(128, 64);
		hoodTopLeft.field_78809_i = true;
		setRotation(hoodTopLeft, 0.0F, 0.0F, 0.2094395F);
		// The four side pieces share offset 56, 26. Each Right/Left pair mirrors its x values
		// about zero: -5.5 with a first size of 1 ends at -4.5, the negation of hoodLeft1's 4.5.
		// Each pair also flips the sign of the z angle (0.0698132 is 4 degrees, 0.1396263 is 8).
		hoodRight1 = new ModelRenderer(this, 56, 26);
		hoodRight1.func_78789_a(-5.5F, -3.0F, -4.5F, 1, 3, 9);
		hoodRight1.func_78793_a(0.0F, 0.0F, 0.0F);
		hoodRight1.func_78787_b(128, 64);
		hoodRight1.field_78809_i = true;
		setRotation(hoodRight1, 0.0F, 0.0F, -0.0698132F);
		hoodRight2 = new ModelRenderer(this, 56, 26);
		hoodRight2.func_78789_a(-6.0F, -7.8F, -4.5F, 1, 6, 9);
		hoodRight2.func_78793_a(0.0F, 0.0F, 0.0F);
		hoodRight2.func_78787_b(128, 64);
		hoodRight2.field_78809_i = true;
		setRotation(hoodRight2, 0.0F, 0.0F, 0.1396263F);
		hoodLeft1 = new ModelRenderer(this, 56, 26);
		hoodLeft1.func_78789_a(4.5F, -3.0F, -4.5F, 1, 3, 9);
		hoodLeft1.func_78793_a(0.0F, 0.0F, 0.0F);
		hoodLeft1.func_78787_b(128, 64);
		hoodLeft1.field_78809_i = true;
		setRotation(hoodLeft1, 0.0F, 0.0F, 0.0698132F);
		hoodLeft2 = new ModelRenderer(this, 56, 26);
		hoodLeft2.func_78789_a(5.0F, -7.8F, -4.5F, 1, 6, 9);
		hoodLeft2.func_78793_a(0.0F, 0.0F, 0.0F);
		hoodLeft2.func_78787_b(128, 64);
		hoodLeft2.field_78809_i = true;
		setRotation(hoodLeft2, 0.0F, 0.0F, -0.1396263F);
		// The three rear and lower hood pieces take explicit zero rotations and use separate
		// texture rows 28, 32 and 37 in column 76.
		hoodBackMid = new ModelRenderer(this, 76, 28);
		hoodBackMid.func_78789_a(-4.5F, -7.7F, 3.5F, 9, 3, 1);
		hoodBackMid.func_78793_a(0.0F, 0.0F, 0.0F);
		hoodBackMid.func_78787_b(128, 64);
		hoodBackMid.field_78809_i = true;
		setRotation(hoodBackMid, 0.0F, 0.0F, 0.0F);
		hoodBackBottom = new ModelRenderer(this, 76, 32);
		hoodBackBottom.func_78789_a(-5.0F, -4.7F, 3.5F, 10, 4, 1);
		hoodBackBottom.func_78793_a(0.0F, 0.0F, 0.0F);
		hoodBackBottom.func_78787_b(128, 64);
		hoodBackBottom.field_78809_i = true;
		setRotation(hoodBackBottom, 0.0F, 0.0F, 0.0F);
		hoodBottom = new ModelRenderer(this, 76, 37);
		hoodBottom.func_78789_a(-5.0F, -0.7F, 1.5F, 10, 1, 3);
		hoodBottom.func_78793_a(0.0F, 0.0F, 0.0F);
		hoodBottom.func_78787_b(128, 64);
		hoodBottom.field_78809_i = true;
		setRotation(hoodBottom, 0.0F, 0.0F, 0.0F);
		// The shoulder pieces are tilted on two axes at once, x by 0.2094395 and y by plus or
		// minus 0.2094395, so the pair stays mirrored only while their y angles keep opposite
		// signs.
		capeShoulderRight = new ModelRenderer(this, 84, 16);
		capeShoulderRight.func_78789_a(-5.5F, -0.2F, -0.8F, 2, 1, 3);
		capeShoulderRight.func_78793_a(0.0F, 0.0F, 0.0F);
		capeShoulderRight.func_78787_b(64, 32);
		capeShoulderRight.field_78809_i = true;
		setRotation(capeShoulderRight, 0.2094395F, -0.2094395F, 0.0F);
		capeShoulderLeft = new ModelRenderer(this, 84, 16);
		capeShoulderLeft.func_78789_a(3.5F, -0.2F, -0.8F, 2, 1, 3);
		capeShoulderLeft.func_78793_a(0.0F, 0.0F, 0.0F);
		capeShoulderLeft.func_78787_b(64, 32);
		capeShoulderLeft.field_78809_i = true;
		setRotation(capeShoulderLeft, 0.2094395F, 0.2094395F, 0.0F);
		// The two clasps read separate texture columns, 84 and 90, while the chain between them
		// (offset 84, 23) shares their -0.0698132 x tilt so all three turn together.
		capeClaspR = new ModelRenderer(this, 84, 20);
		capeClaspR.func_78789_a(-5.0F, 0.0F, -2.4F, 2, 2, 1);
		capeClaspR.func_78793_a(0.0F, 0.0F, 0.0F);
		capeClaspR.func_78787_b(64, 32);
		capeClaspR.field_78809_i = true;
		setRotation(capeClaspR, -0.0698132F, 0.0F, 0.0F);
		capeClaspL = new ModelRenderer(this, 90, 20);
		capeClaspL.func_78789_a(3.0F, 0.0F, -2.4F, 2, 2, 1);
		capeClaspL.func_78793_a(0.0F, 0.0F, 0.0F);
		capeClaspL.func_78787_b(64, 32);
		capeClaspL.field_78809_i = true;
		setRotation(capeClaspL, -0.0698132F, 0.0F, 0.0F);
		claspChain = new ModelRenderer(this, 84, 23);
		claspChain.func_78789_a(-3.0F, 0.5F, -2.3F, 6, 1, 0);
		claspChain.func_78793_a(0.0F, 0.0F, 0.0F);
		claspChain.func_78787_b(64, 32);
		claspChain.field_78809_i = true;
		setRotation(claspChain, -0.0698132F, 0.0F, 0.0F);
		// The buckle's third argument, -2.7, is 0.2 further forward than the belt's -2.5, so the
		// buckle sits in front of the belt face.
		belt = new ModelRenderer(this, 56, 41);
		belt.func_78789_a(-4.5F, 8.0F, -2.5F, 9, 2, 5);
		belt.func_78793_a(0.0F, 0.0F, 0.0F);
		belt.func_78787_b(64, 32);
		belt.field_78809_i = true;
		setRotation(belt, 0.0F, 0.0F, 0.0F);
		beltBuckle = new ModelRenderer(this, 84, 41);
		beltBuckle.func_78789_a(-1.5F, 8.0F, -2.7F, 3, 2, 1);
		beltBuckle.func_78793_a(0.0F, 0.0F, 0.0F);
		beltBuckle.func_78787_b(64, 32);
		beltBuckle.field_78809_i = true;
		setRotation(beltBuckle, 0.0F, 0.0F, 0.0F);
		// tunic
		tunicRFront = new ModelRenderer(this, 0, 48);
		// All four tunic flaps share offset 0, 48 and the same box sizes. Front and back differ
		// only in the third argument (-2.4 versus -0.6), so with a depth of 3 they cover -2.4 to
		// 0.6 and -0.6 to 2.4, overlapping by 1.2.
		tunicRFront.func_78789_a(-2.5F, -3.2F, -2.4F, 5, 5, 3);
		tunicRFront.func_78793_a(0.0F, 0.0F, 0.0F);
		tunicRFront.func_78787_b(64, 32);
		tunicRFront.field_78809_i = true;
		// 0.0349066 is 2 degrees; the L flaps use the negative angle, so the flaps on the two legs
		// tilt in opposite directions.
		setRotation(tunicRFront, 0.0F, 0.0F, 0.0349066F);
		tunicRBack = new ModelRenderer(this, 0, 48);
		tunicRBack.func_78789_a(-2.5F, -3.2F, -0.6F, 5, 5, 3);
		tunicRBack.func_78793_a(0.0F, 0.0F, 0.0F);
		tunicRBack.func_78787_b(64, 32);
		tunicRBack.field_78809_i = true;
		setRotation(tunicRBack, 0.0F, 0.0F, 0.0349066F);
		tunicLFront = new ModelRenderer(this, 0, 48);
		tunicLFront.func_78789_a(-2.5F, -3.2F, -2.4F, 5, 5, 3);
		tunicLFront.func_78793_a(0.0F, 0.0F, 0.0F);
		tunicLFront.func_78787_b(64, 32);
		tunicLFront.field_78809_i = true;
		setRotation(tunicLFront, 0.0F, 0.0F, -0.0349066F);
		tunicLBack = new ModelRenderer(this, 0, 48);
		tunicLBack.func_78789_a(-2.5F, -3.2F, -0.6F, 5, 5, 3);
		tunicLBack.func_78793_a(0.0F, 0.0F, 0.0F);
		tunicLBack.func_78787_b(64, 32);
		tunicLBack.field_78809_i = true;
		setRotation(tunicLBack, 0.0F, 0.0F, -0.0349066F);
		// sillysack joints
		elbowJointR1 = new ModelRenderer(this, 16, 48);
		// All four elbows share texture offset 16, 48, and all four knees share 16, 52, so one
		// texture area paints every elbow and another paints every knee.
		elbowJointR1.func_78789_a(-3.4F, 3.0F, -1.0F, 1, 2, 2);
		elbowJointR1.func_78793_a(0.0F, 0.0F, 0.0F);
		elbowJointR1.func_78787_b(128, 64);
		elbowJointR1.field_78809_i = true;
		setRotation(elbowJointR1, 0.0F, 0.0F, 0.0F);
		elbowJointR2 = new ModelRenderer(this, 16, 48);
		elbowJointR2.func_78789_a(0.4F, 3.0F, -1.0F, 1, 2, 2);
		elbowJointR2.func_78793_a(0.0F, 0.0F, 0.0F);
		elbowJointR2.func_78787_b(128, 64);
		elbowJointR2.field_78809_i = true;
		setRotation(elbowJointR2, 0.0F, 0.0F, 0.0F);
		elbowJointL1 = new ModelRenderer(this, 16, 48);
		elbowJointL1.func_78789_a(2.4F, 3.0F, -1.0F, 1, 2, 2);
		elbowJointL1.func_78793_a(0.0F, 0.0F, 0.0F);
		elbowJointL1.func_78787_b(128, 64);
		elbowJointL1.field_78809_i = true;
		setRotation(elbowJointL1, 0.0F, 0.0F, 0.0F);
		elbowJointL2 = new ModelRenderer(this, 16, 48);
		elbowJointL2.func_78789_a(-1.4F, 3.0F, -1.0F, 1, 2, 2);
		elbowJointL2.func_78793_a(0.0F, 0.0F, 0.0F);
		elbowJointL2.func_78787_b(128, 64);
		elbowJointL2.field_78809_i = true;
		setRotation(elbowJointL2, 0.0F, 0.0F, 0.0F);
		kneeJointR1 = new ModelRenderer(this, 16, 52);
		kneeJointR1.func_78789_a(-2.4F, 5.5F, -1.0F, 1, 2, 2);
		kneeJointR1.func_78793_a(0.0F, 0.0F, 0.0F);
		kneeJointR1.func_78787_b(128, 64);
		kneeJointR1.field_78809_i = true;
		setRotation(kneeJointR1, 0.0F, 0.0F, 0.0F);
		kneeJointR2 = new ModelRenderer(this, 16, 52);
		kneeJointR2.func_78789_a(1.4F, 5.5F, -1.0F, 1, 2, 2);
		kneeJointR2.func_78793_a(0.0F, 0.0F, 0.0F);
		kneeJointR2.func_78787_b(128, 64);
		kneeJointR2.field_78809_i = true;
		setRotation(kneeJointR2, 0.0F, 0.0F, 0.0F);
		kneeJointL1 = new ModelRenderer(this, 16, 52);
		kneeJointL1.func_78789_a(1.4F, 5.5F, -1.0F, 1, 2, 2);
		kneeJointL1.func_78793_a(0.0F, 0.0F, 0.0F);
		kneeJointL1.func_78787_b(128, 64);
		kneeJointL1.field_78809_i = true;
		setRotation(kneeJointL1, 0.0F, 0.0F, 0.0F);
		kneeJointL2 = new ModelRenderer(this, 16, 52);
		kneeJointL2.func_78789_a(-2.4F, 5.5F, -1.0F, 1, 2, 2);
		kneeJointL2.func_78793_a(0.0F, 0.0F, 0.0F);
		kneeJointL2.func_78787_b(128, 64);
		kneeJointL2.field_78809_i = true;
		setRotation(kneeJointL2, 0.0F, 0.0F, 0.0F);
		// transform the hoodparts so that they are in the field_78116_c modelrenderer
		field_78116_c.func_78792_a(hoodTopRight);
		field_78116_c.func_78792_a(hoodTopLeft);
		field_78116_c.func_78792_a(hoodRight1);
		field_78116_c.func_78792_a(hoodRight2);
		field_78116_c.func_78792_a(hoodLeft1);
		field_78116_c.func_78792_a(hoodLeft2);
		field_78116_c.func_78792_a(hoodBackMid);
		field_78116_c.func_78792_a(hoodBackBottom);
		field_78116_c.func_78792_a(hoodBottom);
		// transform the capekit so that it is in the field_78115_e modelrenderer
		field_78115_e.func_78792_a(capeShoulderRight);
		field_78115_e.func_78792_a(capeShoulderLeft);
		field_78115_e.func_78792_a(capeClaspR);
		field_78115_e.func_78792_a(capeClaspL);
		field_78115_e.func_78792_a(claspChain);
		field_78115_e.func_78792_a(belt);
		field_78115_e.func_78792_a(beltBuckle);
		// transform tunic so that it is in the leg modelrenderers
		field_78123_h.func_78792_a(tunicRFront);
		field_78123_h.func_78792_a(tunicRBack);
		field_78124_i.func_78792_a(tunicLFront);
		field_78124_i.func_78792_a(tunicLBack);
		// transform sillysack joints
		field_78112_f.func_78792_a(elbowJointR1);
		field_78112_f.func_78792_a(elbowJointR2);
		field_78113_g.func_78792_a(elbowJointL1);
		field_78113_g.func_78792_a(elbowJointL2);
		field_78123_h.func_78792_a(kneeJointR1);
		field_78123_h.func_78792_a(kneeJointR2);
		field_78124_i.func_78792_a(kneeJointL1);
		field_78124_i.func_78792_a(kneeJointL2);
	}
}
