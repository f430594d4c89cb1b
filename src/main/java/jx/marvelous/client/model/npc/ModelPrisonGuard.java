/*
 * Adds one baton box to the vanilla biped, hung on the body so it follows the body's pose.
 */
package jx.marvelous.client.model.npc;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;

/**
 * Biped on the 64 by 32 sheet with a baton hanging at the left hip. The cap is the hat layer.
 */
public class ModelPrisonGuard extends ModelBiped {
    ModelRenderer baton;

    public ModelPrisonGuard() {
        super(0.0F, 0.0F, 64, 32);

        baton = new ModelRenderer(this, 56, 16);
        baton.func_78789_a(-0.5F, 0.0F, -0.5F, 1, 7, 1);
        // The pivot is 3 units to the side, 10 below the neck and 2.5 in front of the centre, just
        // past the front face; the 7-unit box hangs down from it.
        baton.func_78793_a(3.0F, 10.0F, -2.5F);
        baton.func_78787_b(64, 32);
        // About -15 degrees about z, which tilts the hanging end.
        baton.field_78808_h = -0.2617994F;

        field_78115_e.func_78792_a(baton);
    }
}
