/*
 * Adds Daredevil details to the biped suit model: two horns, a belt with buckles, a club and leg
 * straps. Each extra box is built with its pivot at the origin and then attached as a child of one
 * of the inherited parts. That way it is drawn and moved along with that part and needs no drawing
 * code of its own.
 */
package jx.marvelous.character.daredevil.client;

import jx.marvelous.client.model.suit.ModelBipedAsm;

import net.minecraft.client.model.ModelRenderer;

public class ModelDaredevilSuit extends ModelBipedAsm
{
    ModelRenderer hornR;
    ModelRenderer hornL;

    ModelRenderer belt;
    ModelRenderer beltBuckleR;
    ModelRenderer beltBuckleL;
    ModelRenderer leftBillyClub;

    ModelRenderer leftLegStrap1;
    ModelRenderer leftLegStrap2;
    ModelRenderer leftLegAcc;

    public ModelDaredevilSuit()
    {
        // The texture size is set before the parts are built so the texture offsets below map into
        // a 128x64 image.
        this.field_78090_t = 128;
        this.field_78089_u = 64;

        this.hornR = new ModelRenderer(this, 4, 0);
        this.hornR.func_78789_a(-1.0F, -6.0F, -7.0F, 1, 1, 1);
        this.hornR.func_78793_a(0.0F, 0.0F, 0.0F);
        this.hornR.func_78787_b(128, 64);
        this.hornR.field_78809_i = true;
        // Angles are in radians: -0.2618 is -15 degrees, 0.1396 is 8 degrees and -0.2094 is -12
        // degrees. The left horn uses the same X angle with Y and Z negated, which mirrors it.
        setRotation(this.hornR, -0.2617994F, 0.1396263F, -0.2094395F);
        this.hornL = new ModelRenderer(this, 4, 0);
        this.hornL.func_78789_a(0.0F, -6.0F, -7.0F, 1, 1, 1);
        this.hornL.func_78793_a(0.0F, 0.0F, 0.0F);
        this.hornL.func_78787_b(128, 64);
        this.hornL.field_78809_i = true;
        setRotation(this.hornL, -0.2617994F, -0.1396263F, 0.2094395F);

        // The belt box is 9 wide and 5 deep and sits at y 9 to 10 relative to its parent's pivot.
        this.belt = new ModelRenderer(this, 56, 16);
        this.belt.func_78789_a(-4.5F, 9.0F, -2.5F, 9, 1, 5);
        this.belt.func_78793_a(0.0F, 0.0F, 0.0F);
        this.belt.func_78787_b(128, 64);
        this.belt.field_78809_i = true;
        setRotation(this.belt, 0.0F, 0.0F, 0.0F);
        // The two buckles sit side by side, each 1 wide, one starting at x -0.9 and the other at x
        // -0.1. They start at z -2.7, so they stand 0.2 in front of the belt's front face at -2.5.
        this.beltBuckleR = new ModelRenderer(this, 56, 16);
        this.beltBuckleR.func_78789_a(-0.9F, 9.0F, -2.7F, 1, 1, 1);
        this.beltBuckleR.func_78793_a(0.0F, 0.0F, 0.0F);
        this.beltBuckleR.func_78787_b(128, 64);
        this.beltBuckleR.field_78809_i = true;
        setRotation(this.beltBuckleR, 0.0F, 0.0F, 0.0F);
        this.beltBuckleL = new ModelRenderer(this, 56, 18);
        this.beltBuckleL.func_78789_a(-0.1F, 9.0F, -2.7F, 1, 1, 1);
        this.beltBuckleL.func_78793_a(0.0F, 0.0F, 0.0F);
        this.beltBuckleL.func_78787_b(128, 64);
        this.beltBuckleL.field_78809_i = true;
        setRotation(this.beltBuckleL, 0.0F, 0.0F, 0.0F);
        this.leftBillyClub = new ModelRenderer(this, 56, 22);
        this.leftBillyClub.func_78789_a(0.0F, 8.0F, -8.0F, 1, 1, 12);
        this.leftBillyClub.func_78793_a(0.0F, 0.0F, 0.0F);
        this.leftBillyClub.func_78787_b(64, 32);
        this.leftBillyClub.field_78809_i = true;
        setRotation(this.leftBillyClub, 0.0F, 0.0F, 0.0F);

        // Two 5x1x5 bands wrap the leg at y 1.5 and y 5, and a thin box sits at x 2.3 on the outer
        // side.
        this.leftLegStrap1 = new ModelRenderer(this, 0, 48);
        this.leftLegStrap1.func_78789_a(-2.5F, 1.5F, -2.5F, 5, 1, 5);
        this.leftLegStrap1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.leftLegStrap1.func_78787_b(128, 64);
        this.leftLegStrap1.field_78809_i = true;
        setRotation(this.leftLegStrap1, 0.0F, 0.0F, 0.0F);
        this.leftLegStrap2 = new ModelRenderer(this, 0, 54);
        this.leftLegStrap2.func_78789_a(-2.5F, 5.0F, -2.5F, 5, 1, 5);
        this.leftLegStrap2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.leftLegStrap2.func_78787_b(128, 64);
        this.leftLegStrap2.field_78809_i = true;
        setRotation(this.leftLegStrap2, 0.0F, 0.0F, 0.0F);
        this.leftLegAcc = new ModelRenderer(this, 20, 48);
        this.leftLegAcc.func_78789_a(2.3F, 0.5F, -1.0F, 1, 6, 2);
        this.leftLegAcc.func_78793_a(0.0F, 0.0F, 0.0F);
        this.leftLegAcc.func_78787_b(128, 64);
        this.leftLegAcc.field_78809_i = true;
        setRotation(this.leftLegAcc, 0.0F, 0.0F, 0.0F);
        
        // Parenting comes after every box is set up. Each child is then placed relative to its
        // parent's pivot and rotation: the horns follow field_78116_c, the belt parts
        // field_78115_e, the club field_78113_g and the straps field_78124_i.
        this.field_78116_c.func_78792_a(this.hornR);
        this.field_78116_c.func_78792_a(this.hornL);
        this.field_78115_e.func_78792_a(this.belt);
        this.field_78115_e.func_78792_a(this.beltBuckleR);
        this.field_78115_e.func_78792_a(this.beltBuckleL);
        this.field_78113_g.func_78792_a(this.leftBillyClub);
        this.field_78124_i.func_78792_a(this.leftLegStrap1);
        this.field_78124_i.func_78792_a(this.leftLegStrap2);
        this.field_78124_i.func_78792_a(this.leftLegAcc);
    }
}
