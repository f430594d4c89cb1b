/*
 * Extends a biped model with four small head parts: a nose, two brows and a chin. All four are
 * built once in the constructor and attached as children of a single inherited part, so they take
 * that part's position and rotation and are drawn as part of it.
 */
package jx.marvelous.character.thing.client;

import jx.marvelous.client.model.suit.ModelBipedAsm;

import net.minecraft.client.model.ModelRenderer;

public class ModelThingSuit extends ModelBipedAsm
{
    //fields
    ModelRenderer thingNose;
    ModelRenderer rightBrow;
    ModelRenderer leftBrow;
    ModelRenderer chin;

    public ModelThingSuit() {
        this.field_78090_t = 128;
        this.field_78089_u = 64;

        // head
        this.thingNose = new ModelRenderer(this, 4, 0);
        this.thingNose.func_78789_a(-0.5F, -3.5F, -5.5F, 1, 1, 1);
        this.thingNose.func_78793_a(0F, 0F, 0F);
        this.thingNose.func_78787_b(64, 32);
        this.thingNose.field_78809_i = true;
        // The nose is tipped by −0.2617994 radians around x, about −15 degrees.
        this.setRotation(this.thingNose, -0.2617994F, 0F, 0F);
        this.rightBrow = new ModelRenderer(this, 56, 16);
        this.rightBrow.func_78789_a(-5.3F, -6.4F, -4.8F, 5, 2, 2);
        this.rightBrow.func_78793_a(0F, 0F, 0F);
        this.rightBrow.func_78787_b(64, 32);
        this.rightBrow.field_78809_i = true;
        // The brows tilt 0.0872665 radians, about 5 degrees, in opposite directions around z.
        // Their boxes mirror each other: the right starts at x −5.3 with width 5 and spans −5.3 to
        // −0.3, while the left spans 0.3 to 5.3.
        this.setRotation(this.rightBrow, 0F, 0F, 0.0872665F);
        this.leftBrow = new ModelRenderer(this, 56, 20);
        this.leftBrow.func_78789_a(0.3F, -6.4F, -4.8F, 5, 2, 2);
        this.leftBrow.func_78793_a(0F, 0F, 0F);
        this.leftBrow.func_78787_b(64, 32);
        this.leftBrow.field_78809_i = true;
        this.setRotation(this.leftBrow, 0F, 0F, -0.0872665F);
        this.chin = new ModelRenderer(this, 56, 24);
        this.chin.func_78789_a(-3.5F, -2.5F, -4.5F, 7, 3, 3);
        this.chin.func_78793_a(0F, 0F, 0F);
        this.chin.func_78787_b(64, 32);
        this.chin.field_78809_i = true;
        this.setRotation(this.chin, 0F, 0F, 0F);
        // Nothing else renders these four parts; adding them as children is what makes them draw
        // and move with the parent part.
        this.field_78116_c.func_78792_a(this.rightBrow);
        this.field_78116_c.func_78792_a(this.leftBrow);
        this.field_78116_c.func_78792_a(this.thingNose);
        this.field_78116_c.func_78792_a(this.chin);
    }
}
