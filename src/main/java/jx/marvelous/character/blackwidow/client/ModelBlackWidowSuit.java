/*
 * Builds the extra suit geometry on top of ModelBipedAsm, all of it in the constructor. Each part
 * is made in the same steps: a texture offset, one box of three float offsets and three int sizes,
 * a zero pivot, a size pair, the mirror flag and a rotation through setRotation. At the end every
 * declared part is attached beneath one of five inherited parts, so it moves with that parent and
 * needs no angle code of its own. ModelBlackWidowBackflip relies on this when it poses only those
 * parents.
 */
package jx.marvelous.character.blackwidow.client;

import jx.marvelous.client.model.suit.ModelBipedAsm;

import net.minecraft.client.model.ModelRenderer;

public class ModelBlackWidowSuit extends ModelBipedAsm
{

	/**
	 * Package-private parts, each built once in the constructor and then held by the parent it is
	 * attached to; this class never changes them afterwards.
	 */
	ModelRenderer rightarmGauntlet;
	ModelRenderer leftarmGauntlet;
	ModelRenderer rightlegAcc;
	ModelRenderer rightlegAccStrap;
	ModelRenderer leftlegAcc1;
	ModelRenderer leftlegAcc1Strap1;
	ModelRenderer leftlegAcc1Strap2;
	ModelRenderer leftlegAcc2;
	ModelRenderer leftlegAcc2Strap1;
	ModelRenderer leftlegAcc2Strap2;
	ModelRenderer beltCenter;
	ModelRenderer beltFrontRight;
	ModelRenderer beltRight1;
	ModelRenderer beltRight21;
	ModelRenderer beltRight22;
	ModelRenderer beltBackRight;
	ModelRenderer beltFrontLeft;
	ModelRenderer beltLeft1;
	ModelRenderer beltLeft21;
	ModelRenderer beltLeft22;
	ModelRenderer beltBackLeft;
	ModelRenderer collarRight;
	ModelRenderer collarLeft;
	ModelRenderer collarBackR;
	ModelRenderer collarBackL;
	ModelRenderer collarBottom;

