/*
 * Builds an armor suit model by adding small boxes to a biped model inherited from ModelBipedAsm:
 * helmet hinges, shoulder plates, chest lights, a belt with buckle and side pods, and a cuff for
 * each limb part. All the work happens in the constructor. It first creates and sizes every part,
 * and only then attaches each one to an inherited part so that it follows that part's pose. Right
 * and left torso pieces come in pairs that share one texture offset and sit at mirrored x
 * positions.
 */
package jx.marvelous.character.ironman.client;

import jx.marvelous.client.model.suit.ModelBipedAsm;

import net.minecraft.client.model.ModelRenderer;

public class ModelIronMan04Suit extends ModelBipedAsm
{

    //fields
    ModelRenderer helmetHingeR;
    ModelRenderer helmetHingeL;
    ModelRenderer shoulderR;
    ModelRenderer shoulderL;
    ModelRenderer unibeam;
    ModelRenderer chestNodeR;
    ModelRenderer chestNodeL;
    ModelRenderer belt;
    ModelRenderer beltBuckle;
    ModelRenderer waistPodR;
    ModelRenderer waistPodL;
    // arm and leg cuffs
    ModelRenderer rightArmCuff;
    ModelRenderer leftArmCuff;
    ModelRenderer rightLegCuff;
    ModelRenderer leftLegCuff;

