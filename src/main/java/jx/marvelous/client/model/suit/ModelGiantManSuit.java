/*
 * Builds a suit model on ModelBipedAsm from extra ModelRenderer boxes for antennae, a helmet with
 * face plates and a small belt fitting, all made in the constructor. Each part is created,
 * configured and rotated first. The antennae and helmet pieces are then attached to the inherited
 * field_78116_c, and the belt pieces to field_78115_e, with func_78792_a. The parts are kept in
 * package-private fields, and the class adds no other methods.
 */
package jx.marvelous.client.model.suit;

import net.minecraft.client.model.ModelRenderer;

public class ModelGiantManSuit extends ModelBipedAsm {
	ModelRenderer antennaR1;
	ModelRenderer antennaR2;
	ModelRenderer antennaL1;
	ModelRenderer antennaL2;
	ModelRenderer helmet;
	ModelRenderer helmetFront;
	ModelRenderer helmetFront2;
	ModelRenderer helmetR1;
	ModelRenderer helmetR2;
	ModelRenderer helmetR3;
	ModelRenderer helmetL1;
	ModelRenderer helmetL2;
	ModelRenderer helmetL3;
	ModelRenderer belt;
	ModelRenderer beltR;
	ModelRenderer beltL;

	public ModelGiantManSuit() {
		super();
		// 128 by 64 matches the func_78787_b pair used by the antenna and helmet parts; the three
		// belt parts pass 64 by 32 instead.
		field_78090_t = 128;
		field_78089_u = 64;
		// Each antenna is two pieces with identical rotations, one with a zero third size and one
		// with a zero first size. Right and left use the same angles with the y and z signs
		// swapped: 0.1396263 is 8 degrees and 0.6108652 is 35 degrees, so the two antennae lean by
		// 35 degrees in opposite directions.
		antennaR1 = new ModelRenderer(this, 63, 17);
		antennaR1.func_78789_a(0.5F, -16.0F, 0.0F, 1, 8, 0);
		antennaR1.func_78793_a(0.0F, 0.0F, 0.0F);
		antennaR1.func_78787_b(128, 64);
		antennaR1.field_78809_i = true;
		setRotation(antennaR1, 0.0F, -0.1396263F, -0.6108652F);
		antennaR2 = new ModelRenderer(this, 63, 16);
		antennaR2.func_78789_a(1.0F, -16.0F, -0.5F, 0, 7, 1);
		antennaR2.func_78793_a(0.0F, 0.0F, 0.0F);
		antennaR2.func_78787_b(128, 64);
		antennaR2.field_78809_i = true;
		setRotation(antennaR2, 0.0F, -0.1396263F, -0.6108652F);
		antennaL1 = new ModelRenderer(this, 63, 17);
		antennaL1.func_78789_a(-1.5F, -16.0F, 0.0F, 1, 8, 0);
		antennaL1.func_78793_a(0.0F, 0.0F, 0.0F);
		antennaL1.func_78787_b(128, 64);
		antennaL1.field_78809_i = true;
		setRotation(antennaL1, 0.0F, 0.1396263F, 0.6108652F);
		antennaL2 = new ModelRenderer(this, 63, 16);
		antennaL2.func_78789_a(-1.0F, -16.0F, -0.5F, 0, 7, 1);
		antennaL2.func_78793_a(0.0F, 0.0F, 0.0F);
		antennaL2.func_78787_b(128, 64);
		antennaL2.field_78809_i = true;
		setRotation(antennaL2, 0.0F, 0.1396263F, 0.6108652F);
		// The helmet box shares texture offset 56, 16 with helmetFront, so both draw from the same
		// texture corner.
		helmet = new ModelRenderer(this, 56, 16);
		helmet.func_78789_a(-4.5F, -8.5F, -4.5F, 9, 9, 9);
		helmet.func_78793_a(0.0F, 0.0F, 0.0F);
		helmet.func_78787_b(128, 64);
		helmet.field_78809_i = true;
		setRotation(helmet, 0.0F, 0.0F, 0.0F);
		helmetFront = new ModelRenderer(this, 56, 16);
		helmetFront.func_78789_a(-1.0F, -2.5F, -7.7F, 2, 2, 1);
		helmetFront.func_78793_a(0.0F, 0.0F, 0.0F);
		helmetFront.func_78787_b(128, 64);
		helmetFront.field_78809_i = true;
		setRotation(helmetFront, 0.2094395F, 0.0F, 0.0F);
		helmetFront2 = new ModelRenderer(this, 56, 19);
		helmetFront2.func_78789_a(-0.5F, -2.0F, -8.0F, 1, 1, 1);
		helmetFront2.func_78793_a(0.0F, 0.0F, 0.0F);
		helmetFront2.func_78787_b(128, 64);
		helmetFront2.field_78809_i = true;
		setRotation(helmetFront2, 0.2094395F, 0.0F, 0.0F);
		// The R and L face plates pair up by texture offset (56, 34; 68, 34; 68, 38). Both sides
		// use the same x angle, 0.2792527 (16 degrees), with the y and z angles negated; 0.1570796
		// is 9 degrees and 0.4886922 is 28.
		helmetR1 = new ModelRenderer(this, 56, 34);
		helmetR1.func_78789_a(-5.4F, -2.8F, -6.3F, 2, 2, 4);
		helmetR1.func_78793_a(0.0F, 0.0F, 0.0F);
		helmetR1.func_78787_b(128, 64);
		helmetR1.field_78809_i = true;
		setRotation(helmetR1, 0.2792527F, 0.1570796F, 0.2792527F);
		helmetR2 = new ModelRenderer(this, 68, 34);
		helmetR2.func_78789_a(-3.1F, -3.2F, -7.5F, 3, 2, 2);
		helmetR2.func_78793_a(0.0F, 0.0F, 0.0F);
		helmetR2.func_78787_b(128, 64);
		helmetR2.field_78809_i = true;
		setRotation(helmetR2, 0.2792527F, 0.4886922F, 0.2792527F);
		helmetR3 = new ModelRenderer(this, 68, 38);
		helmetR3.func_78789_a(-2.1F, -2.5F, -7.0F, 4, 1, 1);
		helmetR3.func_78793_a(0.0F, 0.0F, 0.0F);
		helmetR3.func_78787_b(128, 64);
		helmetR3.field_78809_i = true;
		setRotation(helmetR3, 0.2792527F, 0.2792527F, 0.2094395F);
		helmetL1 = new ModelRenderer(this, 56, 34);
		helmetL1.func_78789_a(3.4F, -2.8F, -6.3F, 2, 2, 4);
		helmetL1.func_78793_a(0.0F, 0.0F, 0.0F);
		helmetL1.func_78787_b(128, 64);
		helmetL1.field_78809_i = true;
		setRotation(helmetL1, 0.2792527F, -0.1570796F, -0.2792527F);
		helmetL2 = new ModelRenderer(this, 68, 34);
		helmetL2.func_78789_a(0.1F, -3.2F, -7.5F, 3, 2, 2);
		helmetL2.func_78793_a(0.0F, 0.0F, 0.0F);
		helmetL2.func_78787_b(128, 64);
		helmetL2.field_78809_i = true;
		setRotation(helmetL2, 0.2792527F, -0.4886922F, -0.2792527F);
		helmetL3 = new ModelRenderer(this, 68, 38);
		helmetL3.func_78789_a(-2.1F, -2.5F, -7.0F, 4, 1, 1);
		helmetL3.func_78793_a(0.0F, 0.0F, 0.0F);
		helmetL3.func_78787_b(128, 64);
		helmetL3.field_78809_i = true;
		setRotation(helmetL3, 0.2792527F, -0.2792527F, -0.2094395F);
		// The centre belt piece at offset 83, 16 sits between the two side pieces, which share
		// offset 83, 18 and are placed at x values -1.5 and 0.5.
		belt = new ModelRenderer(this, 83, 16);
		belt.func_78789_a(-1.0F, 8.5F, -2.4F, 2, 1, 1);
		belt.func_78793_a(0.0F, 0.0F, 0.0F);
		belt.func_78787_b(64, 32);
		belt.field_78809_i = true;
		setRotation(belt, 0.0F, 0.0F, 0.0F);
		beltR = new ModelRenderer(this, 83, 18);
		beltR.func_78789_a(-1.5F, 8.0F, -2.5F, 1, 2, 1);
		beltR.func_78793_a(0.0F, 0.0F, 0.0F);
		beltR.func_78787_b(64, 32);
		beltR.field_78809_i = true;
		setRotation(beltR, 0.0F, 0.0F, 0.0F);
		beltL = new ModelRenderer(this, 83, 18);
		beltL.func_78789_a(0.5F, 8.0F, -2.5F, 1, 2, 1);
		beltL.func_78793_a(0.0F, 0.0F, 0.0F);
		beltL.func_78787_b(64, 32);
		beltL.field_78809_i = true;
		setRotation(beltL, 0.0F, 0.0F, 0.0F);
		// attach the antennae to the headtop
		field_78116_c.func_78792_a(antennaR1);
		field_78116_c.func_78792_a(antennaR2);
		field_78116_c.func_78792_a(antennaL1);
		field_78116_c.func_78792_a(antennaL2);
		// attach the helmet
		field_78116_c.func_78792_a(helmet);
		field_78116_c.func_78792_a(helmetFront);
		field_78116_c.func_78792_a(helmetFront2);
		field_78116_c.func_78792_a(helmetR1);
		field_78116_c.func_78792_a(helmetR2);
		field_78116_c.func_78792_a(helmetR3);
		field_78116_c.func_78792_a(helmetL1);
		field_78116_c.func_78792_a(helmetL2);
		field_78116_c.func_78792_a(helmetL3);
		// attach the belt
		field_78115_e.func_78792_a(belt);
		field_78115_e.func_78792_a(beltR);
		field_78115_e.func_78792_a(beltL);
	}
}