	/**
	 * All parts are built before the func_78792_a calls at the end; moving a call above its part's
	 * construction would hand it null.
	 */
	public ModelBlackWidowSuit()
	{
		// The collar parts pass this same 128 by 64 pair to func_78787_b, while the other parts
		// pass 64 by 32.
		this.field_78090_t = 128;
		this.field_78089_u = 64;

		// hairLength is inherited, not declared here; it is built like the others but, unlike
		// them, is not passed to func_78792_a in this constructor.
		this.hairLength = new ModelRenderer(this, 32, 0);
		this.hairLength.func_78789_a(-3.5F, -0.5F, 2.0F, 7, 5, 2);
		this.hairLength.func_78793_a(0.0F, 0.0F, 0.0F);
		this.hairLength.func_78787_b(64, 32);
		this.hairLength.field_78809_i = true;
		this.setRotation(this.hairLength, 0.0F, 0.0F, 0.0F);

		// The two gauntlets are mirror images across x = 0: the right box spans x from -3.5 to
		// 1.5, and the left, built from -1.5 with width 5, spans -1.5 to 3.5.
		this.rightarmGauntlet = new ModelRenderer(this, 56, 16);
		this.rightarmGauntlet.func_78789_a(-3.5F, 4.0F, -2.5F, 5, 3, 5);
		this.rightarmGauntlet.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rightarmGauntlet.func_78787_b(64, 32);
		this.rightarmGauntlet.field_78809_i = true;
		this.setRotation(this.rightarmGauntlet, 0.0F, 0.0F, 0.0F);

		// Same texture offset 56,16 as the right gauntlet, so both draw the same area of the
		// texture.
		this.leftarmGauntlet = new ModelRenderer(this, 56, 16);
		this.leftarmGauntlet.func_78789_a(-1.5F, 4.0F, -2.5F, 5, 3, 5);
		this.leftarmGauntlet.func_78793_a(0.0F, 0.0F, 0.0F);
		this.leftarmGauntlet.func_78787_b(64, 32);
		this.leftarmGauntlet.field_78809_i = true;
		this.setRotation(this.leftarmGauntlet, 0.0F, 0.0F, 0.0F);

		// The right leg piece spans x -3.3 to -2.3 and y 2 to 5; its strap below is a flat 5 by 1
		// by 5 box centred on the axis at y 2.5 to 3.5, so the strap crosses the piece.
		this.rightlegAcc = new ModelRenderer(this, 0, 54);
		this.rightlegAcc.func_78789_a(-3.3F, 2.0F, -1.0F, 1, 3, 2);
		this.rightlegAcc.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rightlegAcc.func_78787_b(64, 32);
		this.rightlegAcc.field_78809_i = true;
		this.setRotation(this.rightlegAcc, 0.0F, 0.0F, 0.0F);

		this.rightlegAccStrap = new ModelRenderer(this, 0, 48);
		this.rightlegAccStrap.func_78789_a(-2.5F, 2.5F, -2.5F, 5, 1, 5);
		this.rightlegAccStrap.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rightlegAccStrap.func_78787_b(64, 32);
		this.rightlegAccStrap.field_78809_i = true;
		this.setRotation(this.rightlegAccStrap, 0.0F, 0.0F, 0.0F);

		// Left-leg pieces sit at x 2.3 to 3.3, the mirror of the right piece; the upper one covers
		// y 3 to 6 and the lower one y 6 to 10, so they meet end to end.
		this.leftlegAcc1 = new ModelRenderer(this, 30, 48);
		this.leftlegAcc1.func_78789_a(2.3F, 3.0F, -1.0F, 1, 3, 2);
		this.leftlegAcc1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.leftlegAcc1.func_78787_b(64, 32);
		this.leftlegAcc1.field_78809_i = true;
		this.setRotation(this.leftlegAcc1, 0.0F, 0.0F, 0.0F);

		// Both straps of the upper piece share offset 36,48 and differ only in y, 3.3 and 4.7,
		// both inside its 3 to 6 range.
		this.leftlegAcc1Strap1 = new ModelRenderer(this, 36, 48);
		this.leftlegAcc1Strap1.func_78789_a(-2.5F, 3.3F, -2.5F, 5, 1, 5);
		this.leftlegAcc1Strap1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.leftlegAcc1Strap1.func_78787_b(64, 32);
		this.leftlegAcc1Strap1.field_78809_i = true;
		this.setRotation(this.leftlegAcc1Strap1, 0.0F, 0.0F, 0.0F);

		this.leftlegAcc1Strap2 = new ModelRenderer(this, 36, 48);
		this.leftlegAcc1Strap2.func_78789_a(-2.5F, 4.7F, -2.5F, 5, 1, 5);
		this.leftlegAcc1Strap2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.leftlegAcc1Strap2.func_78787_b(64, 32);
		this.leftlegAcc1Strap2.field_78809_i = true;
		this.setRotation(this.leftlegAcc1Strap2, 0.0F, 0.0F, 0.0F);

		this.leftlegAcc2 = new ModelRenderer(this, 30, 54);
		this.leftlegAcc2.func_78789_a(2.3F, 6.0F, -1.0F, 1, 4, 2);
		this.leftlegAcc2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.leftlegAcc2.func_78787_b(64, 32);
		this.leftlegAcc2.field_78809_i = true;
		this.setRotation(this.leftlegAcc2, 0.0F, 0.0F, 0.0F);

		// The lower piece's straps share 36,54 and sit at y 6.5 and 8.5, inside its 6 to 10 range.
		this.leftlegAcc2Strap1 = new ModelRenderer(this, 36, 54);
		this.leftlegAcc2Strap1.func_78789_a(-2.5F, 6.5F, -2.5F, 5, 1, 5);
		this.leftlegAcc2Strap1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.leftlegAcc2Strap1.func_78787_b(64, 32);
		this.leftlegAcc2Strap1.field_78809_i = true;
		this.setRotation(this.leftlegAcc2Strap1, 0.0F, 0.0F, 0.0F);

		this.leftlegAcc2Strap2 = new ModelRenderer(this, 36, 54);
		this.leftlegAcc2Strap2.func_78789_a(-2.5F, 8.5F, -2.5F, 5, 1, 5);
		this.leftlegAcc2Strap2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.leftlegAcc2Strap2.func_78787_b(64, 32);
		this.leftlegAcc2Strap2.field_78809_i = true;
		this.setRotation(this.leftlegAcc2Strap2, 0.0F, 0.0F, 0.0F);

		// The belt is eleven 2-high boxes at y 8 to 10: three front pieces at z -2.5 to -1.5 cover
		// x -3.5 to -1.5, -1 to 1 and 1.5 to 3.5, and 1-wide side pieces at x -4.5 and 3.5 take
		// the width out to 9.
		this.beltCenter = new ModelRenderer(this, 25, 38);
		this.beltCenter.func_78789_a(-1.0F, 8.0F, -2.5F, 2, 2, 1);
		this.beltCenter.func_78793_a(0.0F, 0.0F, 0.0F);
		this.beltCenter.func_78787_b(64, 32);
		this.beltCenter.field_78809_i = true;
		this.setRotation(this.beltCenter, 0.0F, 0.0F, 0.0F);

		this.beltFrontRight = new ModelRenderer(this, 19, 38);
		this.beltFrontRight.func_78789_a(-3.5F, 8.0F, -2.5F, 2, 2, 1);
		this.beltFrontRight.func_78793_a(0.0F, 0.0F, 0.0F);
		this.beltFrontRight.func_78787_b(64, 32);
		this.beltFrontRight.field_78809_i = true;
		this.setRotation(this.beltFrontRight, 0.0F, 0.0F, 0.0F);

		// beltRight1 and beltRight21 share offset 19,41 and differ only in z, -2 and 0.5,
		// splitting the side into two 2-deep pieces.
		this.beltRight1 = new ModelRenderer(this, 19, 41);
		this.beltRight1.func_78789_a(-4.5F, 8.0F, -2.0F, 1, 2, 2);
		this.beltRight1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.beltRight1.func_78787_b(64, 32);
		this.beltRight1.field_78809_i = true;
		this.setRotation(this.beltRight1, 0.0F, 0.0F, 0.0F);

		this.beltRight21 = new ModelRenderer(this, 19, 41);
		this.beltRight21.func_78789_a(-4.5F, 8.0F, 0.5F, 1, 2, 2);
		this.beltRight21.func_78793_a(0.0F, 0.0F, 0.0F);
		this.beltRight21.func_78787_b(64, 32);
		this.beltRight21.field_78809_i = true;
		this.setRotation(this.beltRight21, 0.0F, 0.0F, 0.0F);

		this.beltRight22 = new ModelRenderer(this, 20, 42);
		this.beltRight22.func_78789_a(-4.0F, 8.0F, 1.5F, 1, 2, 1);
		this.beltRight22.func_78793_a(0.0F, 0.0F, 0.0F);
		this.beltRight22.func_78787_b(64, 32);
		this.beltRight22.field_78809_i = true;
		this.setRotation(this.beltRight22, 0.0F, 0.0F, 0.0F);

		// Back pieces span x -2.5 to -0.5 and 0.5 to 2.5 at z 1.5 to 2.5, and the corner pieces
		// beltRight22 and beltLeft22 cover -4 to -3 and 3 to 4 at that depth.
		this.beltBackRight = new ModelRenderer(this, 19, 42);
		this.beltBackRight.func_78789_a(-2.5F, 8.0F, 1.5F, 2, 2, 1);
		this.beltBackRight.func_78793_a(0.0F, 0.0F, 0.0F);
		this.beltBackRight.func_78787_b(64, 32);
		this.beltBackRight.field_78809_i = true;
		this.setRotation(this.beltBackRight, 0.0F, 0.0F, 0.0F);

		// The left side repeats the right with x offsets mirrored across 0, and its texture
		// offsets start at u 31 instead of 19.
		this.beltFrontLeft = new ModelRenderer(this, 31, 38);
		this.beltFrontLeft.func_78789_a(1.5F, 8.0F, -2.5F, 2, 2, 1);
		this.beltFrontLeft.func_78793_a(0.0F, 0.0F, 0.0F);
		this.beltFrontLeft.func_78787_b(64, 32);
		this.beltFrontLeft.field_78809_i = true;
		this.setRotation(this.beltFrontLeft, 0.0F, 0.0F, 0.0F);

		this.beltLeft1 = new ModelRenderer(this, 31, 41);
		this.beltLeft1.func_78789_a(3.5F, 8.0F, -2.0F, 1, 2, 2);
		this.beltLeft1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.beltLeft1.func_78787_b(64, 32);
		this.beltLeft1.field_78809_i = true;
		this.setRotation(this.beltLeft1, 0.0F, 0.0F, 0.0F);

		this.beltLeft21 = new ModelRenderer(this, 31, 41);
		this.beltLeft21.func_78789_a(3.5F, 8.0F, 0.5F, 1, 2, 2);
		this.beltLeft21.func_78793_a(0.0F, 0.0F, 0.0F);
		this.beltLeft21.func_78787_b(64, 32);
		this.beltLeft21.field_78809_i = true;
		this.setRotation(this.beltLeft21, 0.0F, 0.0F, 0.0F);

		this.beltLeft22 = new ModelRenderer(this, 32, 42);
		this.beltLeft22.func_78789_a(3.0F, 8.0F, 1.5F, 1, 2, 1);
		this.beltLeft22.func_78793_a(0.0F, 0.0F, 0.0F);
		this.beltLeft22.func_78787_b(64, 32);
		this.beltLeft22.field_78809_i = true;
		this.setRotation(this.beltLeft22, 0.0F, 0.0F, 0.0F);

		this.beltBackLeft = new ModelRenderer(this, 31, 42);
		this.beltBackLeft.func_78789_a(0.5F, 8.0F, 1.5F, 2, 2, 1);
		this.beltBackLeft.func_78793_a(0.0F, 0.0F, 0.0F);
		this.beltBackLeft.func_78787_b(64, 32);
		this.beltBackLeft.field_78809_i = true;
		this.setRotation(this.beltBackLeft, 0.0F, 0.0F, 0.0F);

		// Collar parts read a texture area from u 56 and pass 128 by 64 as their size pair; each
		// right-side collar part gets the negated third rotation value of its left partner, so the
		// two sides tilt symmetrically.
		this.collarRight = new ModelRenderer(this, 56, 24);
		this.collarRight.func_78789_a(-4.5F, -2.0F, -2.5F, 1, 2, 7);
		this.collarRight.func_78793_a(0.0F, 0.0F, 0.0F);
		this.collarRight.func_78787_b(128, 64);
		this.collarRight.field_78809_i = true;
		this.setRotation(this.collarRight, 0.0349066F, 0.0F, -0.0698132F);

		this.collarLeft = new ModelRenderer(this, 72, 24);
		this.collarLeft.func_78789_a(3.5F, -2.0F, -2.5F, 1, 2, 7);
		this.collarLeft.func_78793_a(0.0F, 0.0F, 0.0F);
		this.collarLeft.func_78787_b(128, 64);
		this.collarLeft.field_78809_i = true;
		this.setRotation(this.collarLeft, 0.0349066F, 0.0F, 0.0698132F);

		// collarBackR spans x -3.8 to 0.2 and collarBackL spans -0.2 to 3.8, so the back halves
		// overlap by 0.4 at the middle.
		this.collarBackR = new ModelRenderer(this, 56, 33);
		this.collarBackR.func_78789_a(-3.8F, -2.0F, 3.5F, 4, 2, 1);
		this.collarBackR.func_78793_a(0.0F, 0.0F, 0.0F);
		this.collarBackR.func_78787_b(128, 64);
		this.collarBackR.field_78809_i = true;
		this.setRotation(this.collarBackR, 0.0349066F, 0.0F, -0.0698132F);

		this.collarBackL = new ModelRenderer(this, 66, 33);
		this.collarBackL.func_78789_a(-0.2F, -2.0F, 3.5F, 4, 2, 1);
		this.collarBackL.func_78793_a(0.0F, 0.0F, 0.0F);
		this.collarBackL.func_78787_b(128, 64);
		this.collarBackL.field_78809_i = true;
		this.setRotation(this.collarBackL, 0.0349066F, 0.0F, 0.0698132F);

		// The only collar part with zero rotation: 9 wide from -4.5 to 4.5, matching the outer
		// edges of the side collar boxes.
		this.collarBottom = new ModelRenderer(this, 56, 36);
		this.collarBottom.func_78789_a(-4.5F, -0.6F, 1.4F, 9, 1, 3);
		this.collarBottom.func_78793_a(0.0F, 0.0F, 0.0F);
		this.collarBottom.func_78787_b(128, 64);
		this.collarBottom.field_78809_i = true;
		this.setRotation(this.collarBottom, 0.0F, 0.0F, 0.0F);

		// Each part goes to one parent: gauntlets to field_78112_f and field_78113_g, leg pieces
		// to field_78123_h and field_78124_i, belt and collar to field_78115_e; a part attached to
		// the wrong parent would follow that parent's pose.
		this.field_78112_f.func_78792_a(this.rightarmGauntlet);
		this.field_78113_g.func_78792_a(this.leftarmGauntlet);
		this.field_78123_h.func_78792_a(this.rightlegAcc);
		this.field_78123_h.func_78792_a(this.rightlegAccStrap);
		this.field_78124_i.func_78792_a(this.leftlegAcc1);
		this.field_78124_i.func_78792_a(this.leftlegAcc1Strap1);
		this.field_78124_i.func_78792_a(this.leftlegAcc1Strap2);
		this.field_78124_i.func_78792_a(this.leftlegAcc2);
		this.field_78124_i.func_78792_a(this.leftlegAcc2Strap1);
		this.field_78124_i.func_78792_a(this.leftlegAcc2Strap2);
		this.field_78115_e.func_78792_a(this.beltCenter);
		this.field_78115_e.func_78792_a(this.beltFrontRight);
		this.field_78115_e.func_78792_a(this.beltRight1);
		this.field_78115_e.func_78792_a(this.beltRight21);
		this.field_78115_e.func_78792_a(this.beltRight22);
		this.field_78115_e.func_78792_a(this.beltBackRight);
		this.field_78115_e.func_78792_a(this.beltFrontLeft);
		this.field_78115_e.func_78792_a(this.beltLeft1);
		this.field_78115_e.func_78792_a(this.beltLeft21);
		this.field_78115_e.func_78792_a(this.beltLeft22);
		this.field_78115_e.func_78792_a(this.beltBackLeft);
		this.field_78115_e.func_78792_a(this.collarRight);
		this.field_78115_e.func_78792_a(this.collarLeft);
		this.field_78115_e.func_78792_a(this.collarBackR);
		this.field_78115_e.func_78792_a(this.collarBackL);
		this.field_78115_e.func_78792_a(this.collarBottom);
	}
}
