/*
 * Builds the extra armor geometry for one suit model on top of ModelBipedAsm. The constructor sets
 * a 128 by 64 texture sheet and creates seventeen ModelRenderer parts. Each part gets a texture
 * offset, a box, a pivot at 0,0,0, the field_78809_i flag and a rotation. The parts are then hung,
 * in a second pass, under the inherited head, body, arm and leg parts so they move with them.
 */
package jx.marvelous.character.ironman.client;

import jx.marvelous.client.model.suit.ModelBipedAsm;

import net.minecraft.client.model.ModelRenderer;

/**
 * Modeled IronMan suit 02.
 *
 */
public class ModelIronMan02Suit extends ModelBipedAsm 
{
    /**
     * The fields carry no access modifier, so classes in this package can reach each part
     * directly.
     */
    ModelRenderer helmetHornR;
    ModelRenderer helmetHornL;
    ModelRenderer helmetHingeR;
    ModelRenderer helmetHingeL;
    ModelRenderer shoulderR;
    ModelRenderer shoulderL;
    ModelRenderer ultraBeam;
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

        public ModelIronMan02Suit() {
                // 128 by 64 matches the func_78787_b arguments given to the four head parts; each
                // ModelRenderer(this, u, v) below picks its region of the sheet by its two
                // offsets.
                field_78090_t=128;
                field_78089_u=64;
                // Both horns use texture offset 56,16 and so draw from the same region. Their
                // boxes span x from -0.5 to 1.5 and from -1.5 to 0.5, mirror images about x = 0.
                helmetHornR = new ModelRenderer(this,56,16); 
                helmetHornR.func_78789_a(-0.5F, -9.3F, -4.2F, 2, 2, 1);
                helmetHornR.func_78793_a(0F, 0F, 0F);
                helmetHornR.func_78787_b(128, 64);
                helmetHornR.field_78809_i = true;
                // -0.418879 here and +0.418879 on the left horn tilt the pair about z by equal
                // amounts in opposite directions.
                setRotation(helmetHornR, 0F, 0F, -0.418879F);
                helmetHornL = new ModelRenderer(this,56,16); 
                helmetHornL.func_78789_a(-1.5F, -9.3F, -4.2F, 2, 2, 1);
                helmetHornL.func_78793_a(0F, 0F, 0F);
                helmetHornL.func_78787_b(128, 64);
                helmetHornL.field_78809_i = true;
                setRotation(helmetHornL, 0F, 0F, 0.418879F);
                // Hinges share offset 62,15; their boxes span x -4.5 to -3.5 and 3.5 to 4.5,
                // symmetric about zero.
                helmetHingeR = new ModelRenderer(this,62,15); 
                helmetHingeR.func_78789_a(-4.5F, -5F, -1F, 1, 2, 2);
                helmetHingeR.func_78793_a(0F, 0F, 0F);
                helmetHingeR.func_78787_b(128, 64);
                helmetHingeR.field_78809_i = true;
                setRotation(helmetHingeR, 0F, 0F, 0F);
                helmetHingeL = new ModelRenderer(this,62,15); 
                helmetHingeL.func_78789_a(3.5F, -5F, -1F, 1, 2, 2);
                helmetHingeL.func_78793_a(0F, 0F, 0F);
                helmetHingeL.func_78787_b(128, 64);
                helmetHingeL.field_78809_i = true;
                setRotation(helmetHingeL, 0F, 0F, 0F);
                // Shoulder plates are one unit thick and five tall, from y -0.5 to 4.5, placed at
                // the same x spans as the hinges.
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
                // Three wide, from x -1.5 to 1.5, so it sits centred between the two chest nodes.
                ultraBeam = new ModelRenderer(this,68,16); 
                ultraBeam.func_78789_a(-1.5F, 1F, -2.5F, 3, 3, 1);
                ultraBeam.func_78793_a(0F, 0F, 0F);
                ultraBeam.func_78787_b(64, 32);
                ultraBeam.field_78809_i = true;
                setRotation(ultraBeam, 0F, 0F, 0F);
                // Nodes span x -3 to -2 and 2 to 3 at y 2.5, one unit each side of the centred box
                // above.
                chestNodeR = new ModelRenderer(this,68,20); 
                chestNodeR.func_78789_a(-3F, 2.5F, -2.5F, 1, 1, 1);
                chestNodeR.func_78793_a(0F, 0F, 0F);
                chestNodeR.func_78787_b(64, 32);
                chestNodeR.field_78809_i = true;
                setRotation(chestNodeR, 0F, 0F, 0F);
                chestNodeL = new ModelRenderer(this,68,20); 
                chestNodeL.func_78789_a(2F, 2.5F, -2.5F, 1, 1, 1);
                chestNodeL.func_78793_a(0F, 0F, 0F);
                chestNodeL.func_78787_b(64, 32);
                chestNodeL.field_78809_i = true;
                setRotation(chestNodeL, 0F, 0F, 0F);
                // Nine wide from x -4.5 to 4.5, a band centred on zero between y 7 and 9.
                belt = new ModelRenderer(this,56,29); 
                belt.func_78789_a(-4.5F, 7F, -2.5F, 9, 2, 5);
                belt.func_78793_a(0F, 0F, 0F);
                belt.func_78787_b(64, 32);
                belt.field_78809_i = true;
                setRotation(belt, 0F, 0F, 0F);
                // The buckle starts at z -2.7, 0.2 beyond the belt's -2.5 face, so its front does
                // not coincide with the belt's.
                beltBuckle = new ModelRenderer(this,68,26); 
                beltBuckle.func_78789_a(-1.5F, 7F, -2.7F, 3, 2, 1);
                beltBuckle.func_78793_a(0F, 0F, 0F);
                beltBuckle.func_78787_b(64, 32);
                beltBuckle.field_78809_i = true;
                setRotation(beltBuckle, 0F, 0F, 0F);
                // Pods span x -4.8 to -3.8 and 3.8 to 4.8, reaching 0.3 past each end of the belt.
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
                // The right cuff spans x -3.5 to 1.5 and the left -1.5 to 3.5, shifted oppositely
                // so they mirror each other; offsets 0,48 and 36,48 keep their textures apart.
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
                // Leg cuffs share identical boxes from y 6.5 to 8.5 and differ only in texture
                // offset, 0,55 against 36,55.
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
                field_78116_c.func_78792_a(helmetHornR);
                field_78116_c.func_78792_a(helmetHornL);
                field_78116_c.func_78792_a(helmetHingeR);
                field_78116_c.func_78792_a(helmetHingeL);
                field_78115_e.func_78792_a(shoulderR);
                field_78115_e.func_78792_a(shoulderL);
                field_78115_e.func_78792_a(ultraBeam);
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
