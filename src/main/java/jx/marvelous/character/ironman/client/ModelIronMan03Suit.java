/*
 * Builds a second suit's armor geometry on ModelBipedAsm, with fifteen ModelRenderer parts over a
 * 128 by 64 texture. Each part is first shaped with its texture offset, box, zero pivot,
 * field_78809_i flag and rotation. A second pass attaches the pieces as children of the inherited
 * head, body, arm and leg parts, so they follow those parts' transforms.
 */
package jx.marvelous.character.ironman.client;

import jx.marvelous.client.model.suit.ModelBipedAsm;

import net.minecraft.client.model.ModelRenderer;

/**
 * Modeled IronMan suit 03.
 *
 */
public class ModelIronMan03Suit extends ModelBipedAsm
{
    /**
     * Only the two hinges hang from the head here, and no horns are built.
     */
    ModelRenderer helmetHingeR;
    ModelRenderer helmetHingeL;
    ModelRenderer shoulderR;
    ModelRenderer shoulderL;
    ModelRenderer monobeam;
    ModelRenderer chestNodeR;
    ModelRenderer chestNodeL;
    ModelRenderer belt;
    ModelRenderer beltBuckle;
    ModelRenderer waistPodR;
    ModelRenderer waistPodL;

    ModelRenderer rightArmCuff;
    ModelRenderer leftArmCuff;
    ModelRenderer rightLegCuff;
    ModelRenderer leftLegCuff;

