/*
 * Turns two inherited suit parts in opposite directions by an amount taken from the entity's
 * field_70173_aa, which grows with that value and stops at a cap.
 */
package jx.marvelous.character.hulk.client;

import net.minecraft.entity.Entity;

/**
 * Crush model for Hulk character.
 */
public class ModelHulkCrush extends ModelHulkSuit {

    public ModelHulkCrush() {
        field_78090_t = 128;
        field_78089_u = 64;
    }

    @Override
    public void func_78087_a (float par1, float par2, float par3, float par4, float par5, float par6, Entity par7Entity) {

        // Dividing by 4 and then capping gives 0.5 for a value of 2. A value of 3 gives 0.75,
        // which is clamped to 0.7, so from 3 upward the angle stays fixed.
        float armRotation = par7Entity.field_70173_aa / 4f;
        float limit = 0.7f;

        if (armRotation > limit) {
            armRotation = limit;
        }

        field_78091_s = false;
        field_78112_f.field_78795_f = -1.5f;
        field_78113_g.field_78795_f = -1.5f;
        field_78112_f.field_78796_g = -armRotation;
        field_78113_g.field_78796_g = armRotation;

    }

}
