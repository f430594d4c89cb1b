/*
 * Builds an armour-suit body model: the constructor creates extra box parts for the helmet, chest,
 * arms and legs and hands each one to an inherited part through func_78792_a, so they are drawn
 * with that part. The glowing chest piece, unibeam, is kept out of that tree. Instead,
 * func_78087_a copies the angles of field_78115_e onto it. func_78088_a then draws it in its own
 * pass after the inherited render, with lightmap brightness raised and then restored.
 */
package jx.marvelous.character.ironman.client;

import jx.marvelous.client.model.suit.ModelBipedAsm;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.entity.Entity;

import org.lwjgl.opengl.GL11;

public class ModelIronMan09Suit extends ModelBipedAsm
{
    // fields
	ModelRenderer helmetHingeR;
	ModelRenderer helmetHingeL;
	/**
	 * Not attached to any inherited part, so it is drawn only by the extra pass in func_78088_a.
	 */
	ModelRenderer unibeam;
	ModelRenderer unibeamRim;
	ModelRenderer unibeamInnerWalls;
	ModelRenderer beltNode;
	
	ModelRenderer shoulderR;
	ModelRenderer shoulderL;
	ModelRenderer rightArmCuff1;
	ModelRenderer rightArmCuff2;
	ModelRenderer rightArmCuff3;
	ModelRenderer leftArmCuff1;
	ModelRenderer leftArmCuff2;
	ModelRenderer leftArmCuff3;
	
	ModelRenderer rightLegCuff1;
	ModelRenderer rightLegCuff2;
	ModelRenderer rightLegCuff3;
	ModelRenderer leftLegCuff1;
	ModelRenderer leftLegCuff2;
	ModelRenderer leftLegCuff3;
  
