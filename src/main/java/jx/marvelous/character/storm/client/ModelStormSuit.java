/*
 * Builds the costume geometry on top of ModelBipedAsm. The constructor creates every box part,
 * gives each one a texture offset, a box, a zero pivot, a mirror flag and angles, and then passes
 * it to func_78792_a on one of six inherited renderers. Eleven head parts go to field_78116_c and
 * fifteen body parts go to field_78115_e. The two bracelets and the two waist cape panels go one
 * each to field_78112_f, field_78113_g, field_78123_h and field_78124_i.
 */
package jx.marvelous.character.storm.client;

import jx.marvelous.client.model.suit.ModelBipedAsm;

import net.minecraft.client.model.ModelRenderer;

/**
 * The only member is a constructor, so all parts are built once per instance. The fields are
 * package-private and this class gives no accessor for them.
 */
public class ModelStormSuit extends ModelBipedAsm
{
	/**
	 * Each field holds one box. For every R/L pair, the L box's x span is the R box's span
	 * negated, its x angle is equal, and its y and z angles are opposite. For example,
	 * headPieceSideR spans x −4.4 to −3.4 and headPieceSideL spans 3.4 to 4.4.
	 */
	ModelRenderer mohawk1;

	ModelRenderer mohawk2;
	ModelRenderer headPieceCenter;
	ModelRenderer headPieceFrontR;

	ModelRenderer headPieceFrontL;
	ModelRenderer headPieceSideR;
	ModelRenderer headPieceSideL;
	ModelRenderer headPieceTopR1;

	ModelRenderer headPieceTopR2;
	ModelRenderer headPieceTopL1;
	ModelRenderer headPieceTopL2;
	ModelRenderer capeShoulderRight;

	ModelRenderer capeShoulderLeft;
	ModelRenderer shoulderClaspR;
	ModelRenderer shoulderClaspL;
	ModelRenderer shoulderR1;
	
	ModelRenderer shoulderR2;
	ModelRenderer shoulderL1;
	ModelRenderer shoulderL2;
	ModelRenderer vestR;
	
	ModelRenderer vestL;
	ModelRenderer vestBack;
	ModelRenderer beltBuckle;
	ModelRenderer waistCloth;
	
	ModelRenderer clothClaspR;
	ModelRenderer clothClaspL;
	ModelRenderer braceletR;
	ModelRenderer braceletL;
	
	ModelRenderer waistCapeR;
	ModelRenderer waistCapeL;

