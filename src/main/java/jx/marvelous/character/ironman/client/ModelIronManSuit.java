/*
 * Builds an armour model on top of ModelBipedAsm out of many small boxes. Bands and outer nodes
 * are passed to the inherited part fields through func_78792_a in the constructor, while the chest
 * nodes and every "Inner" node stay unattached. func_78087_a runs the base posing and then copies
 * each part's angles onto those unattached pieces. func_78088_a calls it first, so they are posed
 * before it draws them with the lightmap forced to 240; it then restores the previous lightmap
 * values and lets the base class draw the rest. renderFirstPersonArm repeats the same
 * pose-then-draw steps for the two right-arm inner nodes alone, taking angles from a part the
 * caller supplies.
 */
package jx.marvelous.character.ironman.client;

import jx.marvelous.client.model.suit.IArmRender;
import jx.marvelous.client.model.suit.ModelBipedAsm;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

import org.lwjgl.opengl.GL11;

public class ModelIronManSuit extends ModelBipedAsm implements IArmRender
{
	/**
	 * Helmet hinge pieces; they are only reached through field_78116_c, to which the constructor
	 * passes them.
	 */
	ModelRenderer helmetHingeRight;
	ModelRenderer helmetHingeLeft;
    /**
     * The three chest pieces are never passed to func_78792_a, so func_78088_a draws them itself
     * and func_78087_a must keep their angles in step with field_78115_e.
     */
    ModelRenderer chestRTNode;
    ModelRenderer chestRTNodeRight;
    ModelRenderer chestRTNodeLeft;
    /**
     * Each node pair is an outer 1x3x3 box and an Inner 1x2x2 box: the outer box is handed to a
     * part in the constructor, while the Inner one is drawn directly at full brightness.
     */
    ModelRenderer thighRTNodeRight;
    ModelRenderer thighRTNodeRightInner;
    ModelRenderer thighRTNodeLeft;
    ModelRenderer thighRTNodeLeftInner;
    /**
     * A 5x2x5 ring around the arm, passed to field_78112_f together with the arm's two outer
     * nodes.
     */
    ModelRenderer rightArmBand;
    ModelRenderer rightArmRTNodeRight;
    ModelRenderer rightArmRTNodeRightInner;
    ModelRenderer rightArmRTNodeLeft;
    ModelRenderer rightArmRTNodeLeftInner;
    ModelRenderer leftArmBand;
    ModelRenderer leftArmRTNodeRight;
    ModelRenderer leftArmRTNodeRightInner;
    ModelRenderer leftArmRTNodeLeft;
    ModelRenderer leftArmRTNodeLeftInner;
    ModelRenderer rightLegBand;
    ModelRenderer rightLegRTNodeRight;
    ModelRenderer rightLegRTNodeRightInner;
    ModelRenderer rightLegRTNodeLeft;
    ModelRenderer rightLegRTNodeLeftInner;
    ModelRenderer leftLegBand;
    ModelRenderer leftLegRTNodeRight;
    ModelRenderer leftLegRTNodeRightInner;
    ModelRenderer leftLegRTNodeLeft;
    ModelRenderer leftLegRTNodeLeftInner;
	