    public ModelIronMan04Suit()
    {
        field_78090_t = 128;
        field_78089_u = 64;

        //hinges
        helmetHingeR = new ModelRenderer(this, 62, 15);
        // The box's x runs from -4.5 to -3.5 (offset plus width 1) and its y from -5 to -3. The
        // rotation point is at the origin, so its placement comes only from these offsets relative
        // to the part it is later attached to.
        helmetHingeR.func_78789_a(-4.5F, -5F, -1F, 1, 2, 2);
        helmetHingeR.func_78793_a(0F, 0F, 0F);
        helmetHingeR.func_78787_b(64, 32);
        helmetHingeR.field_78809_i = true;
        setRotation(helmetHingeR, 0F, 0F, 0F);
        helmetHingeL = new ModelRenderer(this, 62, 15);
        // Mirrors the right hinge: offset 3.5 plus width 1 ends at 4.5, matching -4.5 on the other
        // side.
        helmetHingeL.func_78789_a(3.5F, -5F, -1F, 1, 2, 2);
        helmetHingeL.func_78793_a(0F, 0F, 0F);
        helmetHingeL.func_78787_b(64, 32);
        helmetHingeL.field_78809_i = true;
        setRotation(helmetHingeL, 0F, 0F, 0F);

        //shoulders
        shoulderR = new ModelRenderer(this, 56, 19);
        // The shoulder plates are 1 wide, 5 high and 5 deep. The z offset of -2.5 centres that
        // depth on zero, from -2.5 to 2.5.
        shoulderR.func_78789_a(-4.5F, -0.5F, -2.5F, 1, 5, 5);
        shoulderR.func_78793_a(0F, 0F, 0F);
        shoulderR.func_78787_b(64, 32);
        shoulderR.field_78809_i = true;
        setRotation(shoulderR, 0F, 0F, 0F);
        shoulderL = new ModelRenderer(this, 56, 19);
        shoulderL.func_78789_a(3.5F, -0.5F, -2.5F, 1, 5, 5);
        shoulderL.func_78793_a(0F, 0F, 0F);
        shoulderL.func_78787_b(64, 32);
        shoulderL.field_78809_i = true;
        setRotation(shoulderL, 0F, 0F, 0F);

        //unibeam and chest nodes
        unibeam = new ModelRenderer(this, 68, 16);
        // The unibeam and both chest nodes start at z -2.5, the same front plane as the shoulders
        // and belt.
        unibeam.func_78789_a(-1.5F, 1F, -2.5F, 3, 3, 1);
        unibeam.func_78793_a(0F, 0F, 0F);
        unibeam.func_78787_b(64, 32);
        unibeam.field_78809_i = true;
        setRotation(unibeam, 0F, 0F, 0F);
        chestNodeR = new ModelRenderer(this, 68, 20);
        chestNodeR.func_78789_a(-3F, 0.5F, -2.5F, 1, 1, 1);
        chestNodeR.func_78793_a(0F, 0F, 0F);
        chestNodeR.func_78787_b(64, 32);
        chestNodeR.field_78809_i = true;
        setRotation(chestNodeR, 0F, 0F, 0F);
        chestNodeL = new ModelRenderer(this, 68, 20);
        chestNodeL.func_78789_a(2F, 0.5F, -2.5F, 1, 1, 1);
        chestNodeL.func_78793_a(0F, 0F, 0F);
        chestNodeL.func_78787_b(64, 32);
        chestNodeL.field_78809_i = true;
        setRotation(chestNodeL, 0F, 0F, 0F);

        //belt, buckle and waist pods
        belt = new ModelRenderer(this, 56, 29);
        // The belt is 9 wide, from -4.5 to 4.5, and covers y 7 to 9.
        belt.func_78789_a(-4.5F, 7F, -2.5F, 9, 2, 5);
        belt.func_78793_a(0F, 0F, 0F);
        belt.func_78787_b(64, 32);
        belt.field_78809_i = true;
        setRotation(belt, 0F, 0F, 0F);
        beltBuckle = new ModelRenderer(this, 68, 26);
        // The buckle starts at z -2.7, so its 1-deep box reaches to -1.7. Its front face therefore
        // sits 0.2 ahead of the belt's front at -2.5 rather than on the same plane.
        beltBuckle.func_78789_a(-1.5F, 7F, -2.7F, 3, 2, 1);
        beltBuckle.func_78793_a(0F, 0F, 0F);
        beltBuckle.func_78787_b(64, 32);
        beltBuckle.field_78809_i = true;
        setRotation(beltBuckle, 0F, 0F, 0F);
        waistPodR = new ModelRenderer(this, 76, 23);
        // The pod runs from -4.8 to -3.8, sticking out 0.3 past the belt's edge at -4.5. The left
        // pod, at 3.8 to 4.8, mirrors it.
        waistPodR.func_78789_a(-4.8F, 6.5F, -1.5F, 1, 3, 3);
        waistPodR.func_78793_a(0F, 0F, 0F);
        waistPodR.func_78787_b(64, 32);
        waistPodR.field_78809_i = true;
        setRotation(waistPodR, 0F, 0F, 0F);
        waistPodL = new ModelRenderer(this, 76, 23);
        waistPodL.func_78789_a(3.8F, 6.5F, -1.5F, 1, 3, 3);
        waistPodL.func_78793_a(0F, 0F, 0F);
        waistPodL.func_78787_b(64, 32);
        waistPodL.field_78809_i = true;
        setRotation(waistPodL, 0F, 0F, 0F);

        // arm and leg cuffs
        rightArmCuff = new ModelRenderer(this, 0, 48);
        // The right cuff spans x -3.5 to 1.5 and the left one -1.5 to 3.5, so each is offset the
        // opposite way from its own part's origin. Unlike the torso pairs, the two use separate
        // texture offsets, 0 and 36 on row 48.
        rightArmCuff.func_78789_a(-3.5F, 4F, -2.5F, 5, 2, 5);
        rightArmCuff.func_78793_a(0F, 0F, 0F);
        rightArmCuff.func_78787_b(64, 32);
        rightArmCuff.field_78809_i = true;
        setRotation(rightArmCuff, 0F, 0F, 0F);
        leftArmCuff = new ModelRenderer(this, 36, 48);
        leftArmCuff.func_78789_a(-1.5F, 4F, -2.5F, 5, 2, 5);
        leftArmCuff.func_78793_a(0F, 0F, 0F);
        leftArmCuff.func_78787_b(64, 32);
        leftArmCuff.field_78809_i = true;
        setRotation(leftArmCuff, 0F, 0F, 0F);
        rightLegCuff = new ModelRenderer(this, 0, 55);
        // Both leg cuffs use the same box, centred on x with y from 6.5 to 8.5. They differ only
        // in texture offset and in the part they are attached to.
        rightLegCuff.func_78789_a(-2.5F, 6.5F, -2.5F, 5, 2, 5);
        rightLegCuff.func_78793_a(0F, 0F, 0F);
        rightLegCuff.func_78787_b(64, 32);
        rightLegCuff.field_78809_i = true;
        setRotation(rightLegCuff, 0F, 0F, 0F);
        leftLegCuff = new ModelRenderer(this, 36, 55);
        leftLegCuff.func_78789_a(-2.5F, 6.5F, -2.5F, 5, 2, 5);
        leftLegCuff.func_78793_a(0F, 0F, 0F);
        leftLegCuff.func_78787_b(64, 32);
        leftLegCuff.field_78809_i = true;
        setRotation(leftLegCuff, 0F, 0F, 0F); 

        //construct model
        field_78116_c.func_78792_a(helmetHingeR);
        field_78116_c.func_78792_a(helmetHingeL);
        field_78115_e.func_78792_a(shoulderR);
        field_78115_e.func_78792_a(shoulderL);
        field_78115_e.func_78792_a(unibeam);
        field_78115_e.func_78792_a(chestNodeR);
        field_78115_e.func_78792_a(chestNodeL);
        field_78115_e.func_78792_a(belt);
        field_78115_e.func_78792_a(beltBuckle);
        field_78115_e.func_78792_a(waistPodR);
        field_78115_e.func_78792_a(waistPodL);
        // add boxes
        field_78112_f.func_78792_a(rightArmCuff);
        field_78113_g.func_78792_a(leftArmCuff);
        field_78123_h.func_78792_a(rightLegCuff);
        field_78124_i.func_78792_a(leftLegCuff);
    }

}
