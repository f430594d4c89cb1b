/*
 * Adds one flat plate to a vanilla biped in the constructor, as a child of the body, so it stays
 * under the feet wherever the body is placed.
 */
package jx.marvelous.client.model.npc;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;

/**
 * The mannequin under a displayed suit: a biped on a 64 by 64 sheet standing on a base plate. The
 * suit itself is drawn by the armour pass with the suit's own model.
 */
public class ModelSuitDisplay extends ModelBiped {
    ModelRenderer basePlate;

    public ModelSuitDisplay(float size) {
        // size goes straight to the biped constructor; the plate's box is given no size of its
        // own.
        super(size, 0.0F, 64, 64);

        // Hangs on the body, whose pivot is the neck, so 23 to 24 is the last unit above the
        // feet.
        basePlate = new ModelRenderer(this, 0, 32);
        // 12 by 12 units, three quarters of a block, centred under the model.
        basePlate.func_78789_a(-6.0F, 23.0F, -6.0F, 12, 1, 12);
        basePlate.func_78793_a(0.0F, 0.0F, 0.0F);
        basePlate.func_78787_b(64, 64);

        field_78115_e.func_78792_a(basePlate);
    }
}