	public ModelIronManSuit()
	{
        // Texture dimensions for the whole model; the pieces below still pass their own size to
        // func_78787_b, 64x32 for most and 128x64 for the chest pieces.
        field_78090_t = 128;
        field_78089_u = 64;
        
        // The two hinges differ only in the first argument of func_78789_a, -4.5 and 3.5, so with
        // a width of 1 they cover -4.5..-3.5 and 3.5..4.5, symmetric about x = 0.
        helmetHingeRight = new ModelRenderer(this, 56, 23);
        helmetHingeRight.func_78789_a(-4.5F, -5F, -1F, 1, 2, 2);
        helmetHingeRight.func_78793_a(0F, 0F, 0F);
        helmetHingeRight.func_78787_b(64, 32);
        helmetHingeRight.field_78809_i = true;
        setRotation(helmetHingeRight, 0F, 0F, 0F);
        helmetHingeLeft = new ModelRenderer(this, 56, 23);
        helmetHingeLeft.func_78789_a(3.5F, -5F, -1F, 1, 2, 2);
        helmetHingeLeft.func_78793_a(0F, 0F, 0F);
        helmetHingeLeft.func_78787_b(64, 32);
        helmetHingeLeft.field_78809_i = true;
        setRotation(helmetHingeLeft, 0F, 0F, 0F);
        // The chest node is a 3x3x1 box centred on x = 0 (-1.5..1.5); the two 1x1x1 side pieces
        // sit 0.5 beyond it on each side, at -3..-2 and 2..3, and all three share the z offset
        // -2.8.
        chestRTNode = new ModelRenderer(this, 32, 44);
        chestRTNode.func_78789_a(-1.5F, 2F, -2.8F, 3, 3, 1);
        chestRTNode.func_78793_a(0F, 0F, 0F);
        chestRTNode.func_78787_b(128, 64);
        chestRTNode.field_78809_i = true;
        setRotation(chestRTNode, 0F, 0F, 0F);
        chestRTNodeRight = new ModelRenderer(this, 36, 42);
        chestRTNodeRight.func_78789_a(-3F, 2.5F, -2.8F, 1, 1, 1);
        chestRTNodeRight.func_78793_a(0F, 0F, 0F);
        chestRTNodeRight.func_78787_b(128, 64);
        chestRTNodeRight.field_78809_i = true;
        setRotation(chestRTNodeRight, 0F, 0F, 0F);
        chestRTNodeLeft = new ModelRenderer(this, 36, 42);
        chestRTNodeLeft.func_78789_a(2F, 2.5F, -2.8F, 1, 1, 1);
        chestRTNodeLeft.func_78793_a(0F, 0F, 0F);
        chestRTNodeLeft.func_78787_b(128, 64);
        chestRTNodeLeft.field_78809_i = true;
        setRotation(chestRTNodeLeft, 0F, 0F, 0F);
        
        // Each Inner box overlaps the outer one by half its width and protrudes 0.5 beyond it: on
        // the right, -5..-4 against -4.5..-3.5; its y and z start 0.5 further in, so the 2x2 face
        // sits centred on the 3x3 one.
        thighRTNodeRight = new ModelRenderer(this, 0, 48);
        thighRTNodeRight.func_78789_a(-4.5F, 8.5F, -1.5F, 1, 3, 3);
        thighRTNodeRight.func_78793_a(0F, 0F, 0F);
        thighRTNodeRight.func_78787_b(64, 32);
        thighRTNodeRight.field_78809_i = true;
        setRotation(thighRTNodeRight, 0F, 0F, 0F);
        thighRTNodeRightInner = new ModelRenderer(this, 0, 54);
        thighRTNodeRightInner.func_78789_a(-5F, 9F, -1F, 1, 2, 2);
        thighRTNodeRightInner.func_78793_a(0F, 0F, 0F);
        thighRTNodeRightInner.func_78787_b(64, 32);
        thighRTNodeRightInner.field_78809_i = true;
        setRotation(thighRTNodeRightInner, 0F, 0F, 0F);
        thighRTNodeLeft = new ModelRenderer(this, 8, 48);
        thighRTNodeLeft.func_78789_a(3.5F, 8.5F, -1.5F, 1, 3, 3);
        thighRTNodeLeft.func_78793_a(0F, 0F, 0F);
        thighRTNodeLeft.func_78787_b(64, 32);
        thighRTNodeLeft.field_78809_i = true;
        setRotation(thighRTNodeLeft, 0F, 0F, 0F);
        thighRTNodeLeftInner = new ModelRenderer(this, 6, 54);
        thighRTNodeLeftInner.func_78789_a(4F, 9F, -1F, 1, 2, 2);
        thighRTNodeLeftInner.func_78793_a(0F, 0F, 0F);
        thighRTNodeLeftInner.func_78787_b(64, 32);
        thighRTNodeLeftInner.field_78809_i = true;
        setRotation(thighRTNodeLeftInner, 0F, 0F, 0F);
        
        // The right band spans x -3.5..1.5, mirrored by the left band's -1.5..3.5. The outer nodes
        // at -3.6..-2.6 and 0.6..1.6 each stick 0.1 past the band's sides, and the Inner nodes
        // (-4.1..-3.1 and 1.1..2.1) stick out a further 0.5.
        rightArmBand = new ModelRenderer(this, 56, 16);
        rightArmBand.func_78789_a(-3.5F, 5F, -2.5F, 5, 2, 5);
        rightArmBand.func_78793_a(0F, 0F, 0F);
        rightArmBand.func_78787_b(64, 32);
        rightArmBand.field_78809_i = true;
        setRotation(rightArmBand, 0F, 0F, 0F);
        rightArmRTNodeRight = new ModelRenderer(this, 0, 48);
        rightArmRTNodeRight.func_78789_a(-3.6F, 4.5F, -1.5F, 1, 3, 3);
        rightArmRTNodeRight.func_78793_a(0F, 0F, 0F);
        rightArmRTNodeRight.func_78787_b(64, 32);
        rightArmRTNodeRight.field_78809_i = true;
        setRotation(rightArmRTNodeRight, 0F, 0F, 0F);
        rightArmRTNodeRightInner = new ModelRenderer(this, 0, 54);
        rightArmRTNodeRightInner.func_78789_a(-4.1F, 5F, -1F, 1, 2, 2);
        // The outer nodes are attached under field_78112_f and placed relative to it, but the
        // Inner nodes stand alone, so they get their own pivot of (-5, 2, 0) here. The left arm
        // mirrors it as (5, 2, 0), and the legs use (-2, 12, 0) and (2, 12, 0).
        rightArmRTNodeRightInner.func_78793_a(-5F, 2F, 0F);
        rightArmRTNodeRightInner.func_78787_b(64, 32);
        rightArmRTNodeRightInner.field_78809_i = true;
        setRotation(rightArmRTNodeRightInner, 0F, 0F, 0F);
        rightArmRTNodeLeft = new ModelRenderer(this, 8, 48);
        rightArmRTNodeLeft.func_78789_a(0.6F, 4.5F, -1.5F, 1, 3, 3);
        rightArmRTNodeLeft.func_78793_a(0F, 0F, 0F);
        rightArmRTNodeLeft.func_78787_b(64, 32);
        rightArmRTNodeLeft.field_78809_i = true;
        setRotation(rightArmRTNodeLeft, 0F, 0F, 0F);
        rightArmRTNodeLeftInner = new ModelRenderer(this, 6, 54);
        rightArmRTNodeLeftInner.func_78789_a(1.1F, 5F, -1F, 1, 2, 2);
        rightArmRTNodeLeftInner.func_78793_a(-5F, 2F, 0F);
        rightArmRTNodeLeftInner.func_78787_b(64, 32);
        rightArmRTNodeLeftInner.field_78809_i = true;
        setRotation(rightArmRTNodeLeftInner, 0F, 0F, 0F);
        
        leftArmBand = new ModelRenderer(this, 56, 16);
        leftArmBand.func_78789_a(-1.5F, 5F, -2.5F, 5, 2, 5);
        leftArmBand.func_78793_a(0F, 0F, 0F);
        leftArmBand.func_78787_b(64, 32);
        leftArmBand.field_78809_i = true;
        setRotation(leftArmBand, 0F, 0F, 0F);
        leftArmRTNodeRight = new ModelRenderer(this, 0, 48);
        leftArmRTNodeRight.func_78789_a(-1.6F, 4.5F, -1.5F, 1, 3, 3);
        leftArmRTNodeRight.func_78793_a(0F, 0F, 0F);
        leftArmRTNodeRight.func_78787_b(64, 32);
        leftArmRTNodeRight.field_78809_i = true;
        setRotation(leftArmRTNodeRight, 0F, 0F, 0F);
        leftArmRTNodeRightInner = new ModelRenderer(this, 0, 54);
        leftArmRTNodeRightInner.func_78789_a(-2.1F, 5F, -1F, 1, 2, 2);
        leftArmRTNodeRightInner.func_78793_a(5F, 2F, 0F);
        leftArmRTNodeRightInner.func_78787_b(64, 32);
        leftArmRTNodeRightInner.field_78809_i = true;
        setRotation(leftArmRTNodeRightInner, 0F, 0F, 0F);
        leftArmRTNodeLeft = new ModelRenderer(this, 8, 48);
        leftArmRTNodeLeft.func_78789_a(2.6F, 4.5F, -1.5F, 1, 3, 3);
        leftArmRTNodeLeft.func_78793_a(0F, 0F, 0F);
        leftArmRTNodeLeft.func_78787_b(64, 32);
        leftArmRTNodeLeft.field_78809_i = true;
        setRotation(leftArmRTNodeLeft, 0F, 0F, 0F);
        leftArmRTNodeLeftInner = new ModelRenderer(this, 6, 54);
        leftArmRTNodeLeftInner.func_78789_a(3.1F, 5F, -1F, 1, 2, 2);
        leftArmRTNodeLeftInner.func_78793_a(5F, 2F, 0F);
        leftArmRTNodeLeftInner.func_78787_b(64, 32);
        leftArmRTNodeLeftInner.field_78809_i = true;
        setRotation(leftArmRTNodeLeftInner, 0F, 0F, 0F);
        
        // Both leg bands are identical, -2.5..2.5 on x. Past the band edge, the outer nodes
        // (±1.6..±2.6) stick out 0.1 and the Inner nodes (±2.1..±3.1) stick out 0.6.
        rightLegBand = new ModelRenderer(this, 56, 16);
        rightLegBand.func_78789_a(-2.5F, 6F, -2.5F, 5, 2, 5);
        rightLegBand.func_78793_a(0F, 0F, 0F);
        rightLegBand.func_78787_b(64, 32);
        rightLegBand.field_78809_i = true;
        setRotation(rightLegBand, 0F, 0F, 0F);
        rightLegRTNodeRight = new ModelRenderer(this, 0, 48);
        rightLegRTNodeRight.func_78789_a(-2.6F, 5.5F, -1.5F, 1, 3, 3);
        rightLegRTNodeRight.func_78793_a(0F, 0F, 0F);
        rightLegRTNodeRight.func_78787_b(64, 32);
        rightLegRTNodeRight.field_78809_i = true;
        setRotation(rightLegRTNodeRight, 0F, 0F, 0F);
        rightLegRTNodeRightInner = new ModelRenderer(this, 0, 54);
        rightLegRTNodeRightInner.func_78789_a(-3.1F, 6F, -1F, 1, 2, 2);
        rightLegRTNodeRightInner.func_78793_a(-2F, 12F, 0F);
        rightLegRTNodeRightInner.func_78787_b(64, 32);
        rightLegRTNodeRightInner.field_78809_i = true;
        setRotation(rightLegRTNodeRightInner, 0F, 0F, 0F);
        rightLegRTNodeLeft = new ModelRenderer(this, 8, 48);
        rightLegRTNodeLeft.func_78789_a(1.6F, 5.5F, -1.5F, 1, 3, 3);
        rightLegRTNodeLeft.func_78793_a(0F, 0F, 0F);
        rightLegRTNodeLeft.func_78787_b(64, 32);
        rightLegRTNodeLeft.field_78809_i = true;
        setRotation(rightLegRTNodeLeft, 0F, 0F, 0F);
        rightLegRTNodeLeftInner = new ModelRenderer(this, 6, 54);
        rightLegRTNodeLeftInner.func_78789_a(2.1F, 6F, -1F, 1, 2, 2);
        rightLegRTNodeLeftInner.func_78793_a(-2F, 12F, 0F);
        rightLegRTNodeLeftInner.func_78787_b(64, 32);
        rightLegRTNodeLeftInner.field_78809_i = true;
        setRotation(rightLegRTNodeLeftInner, 0F, 0F, 0F);
        
        leftLegBand = new ModelRenderer(this, 56, 16);
        leftLegBand.func_78789_a(-2.5F, 6F, -2.5F, 5, 2, 5);
        leftLegBand.func_78793_a(0F, 0F, 0F);
        leftLegBand.func_78787_b(64, 32);
        leftLegBand.field_78809_i = true;
        setRotation(leftLegBand, 0F, 0F, 0F);
        leftLegRTNodeRight = new ModelRenderer(this, 0, 48);
        leftLegRTNodeRight.func_78789_a(-2.6F, 5.5F, -1.5F, 1, 3, 3);
        leftLegRTNodeRight.func_78793_a(0F, 0F, 0F);
        leftLegRTNodeRight.func_78787_b(64, 32);
        leftLegRTNodeRight.field_78809_i = true;
        setRotation(leftLegRTNodeRight, 0F, 0F, 0F);
        leftLegRTNodeRightInner = new ModelRenderer(this, 0, 54);
        leftLegRTNodeRightInner.func_78789_a(-3.1F, 6F, -1F, 1, 2, 2);
        leftLegRTNodeRightInner.func_78793_a(2F, 12F, 0F);
        leftLegRTNodeRightInner.func_78787_b(64, 32);
        leftLegRTNodeRightInner.field_78809_i = true;
        setRotation(leftLegRTNodeRightInner, 0F, 0F, 0F);
        leftLegRTNodeLeft = new ModelRenderer(this, 8, 48);
        leftLegRTNodeLeft.func_78789_a(1.6F, 5.5F, -1.5F, 1, 3, 3);
        leftLegRTNodeLeft.func_78793_a(0F, 0F, 0F);
        leftLegRTNodeLeft.func_78787_b(64, 32);
        leftLegRTNodeLeft.field_78809_i = true;
        setRotation(leftLegRTNodeLeft, 0F, 0F, 0F);
        leftLegRTNodeLeftInner = new ModelRenderer(this, 6, 54);
        leftLegRTNodeLeftInner.func_78789_a(2.1F, 6F, -1F, 1, 2, 2);
        leftLegRTNodeLeftInner.func_78793_a(2F, 12F, 0F);
        leftLegRTNodeLeftInner.func_78787_b(64, 32);
        leftLegRTNodeLeftInner.field_78809_i = true;
        setRotation(leftLegRTNodeLeftInner, 0F, 0F, 0F);
        
        // Only these pieces are passed to func_78792_a. Everything left out here, the chest nodes
        // and every Inner node, must be posed in func_78087_a and drawn in func_78088_a
        // explicitly.
        field_78116_c.func_78792_a(helmetHingeRight);
        field_78116_c.func_78792_a(helmetHingeLeft);
        field_78115_e.func_78792_a(thighRTNodeRight);
        field_78115_e.func_78792_a(thighRTNodeLeft);
        field_78112_f.func_78792_a(rightArmBand);
        field_78112_f.func_78792_a(rightArmRTNodeRight);
        field_78112_f.func_78792_a(rightArmRTNodeLeft);
        field_78113_g.func_78792_a(leftArmBand);
        field_78113_g.func_78792_a(leftArmRTNodeRight);
        field_78113_g.func_78792_a(leftArmRTNodeLeft);
        field_78123_h.func_78792_a(rightLegBand);
        field_78123_h.func_78792_a(rightLegRTNodeRight);
        field_78123_h.func_78792_a(rightLegRTNodeLeft);
        field_78124_i.func_78792_a(leftLegBand);
        field_78124_i.func_78792_a(leftLegRTNodeRight);
        field_78124_i.func_78792_a(leftLegRTNodeLeft);
	}
	