        public ModelIronMan03Suit() {
                // Every func_78787_b call in this class passes 64 by 32, while this sheet size is
                // 128 by 64.
                field_78090_t=128;
                field_78089_u=64;
                // Both hinges read texture offset 62,15 and are one unit wide, at x -4.5 to -3.5
                // and 3.5 to 4.5.
                helmetHingeR = new ModelRenderer(this,62,15); 
                helmetHingeR.func_78789_a(-4.5F, -5F, -1F, 1, 2, 2);
                helmetHingeR.func_78793_a(0F, 0F, 0F);
                helmetHingeR.func_78787_b(64, 32);
                helmetHingeR.field_78809_i = true;
                setRotation(helmetHingeR, 0F, 0F, 0F);
                helmetHingeL = new ModelRenderer(this,62,15); 
                helmetHingeL.func_78789_a(3.5F, -5F, -1F, 1, 2, 2);
                helmetHingeL.func_78793_a(0F, 0F, 0F);
                helmetHingeL.func_78787_b(64, 32);
                helmetHingeL.field_78809_i = true;
                setRotation(helmetHingeL, 0F, 0F, 0F);
                // The shoulder boxes are mirror images about x = 0 and share offset 56,19.
                shoulderR = new ModelRenderer(this,56,19); 
                shoulderR.func_78789_a(-4.5F, -0.5F, -2.5F, 1, 5, 5);
                shoulderR.func_78793_a(0F, 0F, 0F);
                shoulderR.func_78787_b(64, 32);
                shoulderR.field_78809_i = true;
                setRotation(shoulderR, 0F, 0F, 0F);
                shoulderL = new ModelRenderer(this,56,19); 
                shoulderL.func_78789_a(3.5F, -.5F, -2.5F, 1, 5, 5);
                shoulderL.func_78793_a(0F, 0F, 0F);
                shoulderL.func_78787_b(64, 32);
                shoulderL.field_78809_i = true;
                setRotation(shoulderL, 0F, 0F, 0F);
                // Spans x -1.5 to 1.5 and y 1 to 4, centred on the chest.
                monobeam = new ModelRenderer(this,68,16); 
                monobeam.func_78789_a(-1.5F, 1F, -2.5F, 3, 3, 1);
                monobeam.func_78793_a(0F, 0F, 0F);
                monobeam.func_78787_b(64, 32);
                monobeam.field_78809_i = true;
                setRotation(monobeam, 0F, 0F, 0F);
                // The chest nodes sit at y 1.5 to 2.5, inside the 1 to 4 height of the box above,
                // at x -3 to -2 and 2 to 3.
                chestNodeR = new ModelRenderer(this,68,20); 
                chestNodeR.func_78789_a(-3F, 1.5F, -2.5F, 1, 1, 1);
                chestNodeR.func_78793_a(0F, 0F, 0F);
                chestNodeR.func_78787_b(64, 32);
                chestNodeR.field_78809_i = true;
                setRotation(chestNodeR, 0F, 0F, 0F);
                chestNodeL = new ModelRenderer(this,68,20); 
                chestNodeL.func_78789_a(2F, 1.5F, -2.5F, 1, 1, 1);
                chestNodeL.func_78793_a(0F, 0F, 0F);
                chestNodeL.func_78787_b(64, 32);
                chestNodeL.field_78809_i = true;
                setRotation(chestNodeL, 0F, 0F, 0F);
                // The belt spans x -4.5 to 4.5; the buckle below starts 0.2 further out in z, at
                // -2.7, so the two front faces stay apart.
                belt = new ModelRenderer(this,56,29); 
                belt.func_78789_a(-4.5F, 7F, -2.5F, 9, 2, 5);
                belt.func_78793_a(0F, 0F, 0F);
                belt.func_78787_b(64, 32);
                belt.field_78809_i = true;
                setRotation(belt, 0F, 0F, 0F);
                beltBuckle = new ModelRenderer(this,68,26); 
                beltBuckle.func_78789_a(-1.5F, 7F, -2.7F, 3, 2, 1);
                beltBuckle.func_78793_a(0F, 0F, 0F);
                beltBuckle.func_78787_b(64, 32);
                beltBuckle.field_78809_i = true;
                setRotation(beltBuckle, 0F, 0F, 0F);
                // Each pod is one unit wide and reaches 0.3 beyond the belt end on its side.
                waistPodR = new ModelRenderer(this,76,23); 
                waistPodR.func_78789_a(-4.8F, 6.5F, -1.5F, 1, 3, 3);
                waistPodR.func_78793_a(0F, 0F, 0F);
                waistPodR.func_78787_b(64, 32);
                waistPodR.field_78809_i = true;
                setRotation(waistPodR, 0F, 0F, 0F);
                waistPodL = new ModelRenderer(this,76,23); 
                waistPodL.func_78789_a(3.8F, 6.5F, -1.5F, 1, 3, 3);
                waistPodL.func_78793_a(0F, 0F, 0F);
                waistPodL.func_78787_b(64, 32);
                waistPodL.field_78809_i = true;
                setRotation(waistPodL, 0F, 0F, 0F);
                // Arm cuffs are shifted oppositely in x, -3.5 to 1.5 and -1.5 to 3.5, and use
                // separate offsets 0,48 and 36,48.
                rightArmCuff = new ModelRenderer(this,0,48); 
                rightArmCuff.func_78789_a(-3.5F, 4F, -2.5F, 5, 2, 5);
                rightArmCuff.func_78793_a(0F, 0F, 0F);
                rightArmCuff.func_78787_b(64, 32);
                rightArmCuff.field_78809_i = true;
                setRotation(rightArmCuff, 0F, 0F, 0F);
                leftArmCuff = new ModelRenderer(this,36,48); 
                leftArmCuff.func_78789_a(-1.5F, 4F, -2.5F, 5, 2, 5);
                leftArmCuff.func_78793_a(0F, 0F, 0F);
                leftArmCuff.func_78787_b(64, 32);
                leftArmCuff.field_78809_i = true;
                setRotation(leftArmCuff, 0F, 0F, 0F);
                // Both leg cuffs share one box, five square and two tall from y 6.5, and differ
                // only in texture offset.
                rightLegCuff = new ModelRenderer(this,0,55); 
                rightLegCuff.func_78789_a(-2.5F, 6.5F, -2.5F, 5, 2, 5);
                rightLegCuff.func_78793_a(0F, 0F, 0F);
                rightLegCuff.func_78787_b(64, 32);
                rightLegCuff.field_78809_i = true;
                setRotation(rightLegCuff, 0F, 0F, 0F);
                leftLegCuff = new ModelRenderer(this,36,55); 
                leftLegCuff.func_78789_a(-2.5F, 6.5F, -2.5F, 5, 2, 5);
                leftLegCuff.func_78793_a(0F, 0F, 0F);
                leftLegCuff.func_78787_b(64, 32);
                leftLegCuff.field_78809_i = true;
                setRotation(leftLegCuff, 0F, 0F, 0F);
                // parts ..
                field_78116_c.func_78792_a(helmetHingeR);
                field_78116_c.func_78792_a(helmetHingeL);
                field_78115_e.func_78792_a(shoulderR);
                field_78115_e.func_78792_a(shoulderL);
                // chest ..
                field_78115_e.func_78792_a(monobeam);
                field_78115_e.func_78792_a(chestNodeR);
                field_78115_e.func_78792_a(chestNodeL);
                // belt ..
                field_78115_e.func_78792_a(belt);
                field_78115_e.func_78792_a(beltBuckle);
                field_78115_e.func_78792_a(waistPodR);
                field_78115_e.func_78792_a(waistPodL);
                // arms ..
                field_78112_f.func_78792_a(rightArmCuff);
                field_78113_g.func_78792_a(leftArmCuff);
                // legs ..
                field_78123_h.func_78792_a(rightLegCuff);
                field_78124_i.func_78792_a(leftLegCuff);
        }
}
