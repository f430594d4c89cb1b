/*
 * Builds a suit-armour model out of small extra boxes hung on the parts of an inherited biped
 * model. The constructor creates each box as its own ModelRenderer and places, sizes and angles
 * it. One block at the end attaches every box as a child of the inherited head, body, arm or leg
 * part. Because the boxes ride on those parts, they follow whatever pose is set on the parent, and
 * this class overrides no render or animation method.
 */
package jx.marvelous.character.ironman.client;

import jx.marvelous.client.model.suit.ModelBipedAsm;

import net.minecraft.client.model.ModelRenderer;

public class ModelIronMan05Suit extends ModelBipedAsm {
	/**
	 * The constructor creates all forty-three parts and attaches each to exactly one parent: two
	 * to the head, twenty-five to the body, seven to each arm and one to each leg. Nothing in this
	 * class draws them directly; they appear when their parent renders its children.
	 */
	ModelRenderer	helmetHingeR;
	ModelRenderer	helmetHingeL;
	ModelRenderer	unibeamR;
	ModelRenderer	unibeamL;
	ModelRenderer	unibeamBottom;
	ModelRenderer	chestNodeR;
	ModelRenderer	chestNodeL;
	ModelRenderer	beltTop;
	ModelRenderer	beltBottom;
	ModelRenderer	beltFront;
	ModelRenderer	beltR;
	ModelRenderer	beltL;
	ModelRenderer	beltBack;
	ModelRenderer	jetPack;
	ModelRenderer	jetPackTop;
	ModelRenderer	thrusterR;
	ModelRenderer	thrusterL;
	ModelRenderer	thrusterTopR;
	ModelRenderer	thrusterTopL;
	ModelRenderer	jetPackTubeR1;
	ModelRenderer	jetPackTubeR2;
	ModelRenderer	jetPackTubeR3;
	ModelRenderer	jetPackTubeR4;
	ModelRenderer	jetPackTubeL1;
	ModelRenderer	jetPackTubeL2;
	ModelRenderer	jetPackTubeL3;
	ModelRenderer	jetPackTubeL4;
	ModelRenderer	shoulderRTop;
	ModelRenderer	shoulderR1Front;
	ModelRenderer	shoulderR1Back;
	ModelRenderer	shoulderR2Front;
	ModelRenderer	shoulderR2Back;
	ModelRenderer	shoulderR3Front;
	ModelRenderer	shoulderR3Back;
	ModelRenderer	shoulderLTop;
	ModelRenderer	shoulderL1Front;
	ModelRenderer	shoulderL1Back;
	ModelRenderer	shoulderL2Front;
	ModelRenderer	shoulderL2Back;
	ModelRenderer	shoulderL3Front;
	ModelRenderer	shoulderL3Back;
	ModelRenderer	rightBoot;
	ModelRenderer	leftBoot;