    /**
     * Draws the unattached pieces at full brightness, then defers to the base draw with the
     * lighting that was active on entry.
     */
    @Override
    public void func_78088_a(Entity entity, float par2, float par3, float par4, float par5, float par6, float par7)
    {
    	//render the glowing nodes at full brightness
    	float f1 = OpenGlHelper.lastBrightnessX;
        float f2 = OpenGlHelper.lastBrightnessY;
        OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240.0F, 240.0F);
        // Resets the colour to opaque white so that a tint left by an earlier draw does not colour
        // the nodes.
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        
        // Called before any piece is drawn so the unattached pieces copy this frame's angles;
        // drawing first would show the angles from the previous call.
        this.func_78087_a(par2, par3, par4, par5, par6, par7, entity);
		
        chestRTNode.func_78785_a(par7);
        chestRTNodeRight.func_78785_a(par7);
        chestRTNodeLeft.func_78785_a(par7);
        thighRTNodeRightInner.func_78785_a(par7);
        thighRTNodeLeftInner.func_78785_a(par7);
		
		rightArmRTNodeRightInner.func_78785_a(par7);
		rightArmRTNodeLeftInner.func_78785_a(par7);
		
		leftArmRTNodeRightInner.func_78785_a(par7);
		leftArmRTNodeLeftInner.func_78785_a(par7);
		
