/*
 * Adds three boxes to the vanilla biped in the constructor, each a child of the part it rides on,
 * so it follows that part's pose.
 */
package jx.marvelous.client.model.mob;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;

/**
 * Heavier Hydra trooper: a biped on a 64 by 64 sheet (the top half is the usual biped layout)
 * with shoulder pads and a power pack on the back. The extra parts use the bottom half.
 */
public class ModelHydraShockTrooper extends ModelBiped {
    ModelRenderer rightPad;
    ModelRenderer leftPad;
    ModelRenderer powerPack;

    public ModelHydraShockTrooper() {
        super(0.0F, 0.0F, 64, 64);

        // Each pad covers its shoulder, half a unit wider than the arm on every side.
        rightPad = new ModelRenderer(this, 0, 32);
        // Only 3 units tall, from -2.5 to 0.5, so the pad caps just the top of the arm.
        rightPad.func_78789_a(-3.5F, -2.5F, -2.5F, 5, 3, 5);
        rightPad.func_78793_a(0.0F, 0.0F, 0.0F);
        rightPad.func_78787_b(64, 64);

        leftPad = new ModelRenderer(this, 20, 32);
        // Mirrored so the left pad's texture flips the same way as the left arm's.
        leftPad.field_78809_i = true;
        leftPad.func_78789_a(-1.5F, -2.5F, -2.5F, 5, 3, 5);
        leftPad.func_78793_a(0.0F, 0.0F, 0.0F);
        leftPad.func_78787_b(64, 64);

        powerPack = new ModelRenderer(this, 0, 40);
        // Runs from 2 to 5 units behind the body's centre, so it starts on the back face, and from
        // 1 to 7 units below the neck.
        powerPack.func_78789_a(-3.0F, 1.0F, 2.0F, 6, 6, 3);
        powerPack.func_78793_a(0.0F, 0.0F, 0.0F);
        powerPack.func_78787_b(64, 64);

        field_78112_f.func_78792_a(rightPad);
        field_78113_g.func_78792_a(leftPad);
        field_78115_e.func_78792_a(powerPack);
    }
}
