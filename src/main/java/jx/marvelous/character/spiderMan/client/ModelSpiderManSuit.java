/*
 * Builds a biped suit model by adding 33 extra boxes to the inherited parts. Webbing and Acc boxes
 * go on field_78112_f and field_78113_g, a base, a connector and four five-segment chains with
 * flat tips go on field_78115_e, and three hat pieces go on field_78116_c. Every box is created
 * and angled once in the constructor, then attached as a child, so it moves with its parent
 * whenever that part is posed. Nothing is animated here: ModelGetWrecked and ModelSpiderManSpin
 * inherit every piece and only override func_78087_a to pose inherited parts.
 */
package jx.marvelous.character.spiderMan.client;

import jx.marvelous.client.model.suit.ModelBipedAsm;

import net.minecraft.client.model.ModelRenderer;

public class ModelSpiderManSuit extends ModelBipedAsm {
    // fields
    ModelRenderer rightarmWebbing;
    /**
     * These fields are package-private, so classes in this package, such as the two pose
     * subclasses, can reach each piece; all are assigned in the constructor.
     */
    ModelRenderer leftarmWebbing;
    ModelRenderer rightArmAcc;
    ModelRenderer leftArmAcc;
    ModelRenderer waldoesBase;
    ModelRenderer waldoesConnector;
    ModelRenderer waldoesA1;
    ModelRenderer waldoesA2;
    ModelRenderer waldoesA3;
    ModelRenderer waldoesA4;
    ModelRenderer waldoesA5;
    ModelRenderer waldoesATip;
    ModelRenderer waldoesB1;
    ModelRenderer waldoesB2;
    ModelRenderer waldoesB3;
    ModelRenderer waldoesB4;
    ModelRenderer waldoesB5;
    ModelRenderer waldoesBTip;
    ModelRenderer waldoesC1;
    ModelRenderer waldoesC2;
    ModelRenderer waldoesC3;
    ModelRenderer waldoesC4;
    ModelRenderer waldoesC5;
    ModelRenderer waldoesCTip;
    ModelRenderer superiorArm1;
    ModelRenderer superiorArm2;
    ModelRenderer superiorArm3;
    ModelRenderer superiorArm4;
    ModelRenderer superiorArm5;
    ModelRenderer superiorArmTip;
    ModelRenderer hatBrim;
    ModelRenderer hatRight;
    ModelRenderer hatLeft;