		rightLegRTNodeRightInner.func_78785_a(par7);
		rightLegRTNodeLeftInner.func_78785_a(par7);
		
		leftLegRTNodeRightInner.func_78785_a(par7);
		leftLegRTNodeLeftInner.func_78785_a(par7);
		
		// Restoring the values read on entry before super.func_78088_a limits the forced
		// brightness to the pieces drawn above.
		OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, f1, f2);
        super.func_78088_a(entity, par2, par3, par4, par5, par6, par7);
    }
    
    /**
     * The base posing must run first, because each copyModelAngles call reads angles it has just
     * set. A new unattached piece needs its own copy line here, from the part it should follow.
     */
    @Override
	public void func_78087_a(float par1, float par2, float par3, float par4, float par5, float par6, Entity par7Entity)
    {
    	super.func_78087_a(par1, par2, par3, par4, par5, par6, par7Entity);
    	
    	copyModelAngles(this.field_78115_e, chestRTNode);
    	copyModelAngles(this.field_78115_e, chestRTNodeRight);
    	copyModelAngles(this.field_78115_e, chestRTNodeLeft);
    	// The thigh Inner nodes follow field_78115_e, the part their outer boxes are attached to,
    	// not the leg parts.
    	copyModelAngles(this.field_78115_e, thighRTNodeRightInner);
    	copyModelAngles(this.field_78115_e, thighRTNodeLeftInner);
    	copyModelAngles(this.field_78112_f, rightArmRTNodeRightInner);
    	copyModelAngles(this.field_78112_f, rightArmRTNodeLeftInner);
    	copyModelAngles(this.field_78113_g, leftArmRTNodeRightInner);
    	copyModelAngles(this.field_78113_g, leftArmRTNodeLeftInner);
    	copyModelAngles(this.field_78123_h, rightLegRTNodeRightInner);
    	copyModelAngles(this.field_78123_h, rightLegRTNodeLeftInner);
    	copyModelAngles(this.field_78124_i, leftLegRTNodeRightInner);
    	copyModelAngles(this.field_78124_i, leftLegRTNodeLeftInner);
	}

	/**
	 * Takes angles from the caller's hand part instead of field_78112_f and draws only the two
	 * right-arm Inner nodes, whatever part is passed.
	 */
	@Override
	public void renderFirstPersonArm(EntityPlayer par1EntityPlayer, ModelRenderer hand)
	{
		copyModelAngles(hand, rightArmRTNodeRightInner);
		copyModelAngles(hand, rightArmRTNodeLeftInner);
		GL11.glPushMatrix();
		//full brightness for the glowing nodes
	    	float f1 = OpenGlHelper.lastBrightnessX;
	        float f2 = OpenGlHelper.lastBrightnessY;
	        OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240.0F, 240.0F);
	        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
	        // The scale 0.0625 is fixed here because this path gets no scale argument;
	        // func_78088_a passes its par7 in the same position.
	        rightArmRTNodeRightInner.func_78785_a(0.0625F);
	        rightArmRTNodeLeftInner.func_78785_a(0.0625F);
	        // Puts back the lightmap values read before the change, so the caller's following
	        // draws keep their normal lighting.
	        OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, f1, f2);
	    GL11.glPopMatrix();
	}
}
