/*
 * Builds the extra armour geometry for a biped suit model and attaches it to the inherited
 * body-part renderers, so that every added piece follows its limb's pose without any animation
 * code of its own. All work happens in the constructor. It sets the model's texture size, then
 * creates and configures each piece as a box with a texture offset, a zero pivot, mirroring and
 * small fixed tilts. Finally it adds each piece as a child of the head, body, an arm or a leg.
 */
package jx.marvelous.character.ironman.client;

import jx.marvelous.client.model.suit.ModelBipedAsm;

import net.minecraft.client.model.ModelRenderer;

public class ModelIronMan08Suit extends ModelBipedAsm {
  
  /**
   * Each renderer is created once in the constructor and kept only so it can be configured and
   * parented; nothing else in this class reads these fields afterward.
   */
  ModelRenderer helmetHinge;
  ModelRenderer unibeamTop;
  ModelRenderer unibeamBottom;
  ModelRenderer unibeamR;
  ModelRenderer unibeamL;
  ModelRenderer backPanelR1;
  ModelRenderer backPanelR2;
  ModelRenderer backPanelR3;
  ModelRenderer backPanelR4;
  ModelRenderer backPanelL1;
  ModelRenderer backPanelL2;
  ModelRenderer backPanelL3;
  ModelRenderer backPanelL4;
  ModelRenderer backPanelBottom;
  ModelRenderer shoulderRTop;
  ModelRenderer shoulderR1Front;
  ModelRenderer shoulderR1Back;
  ModelRenderer shoulderR2Front;
  ModelRenderer shoulderR2Back;
  ModelRenderer shoulderR3Front;
  ModelRenderer shoulderR3Back;
  ModelRenderer shoulderLTop;
  ModelRenderer shoulderL1Front;
  ModelRenderer shoulderL1Back;
  ModelRenderer shoulderL2Front;
  ModelRenderer shoulderL2Back;
  ModelRenderer shoulderL3Front;
  ModelRenderer shoulderL3Back;
  ModelRenderer rightShin;
  ModelRenderer leftShin;

