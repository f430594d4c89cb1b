/*
 * Builds a biped armor model with a headdress of ten small boxes and two cape shoulder pieces. The
 * constructor gives each piece a texture offset, a box, a pivot, mirroring and tilt angles. It
 * then hangs the headdress pieces on the head part and the shoulder pieces on the body part, so
 * they follow those parts whenever the model is posed. Nothing in this class changes the pieces
 * after construction, so any motion comes from their parents.
 */
package jx.marvelous.client.model.suit;

import net.minecraft.client.model.ModelRenderer;

public class ModelScarletWitchSuit extends ModelBipedAsm {

    //head
    ModelRenderer headPieceFrontR;
    ModelRenderer headPieceFrontL;
    ModelRenderer headPieceR1;
    ModelRenderer headPieceR2;
    ModelRenderer headPieceR3;
    ModelRenderer headPieceR4;
    ModelRenderer headPieceL1;
    ModelRenderer headPieceL2;
    ModelRenderer headPieceL3;
    ModelRenderer headPieceL4;

    //cape
    ModelRenderer capeShoulderRight;
    ModelRenderer capeShoulderLeft;

    /**
     * The model texture is set to 128 by 64. Each part is then built the same way: a texture
     * offset, a box given as corner plus size in model units, a pivot at the parent's origin, a
     * mirrored texture, and the angles passed to setRotation.
     */
    public ModelScarletWitchSuit() {
        this.field_78090_t = 128;
        this.field_78089_u = 64;
        // hairLength comes from the superclass. It is built here like the other parts but is not
        // added as a child of any part in this constructor.
        this.hairLength = new ModelRenderer(this, 32, 0);
        this.hairLength.func_78789_a(-3.5F, -0.5F, 2.0F, 7, 5, 2);
        this.hairLength.func_78793_a(0.0F, 0.0F, 0.0F);
        this.hairLength.func_78787_b(64, 32);
        this.hairLength.field_78809_i = true;
        this.setRotation(this.hairLength, 0.0F, 0.0F, 0.0F);

        //head
        this.headPieceFrontR = new ModelRenderer(this, 56, 0);
        // The two front pieces share one texture offset and mirror each other. The right box
        // starts at x -4.1 and the left at 0.1, each 4 wide, so they meet near the centre. Their
        // roll is ±0.0349066 rad (about 2 degrees), tilting them opposite ways.
        this.headPieceFrontR.func_78789_a(-4.1F, -7.0F, -4.5F, 4, 2, 1);
        this.headPieceFrontR.func_78793_a(0.0F, 0.0F, 0.0F);
        this.headPieceFrontR.func_78787_b(64, 32);
        this.headPieceFrontR.field_78809_i = true;
        this.setRotation(this.headPieceFrontR, -0.0174533F, 0.0F, 0.0349066F);
        this.headPieceFrontL = new ModelRenderer(this, 56, 0);
        this.headPieceFrontL.func_78789_a(0.1F, -7.0F, -4.5F, 4, 2, 1);
        this.headPieceFrontL.func_78793_a(0.0F, 0.0F, 0.0F);
        this.headPieceFrontL.func_78787_b(64, 32);
        this.headPieceFrontL.field_78809_i = true;
        this.setRotation(this.headPieceFrontL, -0.0174533F, 0.0F, -0.0349066F);
        this.headPieceR1 = new ModelRenderer(this, 66, 0);
        // All right-side pieces start at x -5.2 and share a yaw of -0.2094395 rad, about 12
        // degrees. Pieces 1 and 2 are 8-tall side strips pitched differently. Pieces 3 and 4 share
        // a texture offset and are 3-tall pieces that reach above them, pitched in opposite
        // directions.
        this.headPieceR1.func_78789_a(-5.2F, -8.1F, -3.8F, 1, 8, 2);
        this.headPieceR1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.headPieceR1.func_78787_b(64, 32);
        this.headPieceR1.field_78809_i = true;
        this.setRotation(this.headPieceR1, -0.0349066F, -0.2094395F, 0.0F);
        this.headPieceR2 = new ModelRenderer(this, 72, 0);
        this.headPieceR2.func_78789_a(-5.2F, -8.1F, -2.8F, 1, 8, 1);
        this.headPieceR2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.headPieceR2.func_78787_b(64, 32);
        this.headPieceR2.field_78809_i = true;
        this.setRotation(this.headPieceR2, -0.1570796F, -0.2094395F, 0.0F);
        this.headPieceR3 = new ModelRenderer(this, 76, 0);
        this.headPieceR3.func_78789_a(-5.2F, -10.0F, -4.8F, 1, 3, 1);
        this.headPieceR3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.headPieceR3.func_78787_b(64, 32);
        this.headPieceR3.field_78809_i = true;
        this.setRotation(this.headPieceR3, -0.2094395F, -0.2094395F, 0.0F);
        this.headPieceR4 = new ModelRenderer(this, 76, 0);
        this.headPieceR4.func_78789_a(-5.2F, -10.7F, -1.2F, 1, 3, 1);
        this.headPieceR4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.headPieceR4.func_78787_b(64, 32);
        this.headPieceR4.field_78809_i = true;
        this.setRotation(this.headPieceR4, 0.1396263F, -0.2094395F, 0.0F);
        this.headPieceL1 = new ModelRenderer(this, 66, 0);
        // The left pieces repeat the right ones with x mirrored and the yaw sign flipped to
        // +0.2094395. They start at 4.2, so each 1-wide box ends at 5.2, matching the right side's
        // -5.2.
        this.headPieceL1.func_78789_a(4.2F, -8.1F, -3.8F, 1, 8, 2);
        this.headPieceL1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.headPieceL1.func_78787_b(64, 32);
        this.headPieceL1.field_78809_i = true;
        this.setRotation(this.headPieceL1, -0.0349066F, 0.2094395F, 0.0F);
        this.headPieceL2 = new ModelRenderer(this, 72, 0);
        this.headPieceL2.func_78789_a(4.2F, -8.1F, -2.8F, 1, 8, 1);
        this.headPieceL2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.headPieceL2.func_78787_b(64, 32);
        this.headPieceL2.field_78809_i = true;
        this.setRotation(this.headPieceL2, -0.1570796F, 0.2094395F, 0.0F);
        this.headPieceL3 = new ModelRenderer(this, 76, 0);
        this.headPieceL3.func_78789_a(4.2F, -10.0F, -4.8F, 1, 3, 1);
        this.headPieceL3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.headPieceL3.func_78787_b(64, 32);
        this.headPieceL3.field_78809_i = true;
        this.setRotation(this.headPieceL3, -0.2094395F, 0.2094395F, 0.0F);
        this.headPieceL4 = new ModelRenderer(this, 76, 0);
        this.headPieceL4.func_78789_a(4.2F, -10.7F, -1.2F, 1, 3, 1);
        this.headPieceL4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.headPieceL4.func_78787_b(64, 32);
        this.headPieceL4.field_78809_i = true;
        this.setRotation(this.headPieceL4, 0.1396263F, 0.2094395F, 0.0F);
        //cape
        this.capeShoulderRight = new ModelRenderer(this, 56, 21);
        // Cape shoulders are 2 by 1 by 3 boxes starting at the body's top, from z 0.6 backward.
        // Each is yawed 0.5235988 rad, about 30 degrees: negative on the right and positive on the
        // left.
        this.capeShoulderRight.func_78789_a(-4.6F, 0.0F, 0.6F, 2, 1, 3);
        this.capeShoulderRight.func_78793_a(0.0F, 0.0F, 0.0F);
        this.capeShoulderRight.func_78787_b(64, 32);
        this.capeShoulderRight.field_78809_i = true;
        this.setRotation(this.capeShoulderRight, 0.1396263F, -0.5235988F, 0.0F);
        this.capeShoulderLeft = new ModelRenderer(this, 56, 21);
        this.capeShoulderLeft.func_78789_a(2.6F, 0.0F, 0.6F, 2, 1, 3);
        this.capeShoulderLeft.func_78793_a(0.0F, 0.0F, 0.0F);
        this.capeShoulderLeft.func_78787_b(64, 32);
        this.capeShoulderLeft.field_78809_i = true;
        this.setRotation(this.capeShoulderLeft, 0.1396263F, 0.5235988F, 0.0F);

        // Because the headdress is a child of the head, it takes on the head's pivot and rotation.
        // That is why each piece's own pivot stays at 0,0,0 and its coordinates are given in head
        // space.
        this.field_78116_c.func_78792_a(this.headPieceFrontR);
        this.field_78116_c.func_78792_a(this.headPieceFrontL);
        this.field_78116_c.func_78792_a(this.headPieceR1);
        this.field_78116_c.func_78792_a(this.headPieceR2);
        this.field_78116_c.func_78792_a(this.headPieceR3);
        this.field_78116_c.func_78792_a(this.headPieceR4);
        this.field_78116_c.func_78792_a(this.headPieceL1);
        this.field_78116_c.func_78792_a(this.headPieceL2);
        this.field_78116_c.func_78792_a(this.headPieceL3);
        this.field_78116_c.func_78792_a(this.headPieceL4);
        // The shoulder pieces go on the body part instead, so they follow body movement rather
        // than head turns.
        this.field_78115_e.func_78792_a(this.capeShoulderRight);
        this.field_78115_e.func_78792_a(this.capeShoulderLeft);
    }
}
