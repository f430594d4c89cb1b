/*
 * Builds a suit model on top of ModelBipedAsm that adds two flat ear plates and three claw blades
 * on each side. The constructor creates each piece and sets its box, point, texture size and flag.
 * It then passes each piece to func_78792_a on the inherited field_78116_c, field_78112_f or
 * field_78113_g, so the pieces follow those inherited parts instead of being drawn by this class.
 */
package jx.marvelous.character.wolverine.client;

import jx.marvelous.client.model.suit.ModelBipedAsm;

import net.minecraft.client.model.ModelRenderer;

public class ModelWolverineSuit extends ModelBipedAsm
{

    ModelRenderer rightEar;
    ModelRenderer leftEar;

    ModelRenderer rightClaw1;
    ModelRenderer rightClaw2;
    ModelRenderer rightClaw3;
    ModelRenderer leftClaw1;
    ModelRenderer leftClaw2;
    ModelRenderer leftClaw3;

    public ModelWolverineSuit()
    {

        field_78090_t = 128;
        field_78089_u = 64;

        //Ears
        //Right
        rightEar = new ModelRenderer(this, 60, 16);
        // The box is 0 units wide on x, 12 tall and 8 long, so the ear is a flat plate. It sits at
        // x -5, and the left ear mirrors it at x 5.
        rightEar.func_78789_a(-5F, -12F, -3F, 0, 12, 8);
        rightEar.func_78793_a(0F, 0F, 0F);
        rightEar.func_78787_b(64, 32);
        rightEar.field_78809_i = true;
        // 0.2617994 is π/12, a 15 degree yaw. The right ear turns by -15 degrees and the left by
        // +15, so the two splay apart symmetrically.
        setRotation(rightEar, 0F, -0.2617994F, 0F);
        //Left
        leftEar = new ModelRenderer(this, 60, 16);
        leftEar.func_78789_a(5F, -12F, -3F, 0, 12, 8);
        leftEar.func_78793_a(0F, 0F, 0F);
        leftEar.func_78787_b(64, 32);
        leftEar.field_78809_i = true;
        setRotation(leftEar, 0F, 0.2617994F, 0F);

        //Claws
        //Right
        rightClaw1 = new ModelRenderer(this, 56, 16);
        // Each claw is 1 wide, 7 tall and 0 deep, starting 9 units down. The three right claws
        // differ only in z (-1, 0, 1), giving three parallel blades one unit apart.
        rightClaw1.func_78789_a(-3.5F, 9F, -1F, 1, 7, 0);
        rightClaw1.func_78793_a(0F, 0F, 0F);
        rightClaw1.func_78787_b(64, 32);
        rightClaw1.field_78809_i = true;
        setRotation(rightClaw1, 0F, 0F, 0F);
        rightClaw2 = new ModelRenderer(this, 56, 16);
        rightClaw2.func_78789_a(-3.5F, 9F, 0F, 1, 7, 0);
        rightClaw2.func_78793_a(0F, 0F, 0F);
        rightClaw2.func_78787_b(64, 32);
        rightClaw2.field_78809_i = true;
        setRotation(rightClaw2, 0F, 0F, 0F);
        rightClaw3 = new ModelRenderer(this, 56, 16);
        rightClaw3.func_78789_a(-3.5F, 9F, 1F, 1, 7, 0);
        rightClaw3.func_78793_a(0F, 0F, 0F);
        rightClaw3.func_78787_b(64, 32);
        rightClaw3.field_78809_i = true;
        setRotation(rightClaw3, 0F, 0F, 0F);

        //Left
        leftClaw1 = new ModelRenderer(this, 58, 16);
        leftClaw1.func_78789_a(2.5F, 9F, -1F, 1, 7, 0);
        leftClaw1.func_78793_a(0F, 0F, 0F);
        leftClaw1.func_78787_b(64, 32);
        leftClaw1.field_78809_i = true;
        setRotation(leftClaw1, 0F, 0F, 0F);
        leftClaw2 = new ModelRenderer(this, 58, 16);
        leftClaw2.func_78789_a(2.5F, 9F, 0F, 1, 7, 0);
        leftClaw2.func_78793_a(0F, 0F, 0F);
        leftClaw2.func_78787_b(64, 32);
        leftClaw2.field_78809_i = true;
        setRotation(leftClaw2, 0F, 0F, 0F);
        leftClaw3 = new ModelRenderer(this, 58, 16);
        leftClaw3.func_78789_a(2.5F, 9F, 1F, 1, 7, 0);
        leftClaw3.func_78793_a(0F, 0F, 0F);
        leftClaw3.func_78787_b(64, 32);
        leftClaw3.field_78809_i = true;
        setRotation(leftClaw3, 0F, 0F, 0F);

        // None of the ears or claws are drawn directly by this class. They appear only through
        // these func_78792_a calls, and each takes its placement from the inherited part it is
        // passed to.
        field_78116_c.func_78792_a(rightEar);
        field_78116_c.func_78792_a(leftEar);

        field_78112_f.func_78792_a(rightClaw1);
        field_78112_f.func_78792_a(rightClaw2);
        field_78112_f.func_78792_a(rightClaw3);

        field_78113_g.func_78792_a(leftClaw1);
        field_78113_g.func_78792_a(leftClaw2);
        field_78113_g.func_78792_a(leftClaw3);
    }

}