    /**
     * Each piece is built in the same order: construct it with its texture offset, add one box
     * (corner x, y, z, then integer width, height, depth), set a 0,0,0 pivot, call
     * func_78787_b(64, 32), set field_78809_i, then set its starting angles. Attaching to parents
     * comes last, so every piece already exists when it is added.
     */
    public ModelSpiderManSuit() {
        field_78090_t = 128;
        field_78089_u = 64;

        // With a zero pivot, the box spans x 1 to 5, y −1 to 4 and z 0 to 1 from the parent's
        // pivot; the left counterpart below spans x −5 to −1.
        rightarmWebbing = new ModelRenderer(this, 56, 16);
        rightarmWebbing.func_78789_a(1.0F, -1.0F, 0.0F, 4, 5, 1);
        rightarmWebbing.func_78793_a(0.0F, 0.0F, 0.0F);
        rightarmWebbing.func_78787_b(64, 32);
        rightarmWebbing.field_78809_i = true;
        setRotation(rightarmWebbing, 0.0F, 0.0F, 0.0F);

        // Texture row 22 is 16 plus this box's depth 1 and height 5, the rows a box takes on the
        // sheet, so the two webbing regions stack without overlap.
        leftarmWebbing = new ModelRenderer(this, 56, 22);
        leftarmWebbing.func_78789_a(-5.0F, -1.0F, 0.0F, 4, 5, 1);
        leftarmWebbing.func_78793_a(0.0F, 0.0F, 0.0F);
        leftarmWebbing.func_78787_b(64, 32);
        leftarmWebbing.field_78809_i = true;
        setRotation(leftarmWebbing, 0.0F, 0.0F, 0.0F);

        // Both Acc boxes are 5 by 3 by 5 and start at y 5, covering y 5 to 8; the right one spans
        // x −3.5 to 1.5 and the left one x −1.5 to 3.5.
        rightArmAcc = new ModelRenderer(this, 56, 28);
        rightArmAcc.func_78789_a(-3.5F, 5.0F, -2.5F, 5, 3, 5);
        rightArmAcc.func_78793_a(0.0F, 0.0F, 0.0F);
        rightArmAcc.func_78787_b(64, 32);
        rightArmAcc.field_78809_i = true;
        setRotation(rightArmAcc, 0.0F, 0.0F, 0.0F);

        // Row 36 is 28 plus depth 5 and height 3, which keeps this region clear of the one above.
        leftArmAcc = new ModelRenderer(this, 56, 36);
        leftArmAcc.func_78789_a(-1.5F, 5.0F, -2.5F, 5, 3, 5);
        leftArmAcc.func_78793_a(0.0F, 0.0F, 0.0F);
        leftArmAcc.func_78787_b(64, 32);
        leftArmAcc.field_78809_i = true;
        setRotation(leftArmAcc, 0.0F, 0.0F, 0.0F);

        // waldoesBase covers z 1.5 to 2.5 and waldoesConnector covers z 2 to 3, so the smaller 3
        // by 3 connector sits within the base's outline and stands 0.5 further out. Its row 22 is
        // 16 plus depth 1 and height 5.
        waldoesBase = new ModelRenderer(this, 66, 16);
        waldoesBase.func_78789_a(-2.5F, 1.0F, 1.5F, 5, 5, 1);
        waldoesBase.func_78793_a(0.0F, 0.0F, 0.0F);
        waldoesBase.func_78787_b(64, 32);
        waldoesBase.field_78809_i = true;
        setRotation(waldoesBase, 0.0F, 0.0F, 0.0F);

        waldoesConnector = new ModelRenderer(this, 66, 22);
        waldoesConnector.func_78789_a(-1.5F, 1.5F, 2.0F, 3, 3, 1);
        waldoesConnector.func_78793_a(0.0F, 0.0F, 0.0F);
        waldoesConnector.func_78787_b(64, 32);
        waldoesConnector.field_78809_i = true;
        setRotation(waldoesConnector, 0.0F, 0.0F, 0.0F);

        // The A chain's segments share texture (16, 32) and a constant Z angle of −0.7853982,
        // while X runs 2.617994, −2.356194, −1.570796, −0.7853982, 0, each step after the first
        // adding 0.7853982. Every pivot is zero, so each segment turns about the parent's pivot,
        // not the previous segment's end; its box offsets are matched to its own angle, and
        // changing one angle alone moves that segment away from its neighbours.
        waldoesA1 = new ModelRenderer(this, 16, 32);
        waldoesA1.func_78789_a(-3.0F, -1.0F, -4.0F, 1, 14, 1);
        waldoesA1.func_78793_a(0.0F, 0.0F, 0.0F);
        waldoesA1.func_78787_b(64, 32);
        waldoesA1.field_78809_i = true;
        setRotation(waldoesA1, 2.617994F, 0.0F, -0.7853982F);

        waldoesA2 = new ModelRenderer(this, 16, 32);
        waldoesA2.func_78789_a(-3.0F, -0.5F, -13.5F, 1, 7, 1);
        waldoesA2.func_78793_a(0.0F, 0.0F, 0.0F);
        waldoesA2.func_78787_b(64, 32);
        waldoesA2.field_78809_i = true;
        setRotation(waldoesA2, -2.356194F, 0.0F, -0.7853982F);

        waldoesA3 = new ModelRenderer(this, 16, 32);
        waldoesA3.func_78789_a(-3.0F, -6.5F, -14.5F, 1, 9, 1);
        waldoesA3.func_78793_a(0.0F, 0.0F, 0.0F);
        waldoesA3.func_78787_b(64, 32);
        waldoesA3.field_78809_i = true;
        setRotation(waldoesA3, -1.570796F, 0.0F, -0.7853982F);

        waldoesA4 = new ModelRenderer(this, 16, 32);
        waldoesA4.func_78789_a(-3.0F, -10.0F, -12.2F, 1, 7, 1);
        waldoesA4.func_78793_a(0.0F, 0.0F, 0.0F);
        waldoesA4.func_78787_b(64, 32);
        waldoesA4.field_78809_i = true;
        setRotation(waldoesA4, -0.7853982F, 0.0F, -0.7853982F);

        waldoesA5 = new ModelRenderer(this, 16, 32);
        waldoesA5.func_78789_a(-3.0F, -12.5F, -6.7F, 1, 9, 1);
        waldoesA5.func_78793_a(0.0F, 0.0F, 0.0F);
        waldoesA5.func_78787_b(64, 32);
        waldoesA5.field_78809_i = true;
        setRotation(waldoesA5, 0.0F, 0.0F, -0.7853982F);

        // Width 0 makes the tip a flat 12 by 3 plane rather than a solid box. It has its own
        // texture offset (20, 32) and keeps the chain's Z angle with no X angle.
        waldoesATip = new ModelRenderer(this, 20, 32);
        waldoesATip.func_78789_a(-2.5F, -13.5F, -7.7F, 0, 12, 3);
        waldoesATip.func_78793_a(0.0F, 0.0F, 0.0F);
        waldoesATip.func_78787_b(64, 32);
        waldoesATip.field_78809_i = true;
        setRotation(waldoesATip, 0.0F, 0.0F, -0.7853982F);

        // The B chain repeats A with x mirrored (boxes at 2 to 3 instead of −3 to −2, tip at 2.5
        // instead of −2.5) and the Z sign flipped to +0.7853982; every other number is the same.
        waldoesB1 = new ModelRenderer(this, 16, 32);
        waldoesB1.func_78789_a(2.0F, -1.0F, -4.0F, 1, 14, 1);
        waldoesB1.func_78793_a(0.0F, 0.0F, 0.0F);
        waldoesB1.func_78787_b(64, 32);
        waldoesB1.field_78809_i = true;
        setRotation(waldoesB1, 2.617994F, 0.0F, 0.7853982F);

        waldoesB2 = new ModelRenderer(this, 16, 32);
        waldoesB2.func_78789_a(2.0F, -0.5F, -13.5F, 1, 7, 1);
        waldoesB2.func_78793_a(0.0F, 0.0F, 0.0F);
        waldoesB2.func_78787_b(64, 32);
        waldoesB2.field_78809_i = true;
        setRotation(waldoesB2, -2.356194F, 0.0F, 0.7853982F);

        waldoesB3 = new ModelRenderer(this, 16, 32);
        waldoesB3.func_78789_a(2.0F, -6.5F, -14.5F, 1, 9, 1);
        waldoesB3.func_78793_a(0.0F, 0.0F, 0.0F);
        waldoesB3.func_78787_b(64, 32);
        waldoesB3.field_78809_i = true;
        setRotation(waldoesB3, -1.570796F, 0.0F, 0.7853982F);

        waldoesB4 = new ModelRenderer(this, 16, 32);
        waldoesB4.func_78789_a(2.0F, -10.0F, -12.2F, 1, 7, 1);
        waldoesB4.func_78793_a(0.0F, 0.0F, 0.0F);
        waldoesB4.func_78787_b(64, 32);
        waldoesB4.field_78809_i = true;
        setRotation(waldoesB4, -0.7853982F, 0.0F, 0.7853982F);

        waldoesB5 = new ModelRenderer(this, 16, 32);
        waldoesB5.func_78789_a(2.0F, -12.5F, -6.7F, 1, 9, 1);
        waldoesB5.func_78793_a(0.0F, 0.0F, 0.0F);
        waldoesB5.func_78787_b(64, 32);
        waldoesB5.field_78809_i = true;
        setRotation(waldoesB5, 0.0F, 0.0F, 0.7853982F);

        waldoesBTip = new ModelRenderer(this, 20, 32);
        waldoesBTip.func_78789_a(2.5F, -13.5F, -7.7F, 0, 12, 3);
        waldoesBTip.func_78793_a(0.0F, 0.0F, 0.0F);
        waldoesBTip.func_78787_b(64, 32);
        waldoesBTip.field_78809_i = true;
        setRotation(waldoesBTip, 0.0F, 0.0F, 0.7853982F);

        // The C chain keeps A's X angles but uses a Z of −2.356194, three times A's, with offsets
        // changed to match (y starting at 3, z reaching −18.9).
        waldoesC1 = new ModelRenderer(this, 16, 32);
        waldoesC1.func_78789_a(-3.0F, 3.0F, -2.0F, 1, 14, 1);
        waldoesC1.func_78793_a(0.0F, 0.0F, 0.0F);
        waldoesC1.func_78787_b(64, 32);
        waldoesC1.field_78809_i = true;
        setRotation(waldoesC1, 2.617994F, 0.0F, -2.356194F);

        waldoesC2 = new ModelRenderer(this, 16, 32);
        waldoesC2.func_78789_a(-3.0F, 2.5F, -16.9F, 1, 7, 1);
        waldoesC2.func_78793_a(0.0F, 0.0F, 0.0F);
        waldoesC2.func_78787_b(64, 32);
        waldoesC2.field_78809_i = true;
        setRotation(waldoesC2, -2.356194F, 0.0F, -2.356194F);

        waldoesC3 = new ModelRenderer(this, 16, 32);
        waldoesC3.func_78789_a(-3.0F, -7.0F, -18.9F, 1, 9, 1);
        waldoesC3.func_78793_a(0.0F, 0.0F, 0.0F);
        waldoesC3.func_78787_b(64, 32);
        waldoesC3.field_78809_i = true;
        setRotation(waldoesC3, -1.570796F, 0.0F, -2.356194F);

        waldoesC4 = new ModelRenderer(this, 16, 32);
        waldoesC4.func_78789_a(-3.0F, -14.0F, -14.9F, 1, 7, 1);
        waldoesC4.func_78793_a(0.0F, 0.0F, 0.0F);
        waldoesC4.func_78787_b(64, 32);
        waldoesC4.field_78809_i = true;
        setRotation(waldoesC4, -0.7853982F, 0.0F, -2.356194F);

        waldoesC5 = new ModelRenderer(this, 16, 32);
        waldoesC5.func_78789_a(-3.0F, -17.0F, -5.7F, 1, 9, 1);
        waldoesC5.func_78793_a(0.0F, 0.0F, 0.0F);
        waldoesC5.func_78787_b(64, 32);
        waldoesC5.field_78809_i = true;
        setRotation(waldoesC5, 0.0F, 0.0F, -2.356194F);

        waldoesCTip = new ModelRenderer(this, 20, 32);
        waldoesCTip.func_78789_a(-2.5F, -18.0F, -6.7F, 0, 12, 3);
        waldoesCTip.func_78793_a(0.0F, 0.0F, 0.0F);
        waldoesCTip.func_78787_b(64, 32);
        waldoesCTip.field_78809_i = true;
        setRotation(waldoesCTip, 0.0F, 0.0F, -2.356194F);

        // superiorArm mirrors the C chain in x and Z sign, as B does A, but takes texture offsets
        // (26, 32) and (30, 32), so it can be painted apart from the three waldoes chains.
        superiorArm1 = new ModelRenderer(this, 26, 32);
        superiorArm1.func_78789_a(2.0F, 3.0F, -2.0F, 1, 14, 1);
        superiorArm1.func_78793_a(0.0F, 0.0F, 0.0F);
        superiorArm1.func_78787_b(64, 32);
        superiorArm1.field_78809_i = true;
        setRotation(superiorArm1, 2.617994F, 0.0F, 2.356194F);

        superiorArm2 = new ModelRenderer(this, 26, 32);
        superiorArm2.func_78789_a(2.0F, 2.5F, -16.9F, 1, 7, 1);
        superiorArm2.func_78793_a(0.0F, 0.0F, 0.0F);
        superiorArm2.func_78787_b(64, 32);
        superiorArm2.field_78809_i = true;
        setRotation(superiorArm2, -2.356194F, 0.0F, 2.356194F);

        superiorArm3 = new ModelRenderer(this, 26, 32);
        superiorArm3.func_78789_a(2.0F, -7.0F, -18.9F, 1, 9, 1);
        superiorArm3.func_78793_a(0.0F, 0.0F, 0.0F);
        superiorArm3.func_78787_b(64, 32);
        superiorArm3.field_78809_i = true;
        setRotation(superiorArm3, -1.570796F, 0.0F, 2.356194F);

        superiorArm4 = new ModelRenderer(this, 26, 32);
        superiorArm4.func_78789_a(2.0F, -14.0F, -14.9F, 1, 7, 1);
        superiorArm4.func_78793_a(0.0F, 0.0F, 0.0F);
        superiorArm4.func_78787_b(64, 32);
        superiorArm4.field_78809_i = true;
        setRotation(superiorArm4, -0.7853982F, 0.0F, 2.356194F);

        superiorArm5 = new ModelRenderer(this, 26, 32);
        superiorArm5.func_78789_a(2.0F, -17.0F, -5.7F, 1, 9, 1);
        superiorArm5.func_78793_a(0.0F, 0.0F, 0.0F);
        superiorArm5.func_78787_b(64, 32);
        superiorArm5.field_78809_i = true;
        setRotation(superiorArm5, 0.0F, 0.0F, 2.356194F);

        superiorArmTip = new ModelRenderer(this, 30, 32);
        superiorArmTip.func_78789_a(2.5F, -18.0F, -6.7F, 0, 12, 3);
        superiorArmTip.func_78793_a(0.0F, 0.0F, 0.0F);
        superiorArmTip.func_78787_b(64, 32);
        superiorArmTip.field_78809_i = true;
        setRotation(superiorArmTip, 0.0F, 0.0F, 2.356194F);

        // Height 0 makes the brim a flat 10 by 10 plane at y −6, spanning x and z −5 to 5.
        hatBrim = new ModelRenderer(this, 0, 48);
        hatBrim.func_78789_a(-5.0F, -6.0F, -5.0F, 10, 0, 10);
        hatBrim.func_78793_a(0.0F, 0.0F, 0.0F);
        hatBrim.func_78787_b(64, 32);
        hatBrim.field_78809_i = true;
        setRotation(hatBrim, 0.0F, 0.0F, 0.0F);

        // The two 3 by 2 by 7 hat boxes span x −4 to −1 and 1 to 4 at y −9 to −7. Their Z angles
        // of ±0.1396263 have opposite signs, so they tilt symmetrically.
        hatRight = new ModelRenderer(this, 40, 48);
        hatRight.func_78789_a(-4.0F, -9.0F, -3.5F, 3, 2, 7);
        hatRight.func_78793_a(0.0F, 0.0F, 0.0F);
        hatRight.func_78787_b(64, 32);
        hatRight.field_78809_i = true;
        setRotation(hatRight, 0.0F, 0.0F, 0.1396263F);

        hatLeft = new ModelRenderer(this, 60, 48);
        hatLeft.func_78789_a(1.0F, -9.0F, -3.5F, 3, 2, 7);
        hatLeft.func_78793_a(0.0F, 0.0F, 0.0F);
        hatLeft.func_78787_b(64, 32);
        hatLeft.field_78809_i = true;
        setRotation(hatLeft, 0.0F, 0.0F, -0.1396263F);

        // func_78792_a makes each piece a child, so it is drawn with its parent's position and
        // rotation.
        field_78112_f.func_78792_a(rightarmWebbing);
        field_78113_g.func_78792_a(leftarmWebbing);
        field_78112_f.func_78792_a(rightArmAcc);
        field_78113_g.func_78792_a(leftArmAcc);

        // All 26 chain pieces hang off field_78115_e, so one angle on that part turns them
        // together; ModelGetWrecked's −0.1 Y on field_78115_e moves the whole set at once.
        field_78115_e.func_78792_a(waldoesBase);
        field_78115_e.func_78792_a(waldoesConnector);
        field_78115_e.func_78792_a(waldoesA1);
        field_78115_e.func_78792_a(waldoesA2);
        field_78115_e.func_78792_a(waldoesA3);
        field_78115_e.func_78792_a(waldoesA4);
        field_78115_e.func_78792_a(waldoesA5);
        field_78115_e.func_78792_a(waldoesATip);
        field_78115_e.func_78792_a(waldoesB1);
        field_78115_e.func_78792_a(waldoesB2);
        field_78115_e.func_78792_a(waldoesB3);
        field_78115_e.func_78792_a(waldoesB4);
        field_78115_e.func_78792_a(waldoesB5);
        field_78115_e.func_78792_a(waldoesBTip);
        field_78115_e.func_78792_a(waldoesC1);
        field_78115_e.func_78792_a(waldoesC2);
        field_78115_e.func_78792_a(waldoesC3);
        field_78115_e.func_78792_a(waldoesC4);
        field_78115_e.func_78792_a(waldoesC5);
        field_78115_e.func_78792_a(waldoesCTip);
        field_78115_e.func_78792_a(superiorArm1);
        field_78115_e.func_78792_a(superiorArm2);
        field_78115_e.func_78792_a(superiorArm3);
        field_78115_e.func_78792_a(superiorArm4);
        field_78115_e.func_78792_a(superiorArm5);
        field_78115_e.func_78792_a(superiorArmTip);

        // The brim and both hat boxes follow field_78116_c.
        field_78116_c.func_78792_a(hatBrim);
        field_78116_c.func_78792_a(hatRight);
        field_78116_c.func_78792_a(hatLeft);
    }
}
