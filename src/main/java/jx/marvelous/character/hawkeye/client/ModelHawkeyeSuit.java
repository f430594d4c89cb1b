/*
 * Builds a costume model by adding extra boxes to the parts inherited from ModelBipedAsm. The
 * constructor makes every part with the same recipe: construct with two offsets, then call
 * func_78789_a, func_78793_a, func_78787_b(128, 64), set field_78809_i and call setRotation. It
 * then hands each part to func_78792_a of one inherited part. The class has no method besides the
 * constructor, so the whole layout is fixed once at construction.
 */
package jx.marvelous.character.hawkeye.client;

import jx.marvelous.client.model.suit.ModelBipedAsm;

import net.minecraft.client.model.ModelRenderer;

public class ModelHawkeyeSuit extends ModelBipedAsm
{
	/**
	 * The part fields are package-private and assigned once in the constructor; no code in this
	 * class reads them again after they are attached.
	 */
	ModelRenderer rightHorn;
	ModelRenderer leftHorn;
	
	ModelRenderer strapFront;
	ModelRenderer strapTop;
	ModelRenderer strapSide;
	ModelRenderer quiver;
	ModelRenderer belt;
	ModelRenderer pouchR1;
	ModelRenderer pouchR2;
	ModelRenderer pouchL1;
	ModelRenderer pouchL2;
	ModelRenderer clothFront;
	ModelRenderer clothBack;
	
	ModelRenderer rightCuff;
	ModelRenderer leftCuff;
	
	ModelRenderer arrowsV1;
	ModelRenderer arrowsV2;
	ModelRenderer arrowsV3;
	ModelRenderer arrowsH1;
	ModelRenderer arrowsH2;
	ModelRenderer arrowsH3;
  
