/*
 * Subclass of ModelThorSuit that replaces func_78087_a with a fixed pose: whatever arguments
 * arrive, the same constant angles and two fixed positions are written on each call.
 */
package jx.marvelous.character.thor.client;

import net.minecraft.entity.Entity;

public class ModelThorSlam extends ModelThorSuit {

    public ModelThorSlam() {
        field_78090_t = 128;
        field_78089_u = 64;
    }

    /**
     * All seven parameters are ignored and every value is assigned, not added, so repeated calls
     * leave the parts in an identical state.
     */
    public void func_78087_a(float angle, float rotate, float z, float y, float x, float w, Entity entity) {

        field_78116_c.field_78795_f = 0.35F;
        hairLength.field_78795_f = 0.7F;

        field_78115_e.field_78795_f = 0.79F;

        field_78112_f.field_78795_f = -0.1F;
        field_78112_f.field_78796_g = 0.07F;

        field_78113_g.field_78795_f = -2.4F;
        field_78113_g.field_78796_g = -0.35F;

        field_78123_h.func_78793_a(-2.0F, 8.0F, 8.0F);
        field_78123_h.field_78795_f = 1.0F;
        field_78123_h.field_78796_g = -0.21F;

        field_78124_i.func_78793_a(3.0F, 4.0F, 3.0F);
        field_78124_i.field_78795_f = -0.05F;
        field_78124_i.field_78796_g = -0.14F;
    }

}