	/**
	 * Every part passes 0, 0, 0 to func_78793_a and true to field_78809_i, so parts differ only in
	 * texture offset, box and setRotation angles. All parts are assigned before the first
	 * func_78792_a call, so no field is passed while still null.
	 */
	public ModelStormSuit()
	{
		// The sheet is 128 by 64. Every texture offset below lies within it, with the largest x at
		// 86 (waistCapeL) and the largest y at 48.
		field_78090_t = 128;
		field_78089_u = 64;
		
		// hairLength is not declared in this class, so it comes from ModelBipedAsm or above. Here
		// it is given a 7×7×2 box spanning x −3.5 to 3.5 and z 2 to 4.
		hairLength = new ModelRenderer(this, 32, 0);
		hairLength.func_78789_a(-3.5F, -0.5F, 2.0F, 7, 7, 2);
		hairLength.func_78793_a(0.0F, 0.0F, 0.0F);
		hairLength.func_78787_b(64, 32);
		hairLength.field_78809_i = true;
		setRotation(hairLength, 0.0F, 0.0F, 0.0F);
		
		// Both mohawk boxes share texture offset 56, 0 and size 1×4×5. They differ only in their z
		// start (−3.0 against −2.1) and their x angle (0.1396263 = 8·π/180 against −0.2094395 =
		// −12·π/180), so they tilt opposite ways.
		mohawk1 = new ModelRenderer(this, 56, 0);
		mohawk1.func_78789_a(-0.5F, -11.5F, -3.0F, 1, 4, 5);
		mohawk1.func_78793_a(0.0F, 0.0F, 0.0F);
		mohawk1.func_78787_b(64, 32);
		mohawk1.field_78809_i = true;
		setRotation(mohawk1, 0.1396263F, 0.0F, 0.0F);
		
		mohawk2 = new ModelRenderer(this, 56, 0);
		mohawk2.func_78789_a(-0.5F, -11.5F, -2.1F, 1, 4, 5);
		mohawk2.func_78793_a(0.0F, 0.0F, 0.0F);
		mohawk2.func_78787_b(64, 32);
		mohawk2.field_78809_i = true;
		setRotation(mohawk2, -0.2094395F, 0.0F, 0.0F);
		
		// The box is centred on x = 0 (−1 to 1), and its z start of −4.4 sits 0.1 behind the −4.5
		// start of the front pieces.
		headPieceCenter = new ModelRenderer(this, 56, 16);
		headPieceCenter.func_78789_a(-1.0F, -9.0F, -4.4F, 2, 2, 1);
		headPieceCenter.func_78793_a(0.0F, 0.0F, 0.0F);
		headPieceCenter.func_78787_b(64, 32);
		headPieceCenter.field_78809_i = true;
		setRotation(headPieceCenter, 0.0F, 0.0F, 0.0F);

		// FrontR spans x −3.5 to 0.5 and FrontL spans −0.5 to 3.5, so they overlap by one unit at
		// the centre. Their z angles are ±0.0698132, which is 4·π/180, with opposite signs.
		headPieceFrontR = new ModelRenderer(this, 56, 19);
		headPieceFrontR.func_78789_a(-3.5F, -7.0F, -4.5F, 4, 1, 1);
		headPieceFrontR.func_78793_a(0.0F, 0.0F, 0.0F);
		headPieceFrontR.func_78787_b(64, 32);
		headPieceFrontR.field_78809_i = true;
		setRotation(headPieceFrontR, -0.0174533F, 0.0F, -0.0698132F);
		
		headPieceFrontL = new ModelRenderer(this, 56, 19);
		headPieceFrontL.func_78789_a(-0.5F, -7.0F, -4.5F, 4, 1, 1);
		headPieceFrontL.func_78793_a(0.0F, 0.0F, 0.0F);
		headPieceFrontL.func_78787_b(64, 32);
		headPieceFrontL.field_78809_i = true;
		setRotation(headPieceFrontL, -0.0174533F, 0.0F, 0.0698132F);
		
		// The side pieces run six units down, from y −6.9 to −0.9, with z angles of ±0.0349066
		// (2·π/180).
		headPieceSideR = new ModelRenderer(this, 56, 21);
		headPieceSideR.func_78789_a(-4.4F, -6.9F, -4.5F, 1, 6, 1);
		headPieceSideR.func_78793_a(0.0F, 0.0F, 0.0F);
		headPieceSideR.func_78787_b(64, 32);
		headPieceSideR.field_78809_i = true;
		setRotation(headPieceSideR, -0.0174533F, 0.0F, -0.0349066F);
		
		headPieceSideL = new ModelRenderer(this, 56, 21);
		headPieceSideL.func_78789_a(3.4F, -6.9F, -4.5F, 1, 6, 1);
		headPieceSideL.func_78793_a(0.0F, 0.0F, 0.0F);
		headPieceSideL.func_78787_b(64, 32);
		headPieceSideL.field_78809_i = true;
		setRotation(headPieceSideL, -0.0174533F, 0.0F, 0.0349066F);
		
		// Top1 boxes are 1×1×1 at y −8. Top2 boxes are 4×1×1 at y −9, with TopR2 spanning x −5 to
		// −1. Top2 boxes reuse offset 56, 19 from the front pieces because their box size is the
		// same.
		headPieceTopR1 = new ModelRenderer(this, 62, 17);
		headPieceTopR1.func_78789_a(-2.0F, -8.0F, -4.5F, 1, 1, 1);
		headPieceTopR1.func_78793_a(0.0F, 0.0F, 0.0F);
		headPieceTopR1.func_78787_b(64, 32);
		headPieceTopR1.field_78809_i = true;
		setRotation(headPieceTopR1, -0.0174533F, 0.0F, -0.0698132F);

		headPieceTopR2 = new ModelRenderer(this, 56, 19);
		headPieceTopR2.func_78789_a(-5.0F, -9.0F, -4.5F, 4, 1, 1);
		headPieceTopR2.func_78793_a(0.0F, 0.0F, 0.0F);
		headPieceTopR2.func_78787_b(64, 32);
		headPieceTopR2.field_78809_i = true;
		setRotation(headPieceTopR2, -0.0174533F, 0.0F, -0.0698132F);

		headPieceTopL1 = new ModelRenderer(this, 62, 17);
		headPieceTopL1.func_78789_a(1.0F, -8.0F, -4.5F, 1, 1, 1);
		headPieceTopL1.func_78793_a(0.0F, 0.0F, 0.0F);
		headPieceTopL1.func_78787_b(64, 32);
		headPieceTopL1.field_78809_i = true;
		setRotation(headPieceTopL1, -0.0174533F, 0.0F, 0.0698132F);

		headPieceTopL2 = new ModelRenderer(this, 56, 19);
		headPieceTopL2.func_78789_a(1.0F, -9.0F, -4.5F, 4, 1, 1);
		headPieceTopL2.func_78793_a(0.0F, 0.0F, 0.0F);
		headPieceTopL2.func_78787_b(64, 32);
		headPieceTopL2.field_78809_i = true;
		setRotation(headPieceTopL2, -0.0174533F, 0.0F, 0.0698132F);
		
		// The head parts and hairLength pass 64, 32 to func_78787_b. The body and cape parts from
		// here on pass 128, 64, and the bracelets pass 64, 32. The y angles of ±0.5235988
		// (30·π/180) turn the two cape shoulders in opposite directions.
		capeShoulderRight = new ModelRenderer(this, 56, 28);
		capeShoulderRight.func_78789_a(-4.6F, 0.0F, 0.6F, 2, 1, 3);
		capeShoulderRight.func_78793_a(0.0F, 0.0F, 0.0F);
		capeShoulderRight.func_78787_b(128, 64);
		capeShoulderRight.field_78809_i = true;
		setRotation(capeShoulderRight, 0.1396263F, -0.5235988F, 0.0F);
		
		capeShoulderLeft = new ModelRenderer(this, 66, 28);
		capeShoulderLeft.func_78789_a(2.6F, 0.0F, 0.6F, 2, 1, 3);
		capeShoulderLeft.func_78793_a(0.0F, 0.0F, 0.0F);
		capeShoulderLeft.func_78787_b(128, 64);
		capeShoulderLeft.field_78809_i = true;
		setRotation(capeShoulderLeft, 0.1396263F, 0.5235988F, 0.0F);
		
		// Both clasps use x angle −0.1396263. Mirroring across x = 0 leaves an x-axis angle
		// unchanged, so it is not negated here, unlike the y and z angles of other pairs.
		shoulderClaspR = new ModelRenderer(this, 60, 25);
		shoulderClaspR.func_78789_a(-4.5F, 0.5F, -2.5F, 2, 2, 1);
		shoulderClaspR.func_78793_a(0.0F, 0.0F, 0.0F);
		shoulderClaspR.func_78787_b(128, 64);
		shoulderClaspR.field_78809_i = true;
		setRotation(shoulderClaspR, -0.1396263F, 0.0F, 0.0F);
		
		shoulderClaspL = new ModelRenderer(this, 60, 25);
		shoulderClaspL.func_78789_a(2.5F, 0.5F, -2.5F, 2, 2, 1);
		shoulderClaspL.func_78793_a(0.0F, 0.0F, 0.0F);
		shoulderClaspL.func_78787_b(128, 64);
		shoulderClaspL.field_78809_i = true;
		setRotation(shoulderClaspL, -0.1396263F, 0.0F, 0.0F);
		
		// R1 spans x −7.5 to −3.5, and R2 spans −8.5 to −7.5, directly outside it. The L boxes
		// mirror these. The thin R2 and L2 share offset 56, 40, while R1 and L1 use separate
		// offsets (56, 32 and 74, 32).
		shoulderR1 = new ModelRenderer(this, 56, 32);
		shoulderR1.func_78789_a(-7.5F, -0.5F, -2.5F, 4, 3, 5);
		shoulderR1.func_78793_a(0.0F, 0.0F, 0.0F);
		shoulderR1.func_78787_b(128, 64);
		shoulderR1.field_78809_i = true;
		setRotation(shoulderR1, 0.0F, 0.0F, 0.0F);
		
		shoulderR2 = new ModelRenderer(this, 56, 40);
		shoulderR2.func_78789_a(-8.5F, -0.5F, -2.5F, 1, 1, 5);
		shoulderR2.func_78793_a(0.0F, 0.0F, 0.0F);
		shoulderR2.func_78787_b(128, 64);
		shoulderR2.field_78809_i = true;
		setRotation(shoulderR2, 0.0F, 0.0F, 0.0F);
		
		shoulderL1 = new ModelRenderer(this, 74, 32);
		shoulderL1.func_78789_a(3.5F, -0.5F, -2.5F, 4, 3, 5);
		shoulderL1.func_78793_a(0.0F, 0.0F, 0.0F);
		shoulderL1.func_78787_b(128, 64);
		shoulderL1.field_78809_i = true;
		setRotation(shoulderL1, 0.0F, 0.0F, 0.0F);
		
		shoulderL2 = new ModelRenderer(this, 56, 40);
		shoulderL2.func_78789_a(7.5F, -0.5F, -2.5F, 1, 1, 5);
		shoulderL2.func_78793_a(0.0F, 0.0F, 0.0F);
		shoulderL2.func_78787_b(128, 64);
		shoulderL2.field_78809_i = true;
		setRotation(shoulderL2, 0.0F, 0.0F, 0.0F);
		
		// vestR (x −4.5 to −3.5) and vestL (3.5 to 4.5) cover the sides, and vestBack spans −3.5
		// to 3.5 at z 1.5 to 2.5. All three run from y −0.5 to 6.5.
		vestR = new ModelRenderer(this, 76, 12);
		vestR.func_78789_a(-4.5F, -0.5F, -2.5F, 1, 7, 5);
		vestR.func_78793_a(0.0F, 0.0F, 0.0F);
		vestR.func_78787_b(128, 64);
		vestR.field_78809_i = true;
		setRotation(vestR, 0.0F, 0.0F, 0.0F);
		
		vestL = new ModelRenderer(this, 76, 12);
		vestL.func_78789_a(3.5F, -0.5F, -2.5F, 1, 7, 5);
		vestL.func_78793_a(0.0F, 0.0F, 0.0F);
		vestL.func_78787_b(128, 64);
		vestL.field_78809_i = true;
		setRotation(vestL, 0.0F, 0.0F, 0.0F);
		
		vestBack = new ModelRenderer(this, 76, 24);
		vestBack.func_78789_a(-3.5F, -0.5F, 1.5F, 7, 7, 1);
		vestBack.func_78793_a(0.0F, 0.0F, 0.0F);
		vestBack.func_78787_b(128, 64);
		vestBack.field_78809_i = true;
		setRotation(vestBack, 0.0F, 0.0F, 0.0F);
		
		// The buckle and waistCloth both start at y 8.5 and z −2.5. The buckle is 3 wide (−1.5 to
		// 1.5) and the cloth is 9 wide (−4.5 to 4.5).
		beltBuckle = new ModelRenderer(this, 66, 26);
		beltBuckle.func_78789_a(-1.5F, 8.5F, -2.5F, 3, 1, 1);
		beltBuckle.func_78793_a(0.0F, 0.0F, 0.0F);
		beltBuckle.func_78787_b(128, 64);
		beltBuckle.field_78809_i = true;
		setRotation(beltBuckle, 0.0F, 0.0F, 0.0F);
		
		waistCloth = new ModelRenderer(this, 68, 40);
		waistCloth.func_78789_a(-4.5F, 8.5F, -2.5F, 9, 3, 5);
		waistCloth.func_78793_a(0.0F, 0.0F, 0.0F);
		waistCloth.func_78787_b(128, 64);
		waistCloth.field_78809_i = true;
		setRotation(waistCloth, 0.0F, 0.0F, 0.0F);
		
		// Each clasp reaches 0.2 past the cloth edge: clothClaspR starts at x −4.7 and the cloth
		// starts at −4.5.
		clothClaspR = new ModelRenderer(this, 60, 21);
		clothClaspR.func_78789_a(-4.7F, 8.3F, -1.0F, 1, 2, 2);
		clothClaspR.func_78793_a(0.0F, 0.0F, 0.0F);
		clothClaspR.func_78787_b(128, 64);
		clothClaspR.field_78809_i = true;
		setRotation(clothClaspR, 0.0F, 0.0F, 0.0F);
		
		clothClaspL = new ModelRenderer(this, 60, 21);
		clothClaspL.func_78789_a(3.7F, 8.3F, -1.0F, 1, 2, 2);
		clothClaspL.func_78793_a(0.0F, 0.0F, 0.0F);
		clothClaspL.func_78787_b(128, 64);
		clothClaspL.field_78809_i = true;
		setRotation(clothClaspL, 0.0F, 0.0F, 0.0F);

		// The bracelets mirror each other (−3.5 to 1.5 and −1.5 to 3.5, y 5 to 7) but use separate
		// offsets, 0, 48 and 36, 48.
		braceletR = new ModelRenderer(this, 0, 48);
		braceletR.func_78789_a(-3.5F, 5.0F, -2.5F, 5, 2, 5);
		braceletR.func_78793_a(0.0F, 0.0F, 0.0F);
		braceletR.func_78787_b(64, 32);
		braceletR.field_78809_i = true;
		setRotation(braceletR, 0.0F, 0.0F, 0.0F);
		
		braceletL = new ModelRenderer(this, 36, 48);
		braceletL.func_78789_a(-1.5F, 5.0F, -2.5F, 5, 2, 5);
		braceletL.func_78793_a(0.0F, 0.0F, 0.0F);
		braceletL.func_78787_b(64, 32);
		braceletL.field_78809_i = true;
		setRotation(braceletL, 0.0F, 0.0F, 0.0F);
		
		// The panels span x −2.3 to 1.7 and −1.7 to 2.3, are ten tall, and have z angles of
		// ±0.1396263 with opposite signs.
		waistCapeR = new ModelRenderer(this, 68, 48);
		waistCapeR.func_78789_a(-2.3F, -0.8F, 1.5F, 4, 10, 1);
		waistCapeR.func_78793_a(0.0F, 0.0F, 0.0F);
		waistCapeR.func_78787_b(128, 64);
		waistCapeR.field_78809_i = true;
		setRotation(waistCapeR, 0.0F, 0.0F, 0.1396263F);
		
		waistCapeL = new ModelRenderer(this, 86, 48);
		waistCapeL.func_78789_a(-1.7F, -0.8F, 1.5F, 4, 10, 1);
		waistCapeL.func_78793_a(0.0F, 0.0F, 0.0F);
		waistCapeL.func_78787_b(128, 64);
		waistCapeL.field_78809_i = true;
		setRotation(waistCapeL, 0.0F, 0.0F, -0.1396263F);

		// Each of the thirty declared fields is passed exactly once, in declaration order, grouped
		// by the renderer it goes to.
		field_78116_c.func_78792_a(mohawk1);
		field_78116_c.func_78792_a(mohawk2);
		field_78116_c.func_78792_a(headPieceCenter);
		field_78116_c.func_78792_a(headPieceFrontR);
		field_78116_c.func_78792_a(headPieceFrontL);
		field_78116_c.func_78792_a(headPieceSideR);
		field_78116_c.func_78792_a(headPieceSideL);
		field_78116_c.func_78792_a(headPieceTopR1);
		field_78116_c.func_78792_a(headPieceTopR2);
		field_78116_c.func_78792_a(headPieceTopL1);
		field_78116_c.func_78792_a(headPieceTopL2);
		
		field_78115_e.func_78792_a(capeShoulderRight);
		field_78115_e.func_78792_a(capeShoulderLeft);
		field_78115_e.func_78792_a(shoulderClaspR);
		field_78115_e.func_78792_a(shoulderClaspL);
		field_78115_e.func_78792_a(shoulderR1);
		field_78115_e.func_78792_a(shoulderR2);
		field_78115_e.func_78792_a(shoulderL1);
		field_78115_e.func_78792_a(shoulderL2);
		field_78115_e.func_78792_a(vestR);
		field_78115_e.func_78792_a(vestL);
		field_78115_e.func_78792_a(vestBack);
		field_78115_e.func_78792_a(beltBuckle);
		field_78115_e.func_78792_a(waistCloth);
		field_78115_e.func_78792_a(clothClaspR);
		field_78115_e.func_78792_a(clothClaspL);
		
		// Each bracelet goes alone to its own renderer, separate from the body parts under
		// field_78115_e.
		field_78112_f.func_78792_a(braceletR);
		
		field_78113_g.func_78792_a(braceletL);
		
		// The waist cape panels go to field_78123_h and field_78124_i rather than to
		// field_78115_e, where the waist cloth sits.
		field_78123_h.func_78792_a(waistCapeR);
		
		field_78124_i.func_78792_a(waistCapeL);
	}
}