	public ModelHawkeyeSuit()
	{		
		super();
		
		// 128 and 64 match the pair every part passes to func_78787_b below; if one changes and
		// the other does not, the two no longer agree.
		this.field_78090_t = 128;
		this.field_78089_u = 64;
		
		// The horn boxes are 1 wide at x -4.7 and 3.7, so they span -4.7..-3.7 and 3.7..4.7,
		// mirror images about x = 0; their second rotation angle is mirrored too (-0.1745329 vs
		// 0.1745329).
		rightHorn = new ModelRenderer(this, 56, 16);
		rightHorn.func_78789_a(-4.7F, -7.5F, -0.7F, 1, 3, 5);
		rightHorn.func_78793_a(0.0F, 0.0F, 0.0F);
		rightHorn.func_78787_b(128, 64);
		rightHorn.field_78809_i = true;
		setRotation(rightHorn, 0.3490659F, -0.1745329F, 0.0F);
		leftHorn = new ModelRenderer(this, 68, 16);
		leftHorn.func_78789_a(3.7F, -7.5F, -0.7F, 1, 3, 5);
		leftHorn.func_78793_a(0.0F, 0.0F, 0.0F);
		leftHorn.func_78787_b(128, 64);
		leftHorn.field_78809_i = true;
		setRotation(leftHorn, 0.3490659F, 0.1745329F, 0.0F);
		// The three strap boxes meet end to end: strapFront runs x -3.3..7.7 at z -2.5..-1.5,
		// strapTop starts at x -3.3 and strapSide sits at x 6.7..7.7, both running z -1.5..2.5
		// from where the front ends. They share the same 0.6981317 rotation, so they stay joined
		// as one band.
		strapFront = new ModelRenderer(this, 0, 48);
		strapFront.func_78789_a(-3.3F, 1.5F, -2.5F, 11, 1, 1);
		strapFront.func_78793_a(0.0F, 0.0F, 0.0F);
		strapFront.func_78787_b(128, 64);
		strapFront.field_78809_i = true;
		setRotation(strapFront, 0F, 0F, 0.6981317F);
		strapTop = new ModelRenderer(this, 0, 50);
		strapTop.func_78789_a(-3.3F, 1.5F, -1.5F, 1, 1, 4);
		strapTop.func_78793_a(0.0F, 0.0F, 0.0F);
		strapTop.func_78787_b(128, 64);
		strapTop.field_78809_i = true;
		setRotation(strapTop, 0F, 0F, 0.6981317F);
		strapSide = new ModelRenderer(this, 10, 50);
		strapSide.func_78789_a(6.7F, 1.5F, -1.5F, 1, 1, 4);
		strapSide.func_78793_a(0.0F, 0.0F, 0.0F);
		strapSide.func_78787_b(128, 64);
		strapSide.field_78809_i = true;
		setRotation(strapSide, 0F, 0F, 0.6981317F);
		// The quiver spans x -4.5..-1.5, y -6..9 and z 2..5; the six arrow planes below are placed
		// inside this footprint.
		quiver = new ModelRenderer(this, 56, 24);
		quiver.func_78789_a(-4.5F, -6.0F, 2.0F, 3, 15, 3);
		quiver.func_78793_a(0.0F, 0.0F, 0.0F);
		quiver.func_78787_b(128, 64);
		quiver.field_78809_i = true;
		setRotation(quiver, 0.0F, 0.0F, -0.8726646F);
		// The belt is 9 wide (x -4.5..4.5) at y 8.5..9.5, and the pouches at y 8..11 overlap it.
		belt = new ModelRenderer(this, 80, 16);
		belt.func_78789_a(-4.5F, 8.5F, -2.5F, 9, 1, 5);
		belt.func_78793_a(0.0F, 0.0F, 0.0F);
		belt.func_78787_b(128, 64);
		belt.field_78809_i = true;
		setRotation(belt, 0.0F, 0.0F, 0.0F);
		// Each side has two pouches, z -2.1..-0.1 and 0.1..2.1, leaving a 0.2 gap. The two right
		// pouches share offsets (80, 22), and the two left ones share (86, 22), so each pair draws
		// the same region.
		pouchR1 = new ModelRenderer(this, 80, 22);
		pouchR1.func_78789_a(-5.3F, 8.0F, -2.1F, 1, 3, 2);
		pouchR1.func_78793_a(0.0F, 0.0F, 0.0F);
		pouchR1.func_78787_b(128, 64);
		pouchR1.field_78809_i = true;
		setRotation(pouchR1, 0.0F, 0.0F, 0.0F);
		pouchR2 = new ModelRenderer(this, 80, 22);
		pouchR2.func_78789_a(-5.3F, 8.0F, 0.1F, 1, 3, 2);
		pouchR2.func_78793_a(0.0F, 0.0F, 0.0F);
		pouchR2.func_78787_b(128, 64);
		pouchR2.field_78809_i = true;
		setRotation(pouchR2, 0.0F, 0.0F, 0.0F);
		pouchL1 = new ModelRenderer(this, 86, 22);
		pouchL1.func_78789_a(4.3F, 8.0F, -2.1F, 1, 3, 2);
		pouchL1.func_78793_a(0.0F, 0.0F, 0.0F);
		pouchL1.func_78787_b(128, 64);
		pouchL1.field_78809_i = true;
		setRotation(pouchL1, 0.0F, 0.0F, 0.0F);
		pouchL2 = new ModelRenderer(this, 86, 22);
		pouchL2.func_78789_a(4.3F, 8.0F, 0.1F, 1, 3, 2);
		pouchL2.func_78793_a(0.0F, 0.0F, 0.0F);
		pouchL2.func_78787_b(128, 64);
		pouchL2.field_78809_i = true;
		setRotation(pouchL2, 0.0F, 0.0F, 0.0F);
		// Both cloth panels are 7 by 7 from y 9. The front panel sits at z -2.4..-1.4 and the back
		// one at 1.4..2.4, mirrored about z = 0.
		clothFront = new ModelRenderer(this, 92, 22);
		clothFront.func_78789_a(-3.5F, 9.0F, -2.4F, 7, 7, 1);
		clothFront.func_78793_a(0.0F, 0.0F, 0.0F);
		clothFront.func_78787_b(128, 64);
		clothFront.field_78809_i = true;
		setRotation(clothFront, 0.0F, 0.0F, 0.0F);
		clothBack = new ModelRenderer(this, 92, 30);
		clothBack.func_78789_a(-3.5F, 9.0F, 1.4F, 7, 7, 1);
		clothBack.func_78793_a(0.0F, 0.0F, 0.0F);
		clothBack.func_78787_b(128, 64);
		clothBack.field_78809_i = true;
		setRotation(clothBack, 0.0F, 0.0F, 0.0F);   
		
		// The two cuffs are identical boxes that differ only in offsets (0, 55) vs (20, 55). Each
		// one is attached to a different inherited part below.
		rightCuff = new ModelRenderer(this, 0, 55);
		rightCuff.func_78789_a(-2.5F, 6F, -2.5F, 5, 3, 5);
		rightCuff.func_78793_a(0.0F, 0.0F, 0.0F);
		rightCuff.func_78787_b(128, 64);
		rightCuff.field_78809_i = true;
		setRotation(rightCuff, 0.0F, 0.0F, 0.0F);    
		leftCuff = new ModelRenderer(this, 20, 55);
		leftCuff.func_78789_a(-2.5F, 6F, -2.5F, 5, 3, 5);
		leftCuff.func_78793_a(0.0F, 0.0F, 0.0F);
		leftCuff.func_78787_b(128, 64);
		leftCuff.field_78809_i = true;
		setRotation(leftCuff, 0.0F, 0.0F, 0.0F);

		// Each arrow box has one zero dimension, so each is a flat plane. The V planes stand at z
		// 4.5, 3.5 and 2.5, and the H planes at x -2, -3 and -4, all inside the quiver's x
		// -4.5..-1.5 and z 2..5. They fill y -8..-6, just above the quiver's top at -6. They use
		// the same func_78793_a values and the same -0.8726646 rotation as the quiver; if the
		// quiver's angle changes without theirs, they no longer line up with it.
		arrowsV1 = new ModelRenderer(this, 68, 27);
		arrowsV1.func_78789_a(-4.5F, -8.0F, 4.5F, 3, 2, 0);
		arrowsV1.func_78793_a(0.0F, 0.0F, 0.0F);
		arrowsV1.func_78787_b(128, 64);
		arrowsV1.field_78809_i = true;
		setRotation(arrowsV1, 0.0F, 0.0F, -0.8726646F);
		arrowsV2 = new ModelRenderer(this, 68, 27);
		arrowsV2.func_78789_a(-4.5F, -8.0F, 3.5F, 3, 2, 0);
		arrowsV2.func_78793_a(0.0F, 0.0F, 0.0F);
		arrowsV2.func_78787_b(128, 64);
		arrowsV2.field_78809_i = true;
		setRotation(arrowsV2, 0.0F, 0.0F, -0.8726646F);
		arrowsV3 = new ModelRenderer(this, 68, 27);
		arrowsV3.func_78789_a(-4.5F, -8.0F, 2.5F, 3, 2, 0);
		arrowsV3.func_78793_a(0.0F, 0.0F, 0.0F);
		arrowsV3.func_78787_b(128, 64);
		arrowsV3.field_78809_i = true;
		setRotation(arrowsV3, 0.0F, 0.0F, -0.8726646F);
		arrowsH1 = new ModelRenderer(this, 68, 24);
		arrowsH1.func_78789_a(-2.0F, -8.0F, 2.0F, 0, 2, 3);
		arrowsH1.func_78793_a(0.0F, 0.0F, 0.0F);
		arrowsH1.func_78787_b(128, 64);
		arrowsH1.field_78809_i = true;
		setRotation(arrowsH1, 0.0F, 0.0F, -0.8726646F);
		arrowsH2 = new ModelRenderer(this, 68, 24);
		arrowsH2.func_78789_a(-3.0F, -8.0F, 2.0F, 0, 2, 3);
		arrowsH2.func_78793_a(0.0F, 0.0F, 0.0F);
		arrowsH2.func_78787_b(128, 64);
		arrowsH2.field_78809_i = true;
		setRotation(arrowsH2, 0.0F, 0.0F, -0.8726646F);
		arrowsH3 = new ModelRenderer(this, 68, 24);
		arrowsH3.func_78789_a(-4.0F, -8.0F, 2.0F, 0, 2, 3);
		arrowsH3.func_78793_a(0.0F, 0.0F, 0.0F);
		arrowsH3.func_78787_b(128, 64);
		arrowsH3.field_78809_i = true;
		setRotation(arrowsH3, 0.0F, 0.0F, -0.8726646F);
		
		// Until a part is passed to func_78792_a here, it is not linked to any inherited part. Any
		// new part added above needs a matching call.
		this.field_78116_c.func_78792_a(rightHorn);
		this.field_78116_c.func_78792_a(leftHorn);
		this.field_78115_e.func_78792_a(strapFront);
		this.field_78115_e.func_78792_a(strapTop);
		this.field_78115_e.func_78792_a(strapSide);
		this.field_78115_e.func_78792_a(quiver);
		this.field_78115_e.func_78792_a(belt);
		this.field_78115_e.func_78792_a(pouchR1);
		this.field_78115_e.func_78792_a(pouchR2);
		this.field_78115_e.func_78792_a(pouchL1);
		this.field_78115_e.func_78792_a(pouchL2);
		this.field_78115_e.func_78792_a(clothFront);
		this.field_78115_e.func_78792_a(clothBack);
  		this.field_78123_h.func_78792_a(rightCuff);
  		this.field_78124_i.func_78792_a(leftCuff);
  		this.field_78115_e.func_78792_a(arrowsV1);
  		this.field_78115_e.func_78792_a(arrowsV2);
  		this.field_78115_e.func_78792_a(arrowsV3);
  		this.field_78115_e.func_78792_a(arrowsH1);
  		this.field_78115_e.func_78792_a(arrowsH2);
  		this.field_78115_e.func_78792_a(arrowsH3);
	}
}
