/*
 * Adds one part to the vanilla biped in the constructor. It is a child of the body, so it follows
 * the body's pose.
 */
package jx.marvelous.client.model.mob;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;

/**
 * Biped on the 64 by 32 sheet with a sheathed sword slung diagonally across the back.
 */
public class ModelHandNinja extends ModelBiped {
    ModelRenderer sword;

    public ModelHandNinja() {
        super(0.0F, 0.0F, 64, 32);

        // Pivots at the middle of the back and turns 45 degrees, so it runs from one shoulder to
        // the opposite hip.
        sword = new ModelRenderer(this, 56, 16);
        // The 14-unit blade is centred on its pivot, from -7 to 7, and sits 2 units behind it, on
        // the surface of the back.
        sword.func_78789_a(-0.5F, -7.0F, 2.0F, 1, 14, 1);
        sword.func_78793_a(0.0F, 6.0F, 0.0F);
        sword.func_78787_b(64, 32);
        sword.field_78808_h = (float) Math.PI / 4F;

        field_78115_e.func_78792_a(sword);
    }
}