  /**
   * Relies on the inherited head, body, arm and leg renderers already existing when this runs,
   * because the final block calls methods on them and would throw NullPointerException on a null
   * one.
   */
  public ModelIronMan08Suit() {
    // Sets a 128 by 64 model texture size, which is wider than the standard 64 by 32 biped sheet;
    // several pieces sample at u offsets of 56 to 74, which lie right of the usual skin area.
    this.field_78090_t = 128;
    this.field_78089_u = 64;

    // The two ints after the model are the texture u and v offsets where this box's faces are
    // read; pieces that share an offset, such as the left and right unibeam sides at 74,24, show
    // the same patch of texture.
    helmetHinge = new ModelRenderer(this, 56, 16);
    // Box origin is x, y, z relative to the pivot and then integer width, height and depth; here
    // the hinge spans x -4.5 to 4.5, y -5 to -3 and z -1.5 to 4.5 around the head's pivot.
    helmetHinge.func_78789_a(-4.5F, -5F, -1.5F, 9, 2, 6);
    // A zero rotation point puts the pivot exactly on the parent's pivot once the piece is added
    // as a child, so the box offsets alone place it on the limb.
    helmetHinge.func_78793_a(0F, 0F, 0F);
    helmetHinge.func_78787_b(64, 32);
    // Mirroring flips the texture across the box horizontally, which lets a left piece reuse the
    // same texture region as its right twin.
    helmetHinge.field_78809_i = true;
    this.setRotation(helmetHinge, 0F, 0F, 0F);
    unibeamTop = new ModelRenderer(this, 56, 24);
    unibeamTop.func_78789_a(-2F, 0.5F, -2.5F, 4, 1, 1);
    unibeamTop.func_78793_a(0F, 0F, 0F);
    unibeamTop.func_78787_b(64, 32);
    unibeamTop.field_78809_i = true;
    this.setRotation(unibeamTop, 0F, 0F, 0F);
    unibeamBottom = new ModelRenderer(this, 66, 24);
    unibeamBottom.func_78789_a(-1.5F, 3.5F, -2.5F, 3, 1, 1);
    unibeamBottom.func_78793_a(0F, 0F, 0F);
    unibeamBottom.func_78787_b(64, 32);
    unibeamBottom.field_78809_i = true;
    this.setRotation(unibeamBottom, 0F, 0F, 0F);
    // The right and left unibeam sides are reflections of each other: this box spans x -2.2 to
    // -1.2 and the left one spans 1.2 to 2.2. They get opposite z tilts of about 8 degrees
    // (0.1396263 radians), so they lean symmetrically.
    unibeamR = new ModelRenderer(this, 74, 24);
    unibeamR.func_78789_a(-2.2F, 1.2F, -2.5F, 1, 3, 1);
    unibeamR.func_78793_a(0F, 0F, 0F);
    unibeamR.func_78787_b(64, 32);
    unibeamR.field_78809_i = true;
    this.setRotation(unibeamR, 0F, 0F, -0.1396263F);
    unibeamL = new ModelRenderer(this, 74, 24);
    unibeamL.func_78789_a(1.2F, 1.2F, -2.5F, 1, 3, 1);
    unibeamL.func_78793_a(0F, 0F, 0F);
    unibeamL.func_78787_b(64, 32);
    unibeamL.field_78809_i = true;
    this.setRotation(unibeamL, 0F, 0F, 0.1396263F);
    // Back panels come in left and right pairs reflected across x = 0; for example R1 covers x -2
    // to 0 and L1 covers 0 to 2, and R2 covers -2.3 to -0.3 while L2 covers 0.3 to 2.3. All sit at
    // z 1.7 to 2.7, behind the body.
    backPanelR1 = new ModelRenderer(this, 56, 26);
    backPanelR1.func_78789_a(-2F, 1.1F, 1.7F, 2, 6, 1);
    backPanelR1.func_78793_a(0F, 0F, 0F);
    backPanelR1.func_78787_b(64, 32);
    backPanelR1.field_78809_i = true;
    this.setRotation(backPanelR1, 0F, 0F, 0F);
    backPanelR2 = new ModelRenderer(this, 62, 26);
    backPanelR2.func_78789_a(-2.3F, 6.8F, 1.7F, 2, 1, 1);
    backPanelR2.func_78793_a(0F, 0F, 0F);
    backPanelR2.func_78787_b(64, 32);
    backPanelR2.field_78809_i = true;
    this.setRotation(backPanelR2, 0F, 0F, 0F);
    backPanelR3 = new ModelRenderer(this, 62, 28);
    backPanelR3.func_78789_a(-1.1F, 2F, 1.7F, 1, 2, 1);
    backPanelR3.func_78793_a(0F, 0F, 0F);
    backPanelR3.func_78787_b(64, 32);
    backPanelR3.field_78809_i = true;
    // Rotated about z by about 32 degrees (0.5585054 radians), with the left twin at the negative
    // of this angle, so the two short strips angle outward in mirror image.
    this.setRotation(backPanelR3, 0F, 0F, 0.5585054F);
    backPanelR4 = new ModelRenderer(this, 68, 26);
    backPanelR4.func_78789_a(-3.4F, 2.4F, 1.7F, 1, 5, 1);
    backPanelR4.func_78793_a(0F, 0F, 0F);
    backPanelR4.func_78787_b(64, 32);
    backPanelR4.field_78809_i = true;
    this.setRotation(backPanelR4, 0F, 0F, -0.1396263F);
    backPanelL1 = new ModelRenderer(this, 56, 26);
    backPanelL1.func_78789_a(0F, 1.1F, 1.7F, 2, 6, 1);
    backPanelL1.func_78793_a(0F, 0F, 0F);
    backPanelL1.func_78787_b(64, 32);
    backPanelL1.field_78809_i = true;
    this.setRotation(backPanelL1, 0F, 0F, 0F);
    backPanelL2 = new ModelRenderer(this, 62, 26);
    backPanelL2.func_78789_a(0.3F, 6.8F, 1.7F, 2, 1, 1);
    backPanelL2.func_78793_a(0F, 0F, 0F);
    backPanelL2.func_78787_b(64, 32);
    backPanelL2.field_78809_i = true;
    this.setRotation(backPanelL2, 0F, 0F, 0F);
    backPanelL3 = new ModelRenderer(this, 62, 28);
    backPanelL3.func_78789_a(0.1F, 2F, 1.7F, 1, 2, 1);
    backPanelL3.func_78793_a(0F, 0F, 0F);
    backPanelL3.func_78787_b(64, 32);
    backPanelL3.field_78809_i = true;
    this.setRotation(backPanelL3, 0F, 0F, -0.5585054F);
    backPanelL4 = new ModelRenderer(this, 68, 26);
    backPanelL4.func_78789_a(2.4F, 2.4F, 1.7F, 1, 5, 1);
    backPanelL4.func_78793_a(0F, 0F, 0F);
    backPanelL4.func_78787_b(64, 32);
    backPanelL4.field_78809_i = true;
    this.setRotation(backPanelL4, 0F, 0F, 0.1396263F);
    // This one-unit cube spans x -0.5 to 0.5, centred on the seam between the lower R2 and L2
    // strips at the same y of 6.8.
    backPanelBottom = new ModelRenderer(this, 62, 31);
    backPanelBottom.func_78789_a(-0.5F, 6.8F, 1.7F, 1, 1, 1);
    backPanelBottom.func_78793_a(0F, 0F, 0F);
    backPanelBottom.func_78787_b(64, 32);
    backPanelBottom.field_78809_i = true;
    this.setRotation(backPanelBottom, 0F, 0F, 0F);
    // The right shoulder parts use a common z tilt of about 2 degrees (0.0349066 radians). Each
    // Front and Back pair differs only in z: -2.5 to -1.5 at the front and 1.5 to 2.5 at the back,
    // so the pair brackets the arm.
    shoulderRTop = new ModelRenderer(this, 0, 48);
    shoulderRTop.func_78789_a(-4F, -3F, -2F, 5, 1, 4);
    shoulderRTop.func_78793_a(0F, 0F, 0F);
    shoulderRTop.func_78787_b(64, 32);
    shoulderRTop.field_78809_i = true;
    this.setRotation(shoulderRTop, 0F, 0F, 0.0349066F);
    shoulderR1Front = new ModelRenderer(this, 4, 53);
    shoulderR1Front.func_78789_a(-0.5F, -2.5F, -2.5F, 2, 3, 1);
    shoulderR1Front.func_78793_a(0F, 0F, 0F);
    shoulderR1Front.func_78787_b(64, 32);
    shoulderR1Front.field_78809_i = true;
    this.setRotation(shoulderR1Front, 0F, 0F, 0.0349066F);
    shoulderR1Back = new ModelRenderer(this, 4, 53);
    shoulderR1Back.func_78789_a(-0.5F, -2.5F, 1.5F, 2, 3, 1);
    shoulderR1Back.func_78793_a(0F, 0F, 0F);
    shoulderR1Back.func_78787_b(64, 32);
    shoulderR1Back.field_78809_i = true;
    this.setRotation(shoulderR1Back, 0F, 0F, 0.0349066F);
    shoulderR2Front = new ModelRenderer(this, 10, 53);
    shoulderR2Front.func_78789_a(-1.5F, -2.5F, -2.5F, 1, 2, 1);
    shoulderR2Front.func_78793_a(0F, 0F, 0F);
    shoulderR2Front.func_78787_b(64, 32);
    shoulderR2Front.field_78809_i = true;
    this.setRotation(shoulderR2Front, 0F, 0F, 0.0349066F);
    shoulderR2Back = new ModelRenderer(this, 10, 53);
    shoulderR2Back.func_78789_a(-1.5F, -2.5F, 1.5F, 1, 2, 1);
    shoulderR2Back.func_78793_a(0F, 0F, 0F);
    shoulderR2Back.func_78787_b(64, 32);
    shoulderR2Back.field_78809_i = true;
    this.setRotation(shoulderR2Back, 0F, 0F, 0.0349066F);
    shoulderR3Front = new ModelRenderer(this, 4, 57);
    shoulderR3Front.func_78789_a(-3.5F, -2.5F, -2.5F, 2, 1, 1);
    shoulderR3Front.func_78793_a(0F, 0F, 0F);
    shoulderR3Front.func_78787_b(64, 32);
    shoulderR3Front.field_78809_i = true;
    this.setRotation(shoulderR3Front, 0F, 0F, 0.0349066F);
    shoulderR3Back = new ModelRenderer(this, 4, 57);
    shoulderR3Back.func_78789_a(-3.5F, -2.5F, 1.5F, 2, 1, 1);
    shoulderR3Back.func_78793_a(0F, 0F, 0F);
    shoulderR3Back.func_78787_b(64, 32);
    shoulderR3Back.field_78809_i = true;
    this.setRotation(shoulderR3Back, 0F, 0F, 0.0349066F);
    // The left shoulder parts are placed as reflections of the right ones (top spans x -1 to 4
    // versus -4 to 1), but they tilt by about -4 degrees (-0.0698132 radians) rather than the
    // negative of the right side's 2 degrees, so the two sides do not sit exactly mirrored.
    shoulderLTop = new ModelRenderer(this, 38, 48);
    shoulderLTop.func_78789_a(-1F, -3F, -2F, 5, 1, 4);
    shoulderLTop.func_78793_a(0F, 0F, 0F);
    shoulderLTop.func_78787_b(64, 32);
    shoulderLTop.field_78809_i = true;
    this.setRotation(shoulderLTop, 0F, 0F, -0.0698132F);
    shoulderL1Front = new ModelRenderer(this, 46, 53);
    shoulderL1Front.func_78789_a(-1.5F, -2.5F, -2.5F, 2, 3, 1);
    shoulderL1Front.func_78793_a(0F, 0F, 0F);
    shoulderL1Front.func_78787_b(64, 32);
    shoulderL1Front.field_78809_i = true;
    this.setRotation(shoulderL1Front, 0F, 0F, -0.0698132F);
    shoulderL1Back = new ModelRenderer(this, 46, 53);
    shoulderL1Back.func_78789_a(-1.5F, -2.5F, 1.5F, 2, 3, 1);
    shoulderL1Back.func_78793_a(0F, 0F, 0F);
    shoulderL1Back.func_78787_b(64, 32);
    shoulderL1Back.field_78809_i = true;
    this.setRotation(shoulderL1Back, 0F, 0F, -0.0698132F);
    shoulderL2Front = new ModelRenderer(this, 42, 53);
    shoulderL2Front.func_78789_a(0.5F, -2.5F, -2.5F, 1, 2, 1);
    shoulderL2Front.func_78793_a(0F, 0F, 0F);
    shoulderL2Front.func_78787_b(64, 32);
    shoulderL2Front.field_78809_i = true;
    this.setRotation(shoulderL2Front, 0F, 0F, -0.0698132F);
    shoulderL2Back = new ModelRenderer(this, 42, 53);
    shoulderL2Back.func_78789_a(0.5F, -2.5F, 1.5F, 1, 2, 1);
    shoulderL2Back.func_78793_a(0F, 0F, 0F);
    shoulderL2Back.func_78787_b(64, 32);
    shoulderL2Back.field_78809_i = true;
    this.setRotation(shoulderL2Back, 0F, 0F, -0.0698132F);
    shoulderL3Front = new ModelRenderer(this, 46, 57);
    shoulderL3Front.func_78789_a(1.5F, -2.5F, -2.5F, 2, 1, 1);
    shoulderL3Front.func_78793_a(0F, 0F, 0F);
    shoulderL3Front.func_78787_b(64, 32);
    shoulderL3Front.field_78809_i = true;
    this.setRotation(shoulderL3Front, 0F, 0F, -0.0698132F);
    shoulderL3Back = new ModelRenderer(this, 46, 57);
    shoulderL3Back.func_78789_a(1.5F, -2.5F, 1.5F, 2, 1, 1);
    shoulderL3Back.func_78793_a(0F, 0F, 0F);
    shoulderL3Back.func_78787_b(64, 32);
    shoulderL3Back.field_78809_i = true;
    this.setRotation(shoulderL3Back, 0F, 0F, -0.0698132F);
    // Each shin strip spans y 5.5 to 9.5 and z -3 to -2, in front of its leg. It is tipped about 4
    // degrees (0.0698132 radians) around x, and both legs use identical geometry with different
    // texture offsets.
    rightShin = new ModelRenderer(this, 0, 53);
    rightShin.func_78789_a(-0.5F, 5.5F, -3F, 1, 4, 1);
    rightShin.func_78793_a(0F, 0F, 0F);
    rightShin.func_78787_b(64, 32);
    rightShin.field_78809_i = true;
    this.setRotation(rightShin, 0.0698132F, 0F, 0F);
    leftShin = new ModelRenderer(this, 52, 53);
    leftShin.func_78789_a(-0.5F, 5.5F, -3F, 1, 4, 1);
    leftShin.func_78793_a(0F, 0F, 0F);
    leftShin.func_78787_b(64, 32);
    leftShin.field_78809_i = true;
    this.setRotation(leftShin, 0.0698132F, 0F, 0F);
    
    // Parenting is what makes the pieces move: a child renderer is drawn with its parent's
    // translation and rotation applied first, so the hinge turns with the head and the rest follow
    // the body, arms and legs.
    field_78116_c.func_78792_a(helmetHinge);
    field_78115_e.func_78792_a(unibeamTop);
    field_78115_e.func_78792_a(unibeamBottom);
    field_78115_e.func_78792_a(unibeamR);
    field_78115_e.func_78792_a(unibeamL);
    field_78115_e.func_78792_a(backPanelR1);
    field_78115_e.func_78792_a(backPanelR2);
    field_78115_e.func_78792_a(backPanelR3);
    field_78115_e.func_78792_a(backPanelR4);
    field_78115_e.func_78792_a(backPanelL1);
    field_78115_e.func_78792_a(backPanelL2);
    field_78115_e.func_78792_a(backPanelL3);
    field_78115_e.func_78792_a(backPanelL4);
    field_78115_e.func_78792_a(backPanelBottom);
    // The right arm receives all seven right shoulder pieces and the left arm the seven left ones;
    // a piece left out of this block would be built but never drawn.
    field_78112_f.func_78792_a(shoulderRTop);
    field_78112_f.func_78792_a(shoulderR1Front);
    field_78112_f.func_78792_a(shoulderR1Back);
    field_78112_f.func_78792_a(shoulderR2Front);
    field_78112_f.func_78792_a(shoulderR2Back);
    field_78112_f.func_78792_a(shoulderR3Front);
    field_78112_f.func_78792_a(shoulderR3Back);
    field_78113_g.func_78792_a(shoulderLTop);
    field_78113_g.func_78792_a(shoulderL1Front);
    field_78113_g.func_78792_a(shoulderL1Back);
    field_78113_g.func_78792_a(shoulderL2Front);
    field_78113_g.func_78792_a(shoulderL2Back);
    field_78113_g.func_78792_a(shoulderL3Front);
    field_78113_g.func_78792_a(shoulderL3Back);
    // Each leg gets only its own shin strip, so the strips swing independently as the legs are
    // animated.
    field_78123_h.func_78792_a(rightShin);
    field_78124_i.func_78792_a(leftShin);
  }
}
