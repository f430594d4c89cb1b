/*
 * Sets one fixed pose on the inherited suit parts and tilts hairLength; every value is a constant,
 * and each left and right pair gets mirrored positions and angles.
 */
package jx.marvelous.character.hulk.client;

import net.minecraft.entity.Entity;

/**
 * Smash model for Hulk character.
 */
public class ModelHulkSmash extends ModelHulkSuit {

    public ModelHulkSmash() {
        field_78090_t = 128;
        field_78089_u = 64;
    }

    /**
     * The six float arguments and the entity are ignored, and the superclass method is not called,
     * so each call writes exactly the same values.
     */
    @Override
    public void func_78087_a (float par1, float par2, float par3, float par4, float par5, float par6, Entity par7Entity) {

        field_78091_s = false;
        field_78116_c.field_78795_f = 0.2f;

        field_78115_e.field_78795_f = 1.8f;
        field_78112_f.func_78793_a(-4f, 0f, 1f);
        field_78113_g.func_78793_a(4f, 0f, 1f);
        field_78112_f.field_78795_f = -0.25f;
        field_78113_g.field_78795_f = -0.25f;
        field_78112_f.field_78796_g = -0.7f;
        field_78113_g.field_78796_g = 0.7f;
        field_78123_h.func_78793_a(-4f, -2f, 10f);
        field_78124_i.func_78793_a(4f, -2f, 10f);
        field_78123_h.field_78808_h = 0.14f;
        field_78124_i.field_78808_h = -0.14f;

        hairLength.field_78795_f = 1.8f;

    }

}
