/*
 * Builds an armour-suit overlay for a biped model. The constructor creates many small boxes for
 * the helmet, chest light, back plates, belt and limb cuffs. All but one are attached as children
 * of the inherited head, body, arm and leg parts, so the base model draws them with those limbs'
 * poses. The one detached piece, the chest light, is drawn by the render override after the base
 * model: its pose is copied from the body in the angles override, and the lightmap is forced
 * bright while it draws. The constructor must finish before either override runs, because both
 * read the part fields it fills.
 */
package jx.marvelous.character.ironman.client;

import jx.marvelous.client.model.suit.ModelBipedAsm;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.entity.Entity;

import org.lwjgl.opengl.GL11;

/**
 * Extends the project's biped base so the inherited limb parts and their posing step are reused.
 * This class adds geometry plus one extra draw step for a part that is not parented to any limb.
 */
public class ModelIronMan10Suit extends ModelBipedAsm
{
  /**
   * Helmet pieces. All five become children of the head part, so they follow head yaw and pitch
   * without any code of their own.
   */
  ModelRenderer helmetTop;
  
  ModelRenderer helmetFront;
  
  ModelRenderer helmetBack;
  
  ModelRenderer helmetR;
  
  ModelRenderer helmetL;
  
  /**
   * The only part never passed to addChild (func_78792_a). It is therefore not drawn by the base
   * render and gets its pose solely from copyModelAngles in the angles override.
   */
  ModelRenderer unibeam;
  
  ModelRenderer unibeamRim;
  
  ModelRenderer unibeamInnerWalls;
  
  /**
   * Back plate and its ribs, all parented to the body. The ribs share one tilt with the main plate
   * so they stay flush with it.
   */
  ModelRenderer backPanelMain;
  
  ModelRenderer backPanel1;
  
  ModelRenderer backPanel2;
  
  ModelRenderer backPanel3;
  
  ModelRenderer backPanel4;
  
  ModelRenderer backPanel5;
  
  ModelRenderer backPanelShoulderR;
  
  ModelRenderer backPanelShoulderL;
  
  /**
   * Belt pieces, parented to the body. The top and bottom straps leave a half-unit gap at y 9 to
   * 9.5 that the node and front or back cubes bridge.
   */
  ModelRenderer beltFront;
  
  ModelRenderer beltFrontRight;
  
  ModelRenderer beltFrontLeft;
  
  ModelRenderer beltRightTop;
  
  ModelRenderer beltRightBottom;
  
  ModelRenderer beltLeftTop;
  
  ModelRenderer beltLeftBottom;
  
  ModelRenderer beltBack;
  
  ModelRenderer beltBackTop;
  
  ModelRenderer beltBackBottom;
  
  ModelRenderer beltNodeR1;
  
  ModelRenderer beltNodeR2;
  
  ModelRenderer beltNodeR3;
  
  ModelRenderer beltNodeL1;
  
  ModelRenderer beltNodeL2;
  
  ModelRenderer beltNodeL3;
  
  /**
   * Six arm-cuff pieces per arm: a top ring, a bottom band, front and back plates, and two side
   * walls, which together form a hollow shell around the forearm.
   */
  ModelRenderer rightArmCuff1;
  
  ModelRenderer rightArmCuff2;
  
  ModelRenderer rightArmCuff3;
  
  ModelRenderer rightArmCuff4;
  
  ModelRenderer rightArmCuff5;
  
  ModelRenderer rightArmCuff6;
  
  ModelRenderer leftArmCuff1;
  
  ModelRenderer leftArmCuff2;
  
  ModelRenderer leftArmCuff3;
  
  ModelRenderer leftArmCuff4;
  
  ModelRenderer leftArmCuff5;
  
  ModelRenderer leftArmCuff6;
  
  /**
   * Leg cuffs follow the same six-piece layout as the arm cuffs. The sixth piece is a taller
   * 4-unit band reaching down to y 12.1.
   */
  ModelRenderer rightLegCuff1;
  
  ModelRenderer rightLegCuff2;
  
  ModelRenderer rightLegCuff3;
  
  ModelRenderer rightLegCuff4;
  
  ModelRenderer rightLegCuff5;
  
  ModelRenderer rightLegCuff6;
  
  ModelRenderer leftLegCuff1;
  
  ModelRenderer leftLegCuff2;
  
  ModelRenderer leftLegCuff3;
  
  ModelRenderer leftLegCuff4;
  
  ModelRenderer leftLegCuff5;
  
  ModelRenderer leftLegCuff6;
  