  public ModelIronMan09Suit()
  {
	  super();
    
	  // texture size must be set before the renderers below are created
	  field_78090_t = 128;  
	  field_78089_u = 64;

	  
    //SIDE HELMET FLAPS
	  helmetHingeR = new ModelRenderer(this, 56, 16);
	  // The two hinge boxes mirror each other across x = 0. This one spans x -4.4 to -3.4 (width
	  // 1) and helmetHingeL spans 3.4 to 4.4, both from y -5 to -3.
	  helmetHingeR.func_78789_a(-4.4F, -5F, -0.5F, 1, 2, 1);
	  helmetHingeR.func_78793_a(0F, 0F, 0F);
	  helmetHingeR.func_78787_b(64, 32);
	  helmetHingeR.field_78809_i = true;
	  setRotation(helmetHingeR, 0F, 0F, 0F);
	  
	  helmetHingeL = new ModelRenderer(this, 56, 16);
	  helmetHingeL.func_78789_a(3.4F, -5F, -0.5F, 1, 2, 1);
	  helmetHingeL.func_78793_a(0F, 0F, 0F);
	  helmetHingeL.func_78787_b(64, 32);
	  helmetHingeL.field_78809_i = true;
	  setRotation(helmetHingeL, 0F, 0F, 0F);
	 
	  
	  //TORSO
	  
	  // this is rendered separately at full brightness
      unibeam = new ModelRenderer(this, 60, 16);
      // Zero depth makes this a flat 2 by 2 face at z -2.4. That is inside the 1-deep inner walls
      // (z -2.5 to -1.5), 0.1 behind their z -2.5 face, and framed by the 3 by 3 rim (x -1.5 to
      // 1.5, y 1 to 4).
      unibeam.func_78789_a(-1.0F, 1.5F, -2.4F, 2, 2, 0);
      unibeam.func_78793_a(0F, 0F, 0F);
      unibeam.func_78787_b(128, 64);
      unibeam.field_78809_i = true;
      setRotation(unibeam, 0.0F, 0.0F, 0.0F);
      
	  unibeamRim = new ModelRenderer(this, 64, 16);
	  unibeamRim.func_78789_a(-1.5F, 1.0F, -2.5F, 3, 3, 1);
	  unibeamRim.func_78793_a(0F, 0F, 0F);
	  unibeamRim.func_78787_b(128, 64);
	  unibeamRim.field_78809_i = true;
	  setRotation(unibeamRim, 0F, 0F, 0F);
	  
	  unibeamInnerWalls = new ModelRenderer(this, 72, 16);
	  unibeamInnerWalls.func_78789_a(-1.0F, 1.5F, -2.5F, 2, 2, 1);
	  unibeamInnerWalls.func_78793_a(0F, 0F, 0F);
	  unibeamInnerWalls.func_78787_b(128, 64);
	  unibeamInnerWalls.field_78809_i = true;
	  setRotation(unibeamInnerWalls, 0F, 0F, 0F);
	  
	  beltNode = new ModelRenderer(this, 78, 16);
	  // Spans y 9.2 to 10.2, low on the torso, and starts at z -2.7, 0.2 further out than the
	  // rim's -2.5.
	  beltNode.func_78789_a(-1.5F, 9.2F, -2.7F, 3, 1, 1);
	  beltNode.func_78793_a(0F, 0F, 0F);
	  beltNode.func_78787_b(64, 32);
	  beltNode.field_78809_i = true;
	  setRotation(beltNode, 0F, 0F, 0F);
	  

	  
	  //ARMS
	  shoulderR = new ModelRenderer(this, 0, 48);
	  // The shoulder boxes are mirror images about each arm's origin: 5 wide from -3.5 gives -3.5
	  // to 1.5 here, and -1.5 to 3.5 for shoulderL.
	  shoulderR.func_78789_a(-3.5F, -2.5F, -2.5F, 5, 3, 5);
	  shoulderR.func_78793_a(0F, 0F, 0F);
	  shoulderR.func_78787_b(64, 32);
	  shoulderR.field_78809_i = true;
	  setRotation(shoulderR, 0F, 0F, 0F);
	  
	  shoulderL = new ModelRenderer(this, 36, 48);
	  shoulderL.func_78789_a(-1.5F, -2.5F, -2.5F, 5, 3, 5);
	  shoulderL.func_78793_a(0F, 0F, 0F);
	  shoulderL.func_78787_b(64, 32);
	  shoulderL.field_78809_i = true;
	  setRotation(shoulderL, 0F, 0F, 0F);
	  
	  rightArmCuff1 = new ModelRenderer(this, 0, 56);
	  // The three arm cuffs stack without gaps along y: cuff1 covers 3 to 4, cuff2 4 to 5 and
	  // cuff3 5 to 7. Cuff2 is only 3 deep, z -2.5 to 0.5, so it covers part of the depth the
	  // other two span.
	  rightArmCuff1.func_78789_a(-3.5F, 3.0F, -2.5F, 5, 1, 5);
	  rightArmCuff1.func_78793_a(0F, 0F, 0F);
	  rightArmCuff1.func_78787_b(64, 32);
	  rightArmCuff1.field_78809_i = true;
	  setRotation(rightArmCuff1, 0F, 0F, 0F);
	  
	  rightArmCuff2 = new ModelRenderer(this, 20, 48);
	  rightArmCuff2.func_78789_a(-3.5F, 4.0F, -2.5F, 5, 1, 3);
	  rightArmCuff2.func_78793_a(0F, 0F, 0F);
	  rightArmCuff2.func_78787_b(64, 32);
	  rightArmCuff2.field_78809_i = true;
	  setRotation(rightArmCuff2, 0F, 0F, 0F);
	  
	  // Shares cuff1's texture origin, so both read from the same corner of the texture.
	  rightArmCuff3 = new ModelRenderer(this, 0, 56);
	  rightArmCuff3.func_78789_a(-3.5F, 5.0F, -2.5F, 5, 2, 5);
	  rightArmCuff3.func_78793_a(0F, 0F, 0F);
	  rightArmCuff3.func_78787_b(64, 32);
	  rightArmCuff3.field_78809_i = true;
	  setRotation(rightArmCuff3, 0F, 0F, 0F);
	  
	  leftArmCuff1 = new ModelRenderer(this, 36, 56);
	  leftArmCuff1.func_78789_a(-1.5F, 3.0F, -2.5F, 5, 1, 5);
	  leftArmCuff1.func_78793_a(0F, 0F, 0F);
	  leftArmCuff1.func_78787_b(64, 32);
	  leftArmCuff1.field_78809_i = true;
	  setRotation(leftArmCuff1, 0F, 0F, 0F);
	  
	  leftArmCuff2 = new ModelRenderer(this, 20, 52);
	  leftArmCuff2.func_78789_a(-1.5F, 4.0F, -2.5F, 5, 1, 3);
	  leftArmCuff2.func_78793_a(0F, 0F, 0F);
	  leftArmCuff2.func_78787_b(64, 32);
	  leftArmCuff2.field_78809_i = true;
	  setRotation(leftArmCuff2, 0F, 0F, 0F);
	 
	  leftArmCuff3 = new ModelRenderer(this, 36, 56);
	  leftArmCuff3.func_78789_a(-1.5F, 5.0F, -2.5F, 5, 2, 5);
	  leftArmCuff3.func_78793_a(0F, 0F, 0F);
	  leftArmCuff3.func_78787_b(64, 32);
	  leftArmCuff3.field_78809_i = true;
	  setRotation(leftArmCuff3, 0F, 0F, 0F);
	  
	  //LEGS
	  rightLegCuff1 = new ModelRenderer(this, 0, 56);
	  // Leg cuffs stack like the arm cuffs but lower, at y 6 to 7, 7 to 8 and 8 to 10. They are
	  // centred on both legs (x -2.5 to 2.5) and reuse the arm cuff texture origins.
	  rightLegCuff1.func_78789_a(-2.5F, 6.0F, -2.5F, 5, 1, 5);
	  rightLegCuff1.func_78793_a(0F, 0F, 0F);
	  rightLegCuff1.func_78787_b(64, 32);
	  rightLegCuff1.field_78809_i = true;
	  setRotation(rightLegCuff1, 0F, 0F, 0F);
	  
	  rightLegCuff2 = new ModelRenderer(this, 20, 48);
	  rightLegCuff2.func_78789_a(-2.5F, 7.0F, -2.5F, 5, 1, 3);
	  rightLegCuff2.func_78793_a(0F, 0F, 0F);
	  rightLegCuff2.func_78787_b(64, 32);
	  rightLegCuff2.field_78809_i = true;
	  setRotation(rightLegCuff2, 0F, 0F, 0F);
	  
	  rightLegCuff3 = new ModelRenderer(this, 0, 56);
	  rightLegCuff3.func_78789_a(-2.5F, 8.0F, -2.5F, 5, 2, 5);
	  rightLegCuff3.func_78793_a(0F, 0F, 0F);
	  rightLegCuff3.func_78787_b(64, 32);
	  rightLegCuff3.field_78809_i = true;
	  setRotation(rightLegCuff3, 0F, 0F, 0F);
	  
	  leftLegCuff1 = new ModelRenderer(this, 36, 56);
	  leftLegCuff1.func_78789_a(-2.5F, 6.0F, -2.5F, 5, 1, 5);
	  leftLegCuff1.func_78793_a(0F, 0F, 0F);
	  leftLegCuff1.func_78787_b(64, 32);
	  leftLegCuff1.field_78809_i = true;
	  setRotation(leftLegCuff1, 0F, 0F, 0F);
	  
	  leftLegCuff2 = new ModelRenderer(this, 20, 52);  
	  leftLegCuff2.func_78789_a(-2.5F, 7.0F, -2.5F, 5, 1, 3);
	  leftLegCuff2.func_78793_a(0F, 0F, 0F); 
	  leftLegCuff2.func_78787_b(64, 32);
	  leftLegCuff2.field_78809_i = true;
	  setRotation(leftLegCuff2, 0F, 0F, 0F);
	  
	  leftLegCuff3 = new ModelRenderer(this, 36, 56);
	  leftLegCuff3.func_78789_a(-2.5F, 8.0F, -2.5F, 5, 2, 5);
	  leftLegCuff3.func_78793_a(0F, 0F, 0F);
	  leftLegCuff3.func_78787_b(64, 32);
	  leftLegCuff3.field_78809_i = true;
	  setRotation(leftLegCuff3, 0F, 0F, 0F);
	  
	  // build hierarchy
	    this.field_78116_c.func_78792_a(helmetHingeR);
	    this.field_78116_c.func_78792_a(helmetHingeL);
	    
	    // unibeam is not added here, so it is drawn only by the separate pass in func_78088_a
	    // rather than at normal brightness along with field_78115_e.
	    this.field_78115_e.func_78792_a(unibeamRim);
	    this.field_78115_e.func_78792_a(unibeamInnerWalls);
	    this.field_78115_e.func_78792_a(beltNode);
	    
	    this.field_78112_f.func_78792_a(shoulderR);
	    this.field_78113_g.func_78792_a(shoulderL);
	    
	    this.field_78112_f.func_78792_a(rightArmCuff1);
	    this.field_78112_f.func_78792_a(rightArmCuff2);
	    this.field_78112_f.func_78792_a(rightArmCuff3);
	    
	    this.field_78113_g.func_78792_a(leftArmCuff1);
	    this.field_78113_g.func_78792_a(leftArmCuff2);
	    this.field_78113_g.func_78792_a(leftArmCuff3);
	    
	    this.field_78123_h.func_78792_a(rightLegCuff1);
	    this.field_78123_h.func_78792_a(rightLegCuff2);
	    this.field_78123_h.func_78792_a(rightLegCuff3);
	    
	    this.field_78124_i.func_78792_a(leftLegCuff1);
	    this.field_78124_i.func_78792_a(leftLegCuff2);
	    this.field_78124_i.func_78792_a(leftLegCuff3);
  }
  

  
  @Override
  public void func_78088_a(Entity entity, float swingDegree, float stepDegree, float age, float aimX, float aimY, float idkfooter) {
	  // The inherited render runs first. func_78087_a is then called with the same arguments so
	  // that unibeam holds the current angles of field_78115_e before it is drawn.
	  super.func_78088_a(entity, swingDegree, stepDegree, age, aimX, aimY, idkfooter);
	  func_78087_a(swingDegree, stepDegree, age, aimX, aimY, idkfooter, entity);
	  
		GL11.glPushMatrix();
		// The current lightmap coordinates are saved so they can be put back after the glowing
		// draw. Without restoring them, whatever renders next would stay at 238, 238.
		float lastBrightnessX = OpenGlHelper.lastBrightnessX;
		float lastBrightnessY = OpenGlHelper.lastBrightnessY;
		OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 238.0F, 238.0F);
		// Resets the colour to opaque white so a tint left by earlier drawing does not darken the
		// unibeam.
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		unibeam.func_78785_a(idkfooter);
		OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, lastBrightnessX, lastBrightnessY);
		// Matches the push at the start, leaving the matrix stack as it was found.
		GL11.glPopMatrix();
  }
  
  @Override
  public void func_78087_a(float swingDegree, float stepDegree, float age, float aimX, float aimY, float idkfooter, Entity entity) {
      super.func_78087_a(swingDegree, stepDegree, age, aimX, aimY, idkfooter, entity);
      // unibeam has no parent part, so it would not turn with the torso on its own. Copying
      // field_78115_e's angles here keeps it lined up with unibeamRim and unibeamInnerWalls, which
      // are attached to that part.
      copyModelAngles(field_78115_e, unibeam);
  }
}