	public ModelIronMan05Suit() {
		// The attach block at the end calls func_78792_a on the inherited parent parts, so those
		// parts must already exist once this super() chain returns.
		super();
		// The texture size is set before any ModelRenderer is built, because each one takes the
		// model's width and height when constructed. The offsets below need a 128-wide sheet:
		// jetPack starts at u 56, and a 6x6x3 box spans 2*(3+6)=18 columns, reaching 74.
		this.field_78090_t = 128;
		this.field_78089_u = 64;
		// Every part follows the same recipe: construct with a texture offset, add one box with
		// func_78789_a (corner x, y, z as floats, then integer sizes), set a zero rotation point,
		// call func_78787_b and set field_78809_i, then pass angles to setRotation.
		this.helmetHingeR = new ModelRenderer(this, 56, 15);
		this.helmetHingeR.func_78789_a(-4.5F, -5.0F, -1.0F, 1, 2, 2);
		// A zero rotation point puts the box coordinates in the parent's frame, measured from its
		// pivot, and makes any angle from setRotation turn the box about that pivot rather than
		// about its own centre.
		this.helmetHingeR.func_78793_a(0.0F, 0.0F, 0.0F);
		this.helmetHingeR.func_78787_b(64, 32);
		this.helmetHingeR.field_78809_i = true;
		this.setRotation(this.helmetHingeR, 0.0F, 0.0F, 0.0F);
		this.helmetHingeL = new ModelRenderer(this, 56, 15);
		// helmetHingeR spans x -4.5..-3.5 and this one 3.5..4.5, so the two hinges are mirror
		// images about x=0 at the same y -5..-3 and z -1..1.
		this.helmetHingeL.func_78789_a(3.5F, -5.0F, -1.0F, 1, 2, 2);
		this.helmetHingeL.func_78793_a(0.0F, 0.0F, 0.0F);
		this.helmetHingeL.func_78787_b(64, 32);
		this.helmetHingeL.field_78809_i = true;
		this.setRotation(this.helmetHingeL, 0.0F, 0.0F, 0.0F);
		this.unibeamR = new ModelRenderer(this, 62, 16);
		// unibeamR covers x -1.4..0.6 and unibeamL covers x -0.6..1.4, so the two 2x2 squares
		// mirror each other about x=0 and overlap by 1.2 across the centre line.
		this.unibeamR.func_78789_a(-1.4F, 1.0F, -2.5F, 2, 2, 1);
		this.unibeamR.func_78793_a(0.0F, 0.0F, 0.0F);
		this.unibeamR.func_78787_b(64, 32);
		this.unibeamR.field_78809_i = true;
		this.setRotation(this.unibeamR, 0.0F, 0.0F, 0.0F);
		this.unibeamL = new ModelRenderer(this, 68, 16);
		this.unibeamL.func_78789_a(-0.6F, 1.0F, -2.5F, 2, 2, 1);
		this.unibeamL.func_78793_a(0.0F, 0.0F, 0.0F);
		this.unibeamL.func_78787_b(64, 32);
		this.unibeamL.field_78809_i = true;
		this.setRotation(this.unibeamL, 0.0F, 0.0F, 0.0F);
		this.unibeamBottom = new ModelRenderer(this, 74, 16);
		this.unibeamBottom.func_78789_a(1.1F, 1.1F, -2.5F, 2, 2, 1);
		this.unibeamBottom.func_78793_a(0.0F, 0.0F, 0.0F);
		this.unibeamBottom.func_78787_b(64, 32);
		this.unibeamBottom.field_78809_i = true;
		// The 0.7853982 Z angle (π/4) turns unibeamBottom about the body pivot, not about its own
		// centre, so its position changes too. Its centre at (2.1, 2.1) lies 2.97 from the pivot
		// and swings to about (0, 2.97), leaving a diamond on the centre line below the unibeam
		// pair.
		this.setRotation(this.unibeamBottom, 0.0F, 0.0F, 0.7853982F);
		this.chestNodeR = new ModelRenderer(this, 76, 19);
		// The chest nodes at x -3..-2 and 2..3 mirror each other and share texture offset 76,19,
		// so both show the same texels.
		this.chestNodeR.func_78789_a(-3.0F, 0.5F, -2.5F, 1, 1, 1);
		this.chestNodeR.func_78793_a(0.0F, 0.0F, 0.0F);
		this.chestNodeR.func_78787_b(64, 32);
		this.chestNodeR.field_78809_i = true;
		this.setRotation(this.chestNodeR, 0.0F, 0.0F, 0.0F);
		this.chestNodeL = new ModelRenderer(this, 76, 19);
		this.chestNodeL.func_78789_a(2.0F, 0.5F, -2.5F, 1, 1, 1);
		this.chestNodeL.func_78793_a(0.0F, 0.0F, 0.0F);
		this.chestNodeL.func_78787_b(64, 32);
		this.chestNodeL.field_78809_i = true;
		this.setRotation(this.chestNodeL, 0.0F, 0.0F, 0.0F);
		this.beltTop = new ModelRenderer(this, 56, 34);
		this.beltTop.func_78789_a(-4.5F, 6.8F, -2.5F, 9, 1, 5);
		this.beltTop.func_78793_a(0.0F, 0.0F, 0.0F);
		this.beltTop.func_78787_b(64, 32);
		this.beltTop.field_78809_i = true;
		this.setRotation(this.beltTop, 0.0F, 0.0F, 0.0F);
		this.beltBottom = new ModelRenderer(this, 56, 34);
		// beltBottom is the same 9x1x5 box as beltTop, with the same texture offset, but placed at
		// y 8.2. That leaves a 0.4 gap between the two straps, from 7.8 to 8.2.
		this.beltBottom.func_78789_a(-4.5F, 8.2F, -2.5F, 9, 1, 5);
		this.beltBottom.func_78793_a(0.0F, 0.0F, 0.0F);
		this.beltBottom.func_78787_b(64, 32);
		this.beltBottom.field_78809_i = true;
		this.setRotation(this.beltBottom, 0.0F, 0.0F, 0.0F);
		this.beltFront = new ModelRenderer(this, 74, 30);
		// beltFront and beltBack sit at z -2.8..-1.8 and 1.8..2.8, and beltR and beltL sit at x
		// -4.8..-3.8 and 3.8..4.8. All four span y 6.5..9.5, enough to cover both straps.
		this.beltFront.func_78789_a(-1.5F, 6.5F, -2.8F, 3, 3, 1);
		this.beltFront.func_78793_a(0.0F, 0.0F, 0.0F);
		this.beltFront.func_78787_b(64, 32);
		this.beltFront.field_78809_i = true;
		this.setRotation(this.beltFront, 0.0F, 0.0F, 0.0F);
		this.beltR = new ModelRenderer(this, 76, 24);
		this.beltR.func_78789_a(-4.8F, 6.5F, -1.5F, 1, 3, 3);
		this.beltR.func_78793_a(0.0F, 0.0F, 0.0F);
		this.beltR.func_78787_b(64, 32);
		this.beltR.field_78809_i = true;
		this.setRotation(this.beltR, 0.0F, 0.0F, 0.0F);
		this.beltL = new ModelRenderer(this, 76, 24);
		this.beltL.func_78789_a(3.8F, 6.5F, -1.5F, 1, 3, 3);
		this.beltL.func_78793_a(0.0F, 0.0F, 0.0F);
		this.beltL.func_78787_b(64, 32);
		this.beltL.field_78809_i = true;
		this.setRotation(this.beltL, 0.0F, 0.0F, 0.0F);
		this.beltBack = new ModelRenderer(this, 74, 30);
		this.beltBack.func_78789_a(-1.5F, 6.5F, 1.8F, 3, 3, 1);
		this.beltBack.func_78793_a(0.0F, 0.0F, 0.0F);
		this.beltBack.func_78787_b(64, 32);
		this.beltBack.field_78809_i = true;
		this.setRotation(this.beltBack, 0.0F, 0.0F, 0.0F);
		this.jetPack = new ModelRenderer(this, 56, 25);
		// jetPack spans y 0..6 and z 1.5..4.5; the thrusters, tubes and jetPackTop below are all
		// placed against these bounds.
		this.jetPack.func_78789_a(-3.0F, 0.0F, 1.5F, 6, 6, 3);
		this.jetPack.func_78793_a(0.0F, 0.0F, 0.0F);
		this.jetPack.func_78787_b(64, 32);
		this.jetPack.field_78809_i = true;
		this.setRotation(this.jetPack, 0.0F, 0.0F, 0.0F);
		this.jetPackTop = new ModelRenderer(this, 56, 19);
		this.jetPackTop.func_78789_a(-3.5F, -1.0F, 1.5F, 7, 3, 3);
		this.jetPackTop.func_78793_a(0.0F, 0.0F, 0.0F);
		this.jetPackTop.func_78787_b(64, 32);
		this.jetPackTop.field_78809_i = true;
		// jetPackTop, thrusterTopR and thrusterTopL all get the same 0.1396263 X angle, so the
		// three tilt together about the body pivot and keep their places relative to one another.
		// Changing one angle without the others would split them apart.
		this.setRotation(this.jetPackTop, 0.1396263F, 0.0F, 0.0F);
		this.thrusterR = new ModelRenderer(this, 76, 21);
		// The thrusters sit at y 5.3..6.3, at the bottom of jetPack's 0..6 range. Their x ranges,
		// -2.5..-0.5 and 0.5..2.5, mirror each other.
		this.thrusterR.func_78789_a(-2.5F, 5.3F, 2.2F, 2, 1, 2);
		this.thrusterR.func_78793_a(0.0F, 0.0F, 0.0F);
		this.thrusterR.func_78787_b(64, 32);
		this.thrusterR.field_78809_i = true;
		this.setRotation(this.thrusterR, 0.0F, 0.0F, 0.0F);
		this.thrusterL = new ModelRenderer(this, 76, 21);
		this.thrusterL.func_78789_a(0.5F, 5.3F, 2.2F, 2, 1, 2);
		this.thrusterL.func_78793_a(0.0F, 0.0F, 0.0F);
		this.thrusterL.func_78787_b(64, 32);
		this.thrusterL.field_78809_i = true;
		this.setRotation(this.thrusterL, 0.0F, 0.0F, 0.0F);
		this.thrusterTopR = new ModelRenderer(this, 80, 18);
		this.thrusterTopR.func_78789_a(-3.0F, -0.5F, 3.8F, 2, 2, 1);
		this.thrusterTopR.func_78793_a(0.0F, 0.0F, 0.0F);
		this.thrusterTopR.func_78787_b(64, 32);
		this.thrusterTopR.field_78809_i = true;
		this.setRotation(this.thrusterTopR, 0.1396263F, 0.0F, 0.0F);
		this.thrusterTopL = new ModelRenderer(this, 80, 18);
		this.thrusterTopL.func_78789_a(1.0F, -0.5F, 3.8F, 2, 2, 1);
		this.thrusterTopL.func_78793_a(0.0F, 0.0F, 0.0F);
		this.thrusterTopL.func_78787_b(64, 32);
		this.thrusterTopL.field_78809_i = true;
		this.setRotation(this.thrusterTopL, 0.1396263F, 0.0F, 0.0F);
		this.jetPackTubeR1 = new ModelRenderer(this, 56, 40);
		this.jetPackTubeR1.func_78789_a(0.0F, 0.2F, 3.4F, 2, 1, 1);
		this.jetPackTubeR1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.jetPackTubeR1.func_78787_b(64, 32);
		this.jetPackTubeR1.field_78809_i = true;
		// Each tube is a 2x1x1 box at z 3.4..4.4, stepped down by 1.5 for four rows at y 0.2, 1.7,
		// 3.2 and 4.7. The R set spans x 0..2 with Y angle -1.099557, and the L set spans x -2..0
		// with +1.099557, so the sets mirror each other. The turn is about the body pivot, so it
		// swings each tube from behind the pack toward the side instead of spinning it in place.
		this.setRotation(this.jetPackTubeR1, 0.0F, -1.099557F, 0.0F);
		this.jetPackTubeR2 = new ModelRenderer(this, 56, 40);
		this.jetPackTubeR2.func_78789_a(0.0F, 1.7F, 3.4F, 2, 1, 1);
		this.jetPackTubeR2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.jetPackTubeR2.func_78787_b(64, 32);
		this.jetPackTubeR2.field_78809_i = true;
		this.setRotation(this.jetPackTubeR2, 0.0F, -1.099557F, 0.0F);
		this.jetPackTubeR3 = new ModelRenderer(this, 56, 40);
		this.jetPackTubeR3.func_78789_a(0.0F, 3.2F, 3.4F, 2, 1, 1);
		this.jetPackTubeR3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.jetPackTubeR3.func_78787_b(64, 32);
		this.jetPackTubeR3.field_78809_i = true;
		this.setRotation(this.jetPackTubeR3, 0.0F, -1.099557F, 0.0F);
		this.jetPackTubeR4 = new ModelRenderer(this, 56, 40);
		this.jetPackTubeR4.func_78789_a(0.0F, 4.7F, 3.4F, 2, 1, 1);
		this.jetPackTubeR4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.jetPackTubeR4.func_78787_b(64, 32);
		this.jetPackTubeR4.field_78809_i = true;
		this.setRotation(this.jetPackTubeR4, 0.0F, -1.099557F, 0.0F);
		this.jetPackTubeL1 = new ModelRenderer(this, 56, 40);
		this.jetPackTubeL1.func_78789_a(-2.0F, 0.2F, 3.4F, 2, 1, 1);
		this.jetPackTubeL1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.jetPackTubeL1.func_78787_b(64, 32);
		this.jetPackTubeL1.field_78809_i = true;
		this.setRotation(this.jetPackTubeL1, 0.0F, 1.099557F, 0.0F);
		this.jetPackTubeL2 = new ModelRenderer(this, 56, 40);
		this.jetPackTubeL2.func_78789_a(-2.0F, 1.7F, 3.4F, 2, 1, 1);
		this.jetPackTubeL2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.jetPackTubeL2.func_78787_b(64, 32);
		this.jetPackTubeL2.field_78809_i = true;
		this.setRotation(this.jetPackTubeL2, 0.0F, 1.099557F, 0.0F);
		this.jetPackTubeL3 = new ModelRenderer(this, 56, 40);
		this.jetPackTubeL3.func_78789_a(-2.0F, 3.2F, 3.4F, 2, 1, 1);
		this.jetPackTubeL3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.jetPackTubeL3.func_78787_b(64, 32);
		this.jetPackTubeL3.field_78809_i = true;
		this.setRotation(this.jetPackTubeL3, 0.0F, 1.099557F, 0.0F);
		this.jetPackTubeL4 = new ModelRenderer(this, 56, 40);
		this.jetPackTubeL4.func_78789_a(-2.0F, 4.7F, 3.4F, 2, 1, 1);
		this.jetPackTubeL4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.jetPackTubeL4.func_78787_b(64, 32);
		this.jetPackTubeL4.field_78809_i = true;
		this.setRotation(this.jetPackTubeL4, 0.0F, 1.099557F, 0.0F);
		// The offset 0,48 gives a 4x1x4 box a patch 2*(4+4)=16 wide and 4+1=5 tall, covering rows
		// 48..53. The right boot's patch starts at row 53 in the same columns.
		this.shoulderRTop = new ModelRenderer(this, 0, 48);
		// The right-arm pad is a top plate at y -3..-2 and x -3..1, with three rows hanging from y
		// -2.5. R1 spans x -0.5..1.5 and is 3 tall, R2 spans -1.5..-0.5 and is 2 tall, and R3
		// spans -2.5..-1.5 and is 1 tall, so the height drops toward -x. Each row has a front copy
		// at z -2.5..-1.5 and a back copy at z 1.5..2.5.
		this.shoulderRTop.func_78789_a(-3.0F, -3.0F, -2.0F, 4, 1, 4);
		this.shoulderRTop.func_78793_a(0.0F, 0.0F, 0.0F);
		this.shoulderRTop.func_78787_b(64, 32);
		this.shoulderRTop.field_78809_i = true;
		// All seven right-arm pieces share this 0.0698132 Z angle. The seven left-arm pieces use
		// -0.0698132, so both pads tilt by the same amount in opposite senses.
		this.setRotation(this.shoulderRTop, 0.0F, 0.0F, 0.0698132F);
		this.shoulderR1Front = new ModelRenderer(this, 16, 49);
		this.shoulderR1Front.func_78789_a(-0.5F, -2.5F, -2.5F, 2, 3, 1);
		this.shoulderR1Front.func_78793_a(0.0F, 0.0F, 0.0F);
		this.shoulderR1Front.func_78787_b(64, 32);
		this.shoulderR1Front.field_78809_i = true;
		this.setRotation(this.shoulderR1Front, 0.0F, 0.0F, 0.0698132F);
		this.shoulderR1Back = new ModelRenderer(this, 16, 49);
		this.shoulderR1Back.func_78789_a(-0.5F, -2.5F, 1.5F, 2, 3, 1);
		this.shoulderR1Back.func_78793_a(0.0F, 0.0F, 0.0F);
		this.shoulderR1Back.func_78787_b(64, 32);
		this.shoulderR1Back.field_78809_i = true;
		this.setRotation(this.shoulderR1Back, 0.0F, 0.0F, 0.0698132F);
		this.shoulderR2Front = new ModelRenderer(this, 20, 53);
		this.shoulderR2Front.func_78789_a(-1.5F, -2.5F, -2.5F, 1, 2, 1);
		this.shoulderR2Front.func_78793_a(0.0F, 0.0F, 0.0F);
		this.shoulderR2Front.func_78787_b(64, 32);
		this.shoulderR2Front.field_78809_i = true;
		this.setRotation(this.shoulderR2Front, 0.0F, 0.0F, 0.0698132F);
		this.shoulderR2Back = new ModelRenderer(this, 20, 53);
		this.shoulderR2Back.func_78789_a(-1.5F, -2.5F, 1.5F, 1, 2, 1);
		this.shoulderR2Back.func_78793_a(0.0F, 0.0F, 0.0F);
		this.shoulderR2Back.func_78787_b(64, 32);
		this.shoulderR2Back.field_78809_i = true;
		this.setRotation(this.shoulderR2Back, 0.0F, 0.0F, 0.0698132F);
		this.shoulderR3Front = new ModelRenderer(this, 20, 56);
		this.shoulderR3Front.func_78789_a(-2.5F, -2.5F, -2.5F, 1, 1, 1);
		this.shoulderR3Front.func_78793_a(0.0F, 0.0F, 0.0F);
		this.shoulderR3Front.func_78787_b(64, 32);
		this.shoulderR3Front.field_78809_i = true;
		this.setRotation(this.shoulderR3Front, 0.0F, 0.0F, 0.0698132F);
		this.shoulderR3Back = new ModelRenderer(this, 20, 56);
		this.shoulderR3Back.func_78789_a(-2.5F, -2.5F, 1.5F, 1, 1, 1);
		this.shoulderR3Back.func_78793_a(0.0F, 0.0F, 0.0F);
		this.shoulderR3Back.func_78787_b(64, 32);
		this.shoulderR3Back.field_78809_i = true;
		this.setRotation(this.shoulderR3Back, 0.0F, 0.0F, 0.0698132F);
		this.shoulderLTop = new ModelRenderer(this, 40, 48);
		// Each left-arm piece mirrors its right-arm match about x=0 in its own arm's frame: top
		// -1..3 against -3..1, L1 -1.5..0.5 against -0.5..1.5, L2 0.5..1.5 and L3 1.5..2.5 against
		// R2 and R3. The texture offsets differ from the right side.
		this.shoulderLTop.func_78789_a(-1.0F, -3.0F, -2.0F, 4, 1, 4);
		this.shoulderLTop.func_78793_a(0.0F, 0.0F, 0.0F);
		this.shoulderLTop.func_78787_b(64, 32);
		this.shoulderLTop.field_78809_i = true;
		this.setRotation(this.shoulderLTop, 0.0F, 0.0F, -0.0698132F);
		this.shoulderL1Front = new ModelRenderer(this, 34, 49);
		this.shoulderL1Front.func_78789_a(-1.5F, -2.5F, -2.5F, 2, 3, 1);
		this.shoulderL1Front.func_78793_a(0.0F, 0.0F, 0.0F);
		this.shoulderL1Front.func_78787_b(64, 32);
		this.shoulderL1Front.field_78809_i = true;
		this.setRotation(this.shoulderL1Front, 0.0F, 0.0F, -0.0698132F);
		this.shoulderL1Back = new ModelRenderer(this, 34, 49);
		this.shoulderL1Back.func_78789_a(-1.5F, -2.5F, 1.5F, 2, 3, 1);
		this.shoulderL1Back.func_78793_a(0.0F, 0.0F, 0.0F);
		this.shoulderL1Back.func_78787_b(64, 32);
		this.shoulderL1Back.field_78809_i = true;
		this.setRotation(this.shoulderL1Back, 0.0F, 0.0F, -0.0698132F);
		this.shoulderL2Front = new ModelRenderer(this, 32, 53);
		this.shoulderL2Front.func_78789_a(0.5F, -2.5F, -2.5F, 1, 2, 1);
		this.shoulderL2Front.func_78793_a(0.0F, 0.0F, 0.0F);
		this.shoulderL2Front.func_78787_b(64, 32);
		this.shoulderL2Front.field_78809_i = true;
		this.setRotation(this.shoulderL2Front, 0.0F, 0.0F, -0.0698132F);
		this.shoulderL2Back = new ModelRenderer(this, 32, 53);
		this.shoulderL2Back.func_78789_a(0.5F, -2.5F, 1.5F, 1, 2, 1);
		this.shoulderL2Back.func_78793_a(0.0F, 0.0F, 0.0F);
		this.shoulderL2Back.func_78787_b(64, 32);
		this.shoulderL2Back.field_78809_i = true;
		this.setRotation(this.shoulderL2Back, 0.0F, 0.0F, -0.0698132F);
		this.shoulderL3Front = new ModelRenderer(this, 32, 56);
		this.shoulderL3Front.func_78789_a(1.5F, -2.5F, -2.5F, 1, 1, 1);
		this.shoulderL3Front.func_78793_a(0.0F, 0.0F, 0.0F);
		this.shoulderL3Front.func_78787_b(64, 32);
		this.shoulderL3Front.field_78809_i = true;
		this.setRotation(this.shoulderL3Front, 0.0F, 0.0F, -0.0698132F);
		this.shoulderL3Back = new ModelRenderer(this, 32, 56);
		this.shoulderL3Back.func_78789_a(1.5F, -2.5F, 1.5F, 1, 1, 1);
		this.shoulderL3Back.func_78793_a(0.0F, 0.0F, 0.0F);
		this.shoulderL3Back.func_78787_b(64, 32);
		this.shoulderL3Back.field_78809_i = true;
		this.setRotation(this.shoulderL3Back, 0.0F, 0.0F, -0.0698132F);
		this.rightBoot = new ModelRenderer(this, 0, 53);
		// Both boots are the same 5x6x5 box at y 6.1..12.1 from the leg pivot. The patch is
		// 2*(5+5)=20 wide and 5+6=11 tall, so from v 53 it ends exactly at row 64, the sheet
		// height set above. The right boot uses u 0..20 and the left boot u 36..56.
		this.rightBoot.func_78789_a(-2.5F, 6.1F, -2.5F, 5, 6, 5);
		this.rightBoot.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rightBoot.func_78787_b(64, 32);
		this.rightBoot.field_78809_i = true;
		this.setRotation(this.rightBoot, 0.0F, 0.0F, 0.0F);
		this.leftBoot = new ModelRenderer(this, 36, 53);
		this.leftBoot.func_78789_a(-2.5F, 6.1F, -2.5F, 5, 6, 5);
		this.leftBoot.func_78793_a(0.0F, 0.0F, 0.0F);
		this.leftBoot.func_78787_b(64, 32);
		this.leftBoot.field_78809_i = true;
		this.setRotation(this.leftBoot, 0.0F, 0.0F, 0.0F);
		// Adding a part to a parent's child list makes it render with that parent's position and
		// angles. It is not drawn while the parent is hidden or its showModel is off.
		this.field_78116_c.func_78792_a(this.helmetHingeR);
		this.field_78116_c.func_78792_a(this.helmetHingeL);
		// The chest, belt and jet-pack pieces all go on field_78115_e, so they follow the torso.
		// The order of these calls sets only the order in which the children are drawn.
		this.field_78115_e.func_78792_a(this.unibeamR);
		this.field_78115_e.func_78792_a(this.unibeamL);
		this.field_78115_e.func_78792_a(this.unibeamBottom);
		this.field_78115_e.func_78792_a(this.chestNodeR);
		this.field_78115_e.func_78792_a(this.chestNodeL);
		this.field_78115_e.func_78792_a(this.beltTop);
		this.field_78115_e.func_78792_a(this.beltBottom);
		this.field_78115_e.func_78792_a(this.beltFront);
		this.field_78115_e.func_78792_a(this.beltR);
		this.field_78115_e.func_78792_a(this.beltL);
		this.field_78115_e.func_78792_a(this.beltBack);
		this.field_78115_e.func_78792_a(this.jetPack);
		this.field_78115_e.func_78792_a(this.jetPackTop);
		this.field_78115_e.func_78792_a(this.thrusterR);
		this.field_78115_e.func_78792_a(this.thrusterL);
		this.field_78115_e.func_78792_a(this.thrusterTopR);
		this.field_78115_e.func_78792_a(this.thrusterTopL);
		this.field_78115_e.func_78792_a(this.jetPackTubeR1);
		this.field_78115_e.func_78792_a(this.jetPackTubeR2);
		this.field_78115_e.func_78792_a(this.jetPackTubeR3);
		this.field_78115_e.func_78792_a(this.jetPackTubeR4);
		this.field_78115_e.func_78792_a(this.jetPackTubeL1);
		this.field_78115_e.func_78792_a(this.jetPackTubeL2);
		this.field_78115_e.func_78792_a(this.jetPackTubeL3);
		this.field_78115_e.func_78792_a(this.jetPackTubeL4);
		// The right-arm pad pieces attach to field_78112_f and the mirrored left-arm set to
		// field_78113_g. Each pad then follows its own arm's swing.
		this.field_78112_f.func_78792_a(this.shoulderRTop);
		this.field_78112_f.func_78792_a(this.shoulderR1Front);
		this.field_78112_f.func_78792_a(this.shoulderR1Back);
		this.field_78112_f.func_78792_a(this.shoulderR2Front);
		this.field_78112_f.func_78792_a(this.shoulderR2Back);
		this.field_78112_f.func_78792_a(this.shoulderR3Front);
		this.field_78112_f.func_78792_a(this.shoulderR3Back);
		this.field_78113_g.func_78792_a(this.shoulderLTop);
		this.field_78113_g.func_78792_a(this.shoulderL1Front);
		this.field_78113_g.func_78792_a(this.shoulderL1Back);
		this.field_78113_g.func_78792_a(this.shoulderL2Front);
		this.field_78113_g.func_78792_a(this.shoulderL2Back);
		this.field_78113_g.func_78792_a(this.shoulderL3Front);
		this.field_78113_g.func_78792_a(this.shoulderL3Back);
		// Each leg part takes only its boot, so the boots move independently as the legs swing.
		this.field_78123_h.func_78792_a(this.rightBoot);
		this.field_78124_i.func_78792_a(this.leftBoot);
	}

}