  /**
   * Each part's box is given in the parent limb's local space. Rotation points are all left at the
   * origin, so a part's placement comes entirely from its box offset plus whatever pose the parent
   * limb has.
   */
  public ModelIronMan10Suit()
  {
    // Set before any part is constructed, because each ModelRenderer picks up the model's texture
    // size when it is created. The 128x64 sheet leaves room for the suit texels to the right of
    // and below the standard skin layout.
    this.field_78090_t = 128;
    this.field_78089_u = 64;
    
    // A box's UV footprint is 2*(depth+width) columns by depth+height rows from its offset. For
    // helmetBack at (56,0), 9 wide, 9 high and 7 deep, that is 2*(7+9)=32 columns (56 to 88) and
    // 7+9=16 rows, which is why helmetTop starts at u 88 and the chest pieces start at v 16.
    this.helmetTop = new ModelRenderer(this, 88, 0);
    this.helmetTop.func_78789_a(-4.5F, -8.5F, -4.5F, 9, 2, 2);
    this.helmetTop.func_78793_a(0.0F, 0.0F, 0.0F);
    this.helmetTop.func_78787_b(64, 32);
    // Mirroring flips the box's texture horizontally. It is set on every part here, so all suit
    // texels read mirrored.
    this.helmetTop.field_78809_i = true;
    // Every part except the back plate set and the shoulder straps gets zero angles, so those
    // parts sit square to their parent limb.
    setRotation(this.helmetTop, 0.0F, 0.0F, 0.0F);
    
    // Spans x -1.5 to 1.5, y -6.5 to -5.5, z -4.5 to -3.5, hanging directly beneath the front edge
    // of helmetTop (which ends at y -6.5).
    this.helmetFront = new ModelRenderer(this, 88, 4);
    this.helmetFront.func_78789_a(-1.5F, -6.5F, -4.5F, 3, 1, 1);
    this.helmetFront.func_78793_a(0.0F, 0.0F, 0.0F);
    this.helmetFront.func_78787_b(64, 32);
    this.helmetFront.field_78809_i = true;
    setRotation(this.helmetFront, 0.0F, 0.0F, 0.0F);
    
    // Covers x -4.5 to 4.5, y -8.5 to 0.5, z -2.5 to 4.5: half a unit beyond the 8-unit head cube
    // on each side. It meets helmetTop exactly at z -2.5, so together they enclose the head from
    // the top down and from the sides back.
    this.helmetBack = new ModelRenderer(this, 56, 0);
    this.helmetBack.func_78789_a(-4.5F, -8.5F, -2.5F, 9, 9, 7);
    this.helmetBack.func_78793_a(0.0F, 0.0F, 0.0F);
    this.helmetBack.func_78787_b(64, 32);
    this.helmetBack.field_78809_i = true;
    setRotation(this.helmetBack, 0.0F, 0.0F, 0.0F);
    
    // The two cheek pieces share texture offset (88,6) and differ only in x: -4.5 to -3.5 on the
    // right, 3.5 to 4.5 on the left. Both span y -3.5 to 0.5 at the front.
    this.helmetR = new ModelRenderer(this, 88, 6);
    this.helmetR.func_78789_a(-4.5F, -3.5F, -4.5F, 1, 4, 2);
    this.helmetR.func_78793_a(0.0F, 0.0F, 0.0F);
    this.helmetR.func_78787_b(64, 32);
    this.helmetR.field_78809_i = true;
    setRotation(this.helmetR, 0.0F, 0.0F, 0.0F);
    
    this.helmetL = new ModelRenderer(this, 88, 6);
    this.helmetL.func_78789_a(3.5F, -3.5F, -4.5F, 1, 4, 2);
    this.helmetL.func_78793_a(0.0F, 0.0F, 0.0F);
    this.helmetL.func_78787_b(64, 32);
    this.helmetL.field_78809_i = true;
    setRotation(this.helmetL, 0.0F, 0.0F, 0.0F);
    
    // A zero-depth box is a flat quad at z -2.4, 3 by 2 units, covering the same x/y footprint as
    // the inner walls. It sits 0.1 behind their front face at -2.5, so the walls frame it instead
    // of overlapping it.
    this.unibeam = new ModelRenderer(this, 56, 16);
    this.unibeam.func_78789_a(-1.5F, 1.5F, -2.4F, 3, 2, 0);
    this.unibeam.func_78793_a(0.0F, 0.0F, 0.0F);
    this.unibeam.func_78787_b(64, 32);
    this.unibeam.field_78809_i = true;
    setRotation(this.unibeam, 0.0F, 0.0F, 0.0F);
    
    // The rim spans x -2 to 2 and y 1 to 4, exactly half a unit larger on each side than the inner
    // walls (x -1.5 to 1.5, y 1.5 to 3.5). Both share depth -2.5 to -1.5, so the rim forms a
    // border around the light.
    this.unibeamRim = new ModelRenderer(this, 62, 16);
    this.unibeamRim.func_78789_a(-2.0F, 1.0F, -2.5F, 4, 3, 1);
    this.unibeamRim.func_78793_a(0.0F, 0.0F, 0.0F);
    this.unibeamRim.func_78787_b(64, 32);
    this.unibeamRim.field_78809_i = true;
    setRotation(this.unibeamRim, 0.0F, 0.0F, 0.0F);
    
    this.unibeamInnerWalls = new ModelRenderer(this, 72, 16);
    this.unibeamInnerWalls.func_78789_a(-1.5F, 1.5F, -2.5F, 3, 2, 1);
    this.unibeamInnerWalls.func_78793_a(0.0F, 0.0F, 0.0F);
    this.unibeamInnerWalls.func_78787_b(64, 32);
    this.unibeamInnerWalls.field_78809_i = true;
    setRotation(this.unibeamInnerWalls, 0.0F, 0.0F, 0.0F);
    
    // Spans x -3.5 to 3.5, y -0.2 to 6.8, z 1.5 to 3.5. -0.1396263 rad is about -8 degrees about
    // x, which leans the plate relative to the body.
    this.backPanelMain = new ModelRenderer(this, 56, 20);
    this.backPanelMain.func_78789_a(-3.5F, -0.2F, 1.5F, 7, 7, 2);
    this.backPanelMain.func_78793_a(0.0F, 0.0F, 0.0F);
    this.backPanelMain.func_78787_b(64, 32);
    this.backPanelMain.field_78809_i = true;
    setRotation(this.backPanelMain, -0.1396263F, 0.0F, 0.0F);
    
    // The five ribs start 1.5 units apart (y -0.2, 1.3, 2.8, 4.3, 5.8), each 1 high, so the last
    // ends at 6.8 like the main plate. Their z range 2.7 to 3.7 sticks out 0.2 beyond the plate's
    // back face at 3.5.
    this.backPanel1 = new ModelRenderer(this, 56, 29);
    this.backPanel1.func_78789_a(-3.5F, -0.2F, 2.7F, 7, 1, 1);
    this.backPanel1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.backPanel1.func_78787_b(64, 32);
    this.backPanel1.field_78809_i = true;
    setRotation(this.backPanel1, -0.1396263F, 0.0F, 0.0F);
    
    this.backPanel2 = new ModelRenderer(this, 56, 29);
    this.backPanel2.func_78789_a(-3.5F, 1.3F, 2.7F, 7, 1, 1);
    this.backPanel2.func_78793_a(0.0F, 0.0F, 0.0F);
    this.backPanel2.func_78787_b(64, 32);
    this.backPanel2.field_78809_i = true;
    setRotation(this.backPanel2, -0.1396263F, 0.0F, 0.0F);
    
    this.backPanel3 = new ModelRenderer(this, 56, 29);
    this.backPanel3.func_78789_a(-3.5F, 2.8F, 2.7F, 7, 1, 1);
    this.backPanel3.func_78793_a(0.0F, 0.0F, 0.0F);
    this.backPanel3.func_78787_b(64, 32);
    this.backPanel3.field_78809_i = true;
    setRotation(this.backPanel3, -0.1396263F, 0.0F, 0.0F);
    
    this.backPanel4 = new ModelRenderer(this, 56, 29);
    this.backPanel4.func_78789_a(-3.5F, 4.3F, 2.7F, 7, 1, 1);
    this.backPanel4.func_78793_a(0.0F, 0.0F, 0.0F);
    this.backPanel4.func_78787_b(64, 32);
    this.backPanel4.field_78809_i = true;
    setRotation(this.backPanel4, -0.1396263F, 0.0F, 0.0F);
    
    this.backPanel5 = new ModelRenderer(this, 56, 29);
    this.backPanel5.func_78789_a(-3.5F, 5.8F, 2.7F, 7, 1, 1);
    this.backPanel5.func_78793_a(0.0F, 0.0F, 0.0F);
    this.backPanel5.func_78787_b(64, 32);
    this.backPanel5.field_78809_i = true;
    setRotation(this.backPanel5, -0.1396263F, 0.0F, 0.0F);
    
    // The straps run from z -1.5 to 2.5 at shoulder height (y -0.5 to 0.5), one at x -3 to -2 and
    // one at x 2 to 3. Their +0.0698132 rad (about 4 degrees) tilt is opposite in sign to the back
    // plate's.
    this.backPanelShoulderR = new ModelRenderer(this, 56, 31);
    this.backPanelShoulderR.func_78789_a(-3.0F, -0.5F, -1.5F, 1, 1, 4);
    this.backPanelShoulderR.func_78793_a(0.0F, 0.0F, 0.0F);
    this.backPanelShoulderR.func_78787_b(64, 32);
    this.backPanelShoulderR.field_78809_i = true;
    setRotation(this.backPanelShoulderR, 0.0698132F, 0.0F, 0.0F);
    
    this.backPanelShoulderL = new ModelRenderer(this, 56, 31);
    this.backPanelShoulderL.func_78789_a(2.0F, -0.5F, -1.5F, 1, 1, 4);
    this.backPanelShoulderL.func_78793_a(0.0F, 0.0F, 0.0F);
    this.backPanelShoulderL.func_78787_b(64, 32);
    this.backPanelShoulderL.field_78809_i = true;
    setRotation(this.backPanelShoulderL, 0.0698132F, 0.0F, 0.0F);
    
    // Starts at z -2.4 instead of -2.5, so this buckle sits 0.1 inside the front face of the side
    // straps. The corner cubes flanking it at x -3.5 and 2.5 reuse texel offset (74,22) with the
    // side nodes.
    this.beltFront = new ModelRenderer(this, 74, 19);
    this.beltFront.func_78789_a(-1.5F, 8.0F, -2.4F, 3, 2, 1);
    this.beltFront.func_78793_a(0.0F, 0.0F, 0.0F);
    this.beltFront.func_78787_b(64, 32);
    this.beltFront.field_78809_i = true;
    setRotation(this.beltFront, 0.0F, 0.0F, 0.0F);
    
    this.beltFrontRight = new ModelRenderer(this, 74, 22);
    this.beltFrontRight.func_78789_a(-3.5F, 9.0F, -2.5F, 1, 1, 1);
    this.beltFrontRight.func_78793_a(0.0F, 0.0F, 0.0F);
    this.beltFrontRight.func_78787_b(64, 32);
    this.beltFrontRight.field_78809_i = true;
    setRotation(this.beltFrontRight, 0.0F, 0.0F, 0.0F);
    
    this.beltFrontLeft = new ModelRenderer(this, 74, 22);
    this.beltFrontLeft.func_78789_a(2.5F, 9.0F, -2.5F, 1, 1, 1);
    this.beltFrontLeft.func_78793_a(0.0F, 0.0F, 0.0F);
    this.beltFrontLeft.func_78787_b(64, 32);
    this.beltFrontLeft.field_78809_i = true;
    setRotation(this.beltFrontLeft, 0.0F, 0.0F, 0.0F);
    
    // Side straps 2 wide and 5 deep; top at y 8 to 9, bottom at y 9.5 to 10.5. All four side
    // straps share texture (82,16), so changing that region changes them all.
    this.beltRightTop = new ModelRenderer(this, 82, 16);
    this.beltRightTop.func_78789_a(-4.5F, 8.0F, -2.5F, 2, 1, 5);
    this.beltRightTop.func_78793_a(0.0F, 0.0F, 0.0F);
    this.beltRightTop.func_78787_b(64, 32);
    this.beltRightTop.field_78809_i = true;
    setRotation(this.beltRightTop, 0.0F, 0.0F, 0.0F);
    
    this.beltRightBottom = new ModelRenderer(this, 82, 16);
    this.beltRightBottom.func_78789_a(-4.5F, 9.5F, -2.5F, 2, 1, 5);
    this.beltRightBottom.func_78793_a(0.0F, 0.0F, 0.0F);
    this.beltRightBottom.func_78787_b(64, 32);
    this.beltRightBottom.field_78809_i = true;
    setRotation(this.beltRightBottom, 0.0F, 0.0F, 0.0F);
    
    this.beltLeftTop = new ModelRenderer(this, 82, 16);
    this.beltLeftTop.func_78789_a(2.5F, 8.0F, -2.5F, 2, 1, 5);
    this.beltLeftTop.func_78793_a(0.0F, 0.0F, 0.0F);
    this.beltLeftTop.func_78787_b(64, 32);
    this.beltLeftTop.field_78809_i = true;
    setRotation(this.beltLeftTop, 0.0F, 0.0F, 0.0F);
    
    this.beltLeftBottom = new ModelRenderer(this, 82, 16);
    this.beltLeftBottom.func_78789_a(2.5F, 9.5F, -2.5F, 2, 1, 5);
    this.beltLeftBottom.func_78793_a(0.0F, 0.0F, 0.0F);
    this.beltLeftBottom.func_78787_b(64, 32);
    this.beltLeftBottom.field_78809_i = true;
    setRotation(this.beltLeftBottom, 0.0F, 0.0F, 0.0F);
    
    // The back buckle (y 9 to 10) sits between the back top and bottom bars (y 8 to 9 and 9.5 to
    // 10.5), mirroring the front layout.
    this.beltBack = new ModelRenderer(this, 78, 22);
    this.beltBack.func_78789_a(-1.5F, 9.0F, 1.5F, 3, 1, 1);
    this.beltBack.func_78793_a(0.0F, 0.0F, 0.0F);
    this.beltBack.func_78787_b(64, 32);
    this.beltBack.field_78809_i = true;
    setRotation(this.beltBack, 0.0F, 0.0F, 0.0F);
    
    this.beltBackTop = new ModelRenderer(this, 74, 24);
    this.beltBackTop.func_78789_a(-2.5F, 8.0F, 1.5F, 5, 1, 1);
    this.beltBackTop.func_78793_a(0.0F, 0.0F, 0.0F);
    this.beltBackTop.func_78787_b(64, 32);
    this.beltBackTop.field_78809_i = true;
    setRotation(this.beltBackTop, 0.0F, 0.0F, 0.0F);
    
    this.beltBackBottom = new ModelRenderer(this, 74, 24);
    this.beltBackBottom.func_78789_a(-2.5F, 9.5F, 1.5F, 5, 1, 1);
    this.beltBackBottom.func_78793_a(0.0F, 0.0F, 0.0F);
    this.beltBackBottom.func_78787_b(64, 32);
    this.beltBackBottom.field_78809_i = true;
    setRotation(this.beltBackBottom, 0.0F, 0.0F, 0.0F);
    
    // Six 1-unit node cubes share offset (74,22). The first two on each side sit on the outer face
    // of the side straps at z -1.5 and 0.5. The third is moved inward to x -3.5 or 2.5 and z 1.4,
    // where the side strap meets the back bar.
    this.beltNodeR1 = new ModelRenderer(this, 74, 22);
    this.beltNodeR1.func_78789_a(-4.4F, 9.0F, -1.5F, 1, 1, 1);
    this.beltNodeR1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.beltNodeR1.func_78787_b(64, 32);
    this.beltNodeR1.field_78809_i = true;
    setRotation(this.beltNodeR1, 0.0F, 0.0F, 0.0F);
    
    this.beltNodeR2 = new ModelRenderer(this, 74, 22);
    this.beltNodeR2.func_78789_a(-4.4F, 9.0F, 0.5F, 1, 1, 1);
    this.beltNodeR2.func_78793_a(0.0F, 0.0F, 0.0F);
    this.beltNodeR2.func_78787_b(64, 32);
    this.beltNodeR2.field_78809_i = true;
    setRotation(this.beltNodeR2, 0.0F, 0.0F, 0.0F);
    
    this.beltNodeR3 = new ModelRenderer(this, 74, 22);
    this.beltNodeR3.func_78789_a(-3.5F, 9.0F, 1.4F, 1, 1, 1);
    this.beltNodeR3.func_78793_a(0.0F, 0.0F, 0.0F);
    this.beltNodeR3.func_78787_b(64, 32);
    this.beltNodeR3.field_78809_i = true;
    setRotation(this.beltNodeR3, 0.0F, 0.0F, 0.0F);
    
    this.beltNodeL1 = new ModelRenderer(this, 74, 22);
    this.beltNodeL1.func_78789_a(3.4F, 9.0F, -1.5F, 1, 1, 1);
    this.beltNodeL1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.beltNodeL1.func_78787_b(64, 32);
    this.beltNodeL1.field_78809_i = true;
    setRotation(this.beltNodeL1, 0.0F, 0.0F, 0.0F);
    
    this.beltNodeL2 = new ModelRenderer(this, 74, 22);
    this.beltNodeL2.func_78789_a(3.4F, 9.0F, 0.5F, 1, 1, 1);
    this.beltNodeL2.func_78793_a(0.0F, 0.0F, 0.0F);
    this.beltNodeL2.func_78787_b(64, 32);
    this.beltNodeL2.field_78809_i = true;
    setRotation(this.beltNodeL2, 0.0F, 0.0F, 0.0F);
    
    this.beltNodeL3 = new ModelRenderer(this, 74, 22);
    this.beltNodeL3.func_78789_a(2.5F, 9.0F, 1.4F, 1, 1, 1);
    this.beltNodeL3.func_78793_a(0.0F, 0.0F, 0.0F);
    this.beltNodeL3.func_78787_b(64, 32);
    this.beltNodeL3.field_78809_i = true;
    setRotation(this.beltNodeL3, 0.0F, 0.0F, 0.0F);
    
    // Right-arm cuffs span x -3.5 to 1.5 and left-arm cuffs span x -1.5 to 3.5: half a unit
    // outside a 4-unit arm box on each side. The ring occupies y 2.5 to 3.5 and the bottom band y
    // 5.5 to 7.5, leaving the plates between to close the walls.
    this.rightArmCuff1 = new ModelRenderer(this, 0, 48);
    this.rightArmCuff1.func_78789_a(-3.5F, 2.5F, -2.5F, 5, 1, 5);
    this.rightArmCuff1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.rightArmCuff1.func_78787_b(64, 32);
    this.rightArmCuff1.field_78809_i = true;
    setRotation(this.rightArmCuff1, 0.0F, 0.0F, 0.0F);
    
    this.rightArmCuff2 = new ModelRenderer(this, 20, 48);
    this.rightArmCuff2.func_78789_a(-3.5F, 3.5F, -2.5F, 5, 2, 1);
    this.rightArmCuff2.func_78793_a(0.0F, 0.0F, 0.0F);
    this.rightArmCuff2.func_78787_b(64, 32);
    this.rightArmCuff2.field_78809_i = true;
    setRotation(this.rightArmCuff2, 0.0F, 0.0F, 0.0F);
    
    this.rightArmCuff3 = new ModelRenderer(this, 20, 51);
    // The wall on the side away from the body centre is only 1 tall, at y 4 to 5. The opposite
    // wall fills y 3.5 to 5.5, so the cuff has small openings above and below this wall on the
    // outer side only.
    this.rightArmCuff3.func_78789_a(-3.5F, 4.0F, -1.5F, 1, 1, 3);
    this.rightArmCuff3.func_78793_a(0.0F, 0.0F, 0.0F);
    this.rightArmCuff3.func_78787_b(64, 32);
    this.rightArmCuff3.field_78809_i = true;
    setRotation(this.rightArmCuff3, 0.0F, 0.0F, 0.0F);
    
    this.rightArmCuff4 = new ModelRenderer(this, 20, 51);
    this.rightArmCuff4.func_78789_a(0.5F, 3.5F, -1.5F, 1, 2, 3);
    this.rightArmCuff4.func_78793_a(0.0F, 0.0F, 0.0F);
    this.rightArmCuff4.func_78787_b(64, 32);
    this.rightArmCuff4.field_78809_i = true;
    setRotation(this.rightArmCuff4, 0.0F, 0.0F, 0.0F);
    
    this.rightArmCuff5 = new ModelRenderer(this, 20, 48);
    this.rightArmCuff5.func_78789_a(-3.5F, 3.5F, 1.5F, 5, 2, 1);
    this.rightArmCuff5.func_78793_a(0.0F, 0.0F, 0.0F);
    this.rightArmCuff5.func_78787_b(64, 32);
    this.rightArmCuff5.field_78809_i = true;
    setRotation(this.rightArmCuff5, 0.0F, 0.0F, 0.0F);
    
    this.rightArmCuff6 = new ModelRenderer(this, 0, 48);
    this.rightArmCuff6.func_78789_a(-3.5F, 5.5F, -2.5F, 5, 2, 5);
    this.rightArmCuff6.func_78793_a(0.0F, 0.0F, 0.0F);
    this.rightArmCuff6.func_78787_b(64, 32);
    this.rightArmCuff6.field_78809_i = true;
    setRotation(this.rightArmCuff6, 0.0F, 0.0F, 0.0F);
    
    // Left cuffs reuse the right cuffs' front, back and side texels at (20,48) and (20,51). Only
    // the ring and band use a separate column at u 36.
    this.leftArmCuff1 = new ModelRenderer(this, 36, 48);
    this.leftArmCuff1.func_78789_a(-1.5F, 2.5F, -2.5F, 5, 1, 5);
    this.leftArmCuff1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.leftArmCuff1.func_78787_b(64, 32);
    this.leftArmCuff1.field_78809_i = true;
    setRotation(this.leftArmCuff1, 0.0F, 0.0F, 0.0F);
    
    this.leftArmCuff2 = new ModelRenderer(this, 20, 48);
    this.leftArmCuff2.func_78789_a(-1.5F, 3.5F, -2.5F, 5, 2, 1);
    this.leftArmCuff2.func_78793_a(0.0F, 0.0F, 0.0F);
    this.leftArmCuff2.func_78787_b(64, 32);
    this.leftArmCuff2.field_78809_i = true;
    setRotation(this.leftArmCuff2, 0.0F, 0.0F, 0.0F);
    
    this.leftArmCuff3 = new ModelRenderer(this, 20, 51);
    this.leftArmCuff3.func_78789_a(2.5F, 4.0F, -1.5F, 1, 1, 3);
    this.leftArmCuff3.func_78793_a(0.0F, 0.0F, 0.0F);
    this.leftArmCuff3.func_78787_b(64, 32);
    this.leftArmCuff3.field_78809_i = true;
    setRotation(this.leftArmCuff3, 0.0F, 0.0F, 0.0F);
    
    this.leftArmCuff4 = new ModelRenderer(this, 20, 51);
    this.leftArmCuff4.func_78789_a(-1.5F, 3.5F, -1.5F, 1, 2, 3);
    this.leftArmCuff4.func_78793_a(0.0F, 0.0F, 0.0F);
    this.leftArmCuff4.func_78787_b(64, 32);
    this.leftArmCuff4.field_78809_i = true;
    setRotation(this.leftArmCuff4, 0.0F, 0.0F, 0.0F);
    
    this.leftArmCuff5 = new ModelRenderer(this, 20, 48);
    this.leftArmCuff5.func_78789_a(-1.5F, 3.5F, 1.5F, 5, 2, 1);
    this.leftArmCuff5.func_78793_a(0.0F, 0.0F, 0.0F);
    this.leftArmCuff5.func_78787_b(64, 32);
    this.leftArmCuff5.field_78809_i = true;
    setRotation(this.leftArmCuff5, 0.0F, 0.0F, 0.0F);
    
    this.leftArmCuff6 = new ModelRenderer(this, 36, 48);
    this.leftArmCuff6.func_78789_a(-1.5F, 5.5F, -2.5F, 5, 2, 5);
    this.leftArmCuff6.func_78793_a(0.0F, 0.0F, 0.0F);
    this.leftArmCuff6.func_78787_b(64, 32);
    this.leftArmCuff6.field_78809_i = true;
    setRotation(this.leftArmCuff6, 0.0F, 0.0F, 0.0F);
    
    // Right-leg cuffs share texel offsets (0,48) and (20,48)/(20,51) with the right-arm cuffs, so
    // edits to those regions show on both arm and leg.
    this.rightLegCuff1 = new ModelRenderer(this, 0, 48);
    this.rightLegCuff1.func_78789_a(-2.5F, 5.1F, -2.5F, 5, 1, 5);
    this.rightLegCuff1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.rightLegCuff1.func_78787_b(64, 32);
    this.rightLegCuff1.field_78809_i = true;
    setRotation(this.rightLegCuff1, 0.0F, 0.0F, 0.0F);
    
    this.rightLegCuff2 = new ModelRenderer(this, 20, 48);
    this.rightLegCuff2.func_78789_a(-2.5F, 6.1F, -2.5F, 5, 2, 1);
    this.rightLegCuff2.func_78793_a(0.0F, 0.0F, 0.0F);
    this.rightLegCuff2.func_78787_b(64, 32);
    this.rightLegCuff2.field_78809_i = true;
    setRotation(this.rightLegCuff2, 0.0F, 0.0F, 0.0F);
    
    this.rightLegCuff3 = new ModelRenderer(this, 20, 51);
    this.rightLegCuff3.func_78789_a(-2.5F, 6.6F, -1.5F, 1, 1, 3);
    this.rightLegCuff3.func_78793_a(0.0F, 0.0F, 0.0F);
    this.rightLegCuff3.func_78787_b(64, 32);
    this.rightLegCuff3.field_78809_i = true;
    setRotation(this.rightLegCuff3, 0.0F, 0.0F, 0.0F);
    
    this.rightLegCuff4 = new ModelRenderer(this, 20, 51);
    this.rightLegCuff4.func_78789_a(1.5F, 6.1F, -1.5F, 1, 2, 3);
    this.rightLegCuff4.func_78793_a(0.0F, 0.0F, 0.0F);
    this.rightLegCuff4.func_78787_b(64, 32);
    this.rightLegCuff4.field_78809_i = true;
    setRotation(this.rightLegCuff4, 0.0F, 0.0F, 0.0F);
    
    this.rightLegCuff5 = new ModelRenderer(this, 20, 48);
    this.rightLegCuff5.func_78789_a(-2.5F, 6.1F, 1.5F, 5, 2, 1);
    this.rightLegCuff5.func_78793_a(0.0F, 0.0F, 0.0F);
    this.rightLegCuff5.func_78787_b(64, 32);
    this.rightLegCuff5.field_78809_i = true;
    setRotation(this.rightLegCuff5, 0.0F, 0.0F, 0.0F);
    
    // The bottom band uses its own region at v 55 because its 4-unit height needs more rows than
    // the arm band's 2.
    this.rightLegCuff6 = new ModelRenderer(this, 0, 55);
    this.rightLegCuff6.func_78789_a(-2.5F, 8.1F, -2.5F, 5, 4, 5);
    this.rightLegCuff6.func_78793_a(0.0F, 0.0F, 0.0F);
    this.rightLegCuff6.func_78787_b(64, 32);
    this.rightLegCuff6.field_78809_i = true;
    setRotation(this.rightLegCuff6, 0.0F, 0.0F, 0.0F);
    
    // Left-leg pieces use the same boxes as the right leg except the two side walls: the 1-tall
    // wall is at x 1.5 to 2.5 and the 2-tall wall is at x -1.5 to -0.5.
    this.leftLegCuff1 = new ModelRenderer(this, 36, 48);
    this.leftLegCuff1.func_78789_a(-2.5F, 5.1F, -2.5F, 5, 1, 5);
    this.leftLegCuff1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.leftLegCuff1.func_78787_b(64, 32);
    this.leftLegCuff1.field_78809_i = true;
    setRotation(this.leftLegCuff1, 0.0F, 0.0F, 0.0F);
    
    this.leftLegCuff2 = new ModelRenderer(this, 20, 48);
    this.leftLegCuff2.func_78789_a(-2.5F, 6.1F, -2.5F, 5, 2, 1);
    this.leftLegCuff2.func_78793_a(0.0F, 0.0F, 0.0F);
    this.leftLegCuff2.func_78787_b(64, 32);
    this.leftLegCuff2.field_78809_i = true;
    setRotation(this.leftLegCuff2, 0.0F, 0.0F, 0.0F);
    
    this.leftLegCuff3 = new ModelRenderer(this, 20, 51);
    this.leftLegCuff3.func_78789_a(1.5F, 6.6F, -1.5F, 1, 1, 3);
    this.leftLegCuff3.func_78793_a(0.0F, 0.0F, 0.0F);
    this.leftLegCuff3.func_78787_b(64, 32);
    this.leftLegCuff3.field_78809_i = true;
    setRotation(this.leftLegCuff3, 0.0F, 0.0F, 0.0F);
    
    this.leftLegCuff4 = new ModelRenderer(this, 20, 51);
    this.leftLegCuff4.func_78789_a(-1.5F, 6.1F, -1.5F, 1, 2, 3);
    this.leftLegCuff4.func_78793_a(0.0F, 0.0F, 0.0F);
    this.leftLegCuff4.func_78787_b(64, 32);
    this.leftLegCuff4.field_78809_i = true;
    setRotation(this.leftLegCuff4, 0.0F, 0.0F, 0.0F);
    
    this.leftLegCuff5 = new ModelRenderer(this, 20, 48);
    this.leftLegCuff5.func_78789_a(-2.5F, 6.1F, 1.5F, 5, 2, 1);
    this.leftLegCuff5.func_78793_a(0.0F, 0.0F, 0.0F);
    this.leftLegCuff5.func_78787_b(64, 32);
    this.leftLegCuff5.field_78809_i = true;
    setRotation(this.leftLegCuff5, 0.0F, 0.0F, 0.0F);
    
    this.leftLegCuff6 = new ModelRenderer(this, 36, 55);
    this.leftLegCuff6.func_78789_a(-2.5F, 8.1F, -2.5F, 5, 4, 5);
    this.leftLegCuff6.func_78793_a(0.0F, 0.0F, 0.0F);
    this.leftLegCuff6.func_78787_b(64, 32);
    this.leftLegCuff6.field_78809_i = true;
    setRotation(this.leftLegCuff6, 0.0F, 0.0F, 0.0F);
    
    // Attaching to the inherited head part means these boxes are drawn and transformed whenever
    // the base model renders the head. They need no explicit render call here, and adding one
    // would draw them twice.
    this.field_78116_c.func_78792_a(this.helmetTop);
    this.field_78116_c.func_78792_a(this.helmetFront);
    this.field_78116_c.func_78792_a(this.helmetBack);
    this.field_78116_c.func_78792_a(this.helmetR);
    this.field_78116_c.func_78792_a(this.helmetL);
    
    // Every chest, back and belt part except unibeam is added here. Unibeam stays out of the body
    // hierarchy so it can be drawn later under different lighting.
    this.field_78115_e.func_78792_a(this.unibeamRim);
    this.field_78115_e.func_78792_a(this.unibeamInnerWalls);
    this.field_78115_e.func_78792_a(this.backPanelMain);
    this.field_78115_e.func_78792_a(this.backPanel1);
    this.field_78115_e.func_78792_a(this.backPanel2);
    this.field_78115_e.func_78792_a(this.backPanel3);
    this.field_78115_e.func_78792_a(this.backPanel4);
    this.field_78115_e.func_78792_a(this.backPanel5);
    this.field_78115_e.func_78792_a(this.backPanelShoulderR);
    this.field_78115_e.func_78792_a(this.backPanelShoulderL);
    this.field_78115_e.func_78792_a(this.beltFront);
    this.field_78115_e.func_78792_a(this.beltFrontRight);
    this.field_78115_e.func_78792_a(this.beltFrontLeft);
    this.field_78115_e.func_78792_a(this.beltRightTop);
    this.field_78115_e.func_78792_a(this.beltRightBottom);
    this.field_78115_e.func_78792_a(this.beltLeftTop);
    this.field_78115_e.func_78792_a(this.beltLeftBottom);
    this.field_78115_e.func_78792_a(this.beltBack);
    this.field_78115_e.func_78792_a(this.beltBackTop);
    this.field_78115_e.func_78792_a(this.beltBackBottom);
    this.field_78115_e.func_78792_a(this.beltNodeR1);
    this.field_78115_e.func_78792_a(this.beltNodeR2);
    this.field_78115_e.func_78792_a(this.beltNodeR3);
    this.field_78115_e.func_78792_a(this.beltNodeL1);
    this.field_78115_e.func_78792_a(this.beltNodeL2);
    this.field_78115_e.func_78792_a(this.beltNodeL3);
    
    // Each limb gets its six cuffs in the same order. Order matters only for draw order among the
    // children, not for placement.
    this.field_78112_f.func_78792_a(this.rightArmCuff1);
    this.field_78112_f.func_78792_a(this.rightArmCuff2);
    this.field_78112_f.func_78792_a(this.rightArmCuff3);
    this.field_78112_f.func_78792_a(this.rightArmCuff4);
    this.field_78112_f.func_78792_a(this.rightArmCuff5);
    this.field_78112_f.func_78792_a(this.rightArmCuff6);
    
    this.field_78113_g.func_78792_a(this.leftArmCuff1);
    this.field_78113_g.func_78792_a(this.leftArmCuff2);
    this.field_78113_g.func_78792_a(this.leftArmCuff3);
    this.field_78113_g.func_78792_a(this.leftArmCuff4);
    this.field_78113_g.func_78792_a(this.leftArmCuff5);
    this.field_78113_g.func_78792_a(this.leftArmCuff6);
    
    // The leg pieces were built with positive y offsets that start partway down the leg, so they
    // ride on the legs' pivots like the arm cuffs do.
    this.field_78123_h.func_78792_a(this.rightLegCuff1);
    this.field_78123_h.func_78792_a(this.rightLegCuff2);
    this.field_78123_h.func_78792_a(this.rightLegCuff3);
    this.field_78123_h.func_78792_a(this.rightLegCuff4);
    this.field_78123_h.func_78792_a(this.rightLegCuff5);
    this.field_78123_h.func_78792_a(this.rightLegCuff6);
    
    this.field_78124_i.func_78792_a(this.leftLegCuff1);
    this.field_78124_i.func_78792_a(this.leftLegCuff2);
    this.field_78124_i.func_78792_a(this.leftLegCuff3);
    this.field_78124_i.func_78792_a(this.leftLegCuff4);
    this.field_78124_i.func_78792_a(this.leftLegCuff5);
    this.field_78124_i.func_78792_a(this.leftLegCuff6);
  }
  
  /**
   * Draws the base model with all attached children first, then poses and draws the detached
   * unibeam separately. Drawing it last means the bright lightmap never touches the other parts.
   */
  @Override
  public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
  {
    // Draws the head, body and limbs, and with them every suit part attached in the constructor.
    super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    // Runs the angles step explicitly so the unibeam receives the body's current pose before it is
    // drawn below. Without this it could be drawn with stale or default angles.
    func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
    
    // Draw the unibeam at full brightness so it glows, then restore the previous lightmap
    GL11.glPushMatrix();
    // The lightmap coordinates are global GL state. They must be read before being overwritten so
    // the exact prior values can be restored, or everything drawn afterwards would also render at
    // this forced brightness.
    float lastX = OpenGlHelper.lastBrightnessX;
    float lastY = OpenGlHelper.lastBrightnessY;
    // Sets both block-light and sky-light coordinates to 238 on the lightmap texture unit, so the
    // quad's brightness no longer depends on the light level where the entity stands.
    OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 238.0F, 238.0F);
    // Resets the colour to opaque white so any tint left by earlier drawing does not darken or
    // recolour the glowing quad.
    GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
    
    // Draws only the unibeam quad, using the angles and rotation point copied from the body, so it
    // lines up with the rim and inner walls attached to the body.
    this.unibeam.func_78785_a(scale);
    
    // Restores the saved coordinates before popping, so later entity and world rendering uses its
    // normal lighting again.
    OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, lastX, lastY);
    GL11.glPopMatrix();
  }
  
  /**
   * Poses the inherited limbs first, then copies the finished body pose onto the one part that is
   * not a body child.
   */
  @Override
  public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity)
  {
    // Must run before the copy below: copying first would hand the unibeam the body's
    // previous-frame angles.
    super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
    
    // Copies the body's rotation angles and rotation point onto unibeam, standing in for the
    // parent-child link it lacks. If unibeam were ever added to the body as a child, this copy
    // would apply the body transform twice.
    copyModelAngles(this.field_78115_e, this.unibeam);
  }
}
