/*
 * A fixed pose on top of the Thor suit. Construction keeps the suit's parts, and every pose update
 * overwrites the head, arm and leg angles with constants, so no walking swing or head turning ever
 * shows.
 */
package jx.marvelous.character.thor.client;

import net.minecraft.entity.Entity;

/**
 * God Blast pose: both arms held straight forward and turned in towards the hammer, which
 * RenderGodBlast draws in front of the chest with the beam coming out of it.
 */
public class ModelGodBlast extends ModelThorSuit {

    public ModelGodBlast() {
        field_78090_t = 128;
        field_78089_u = 64;
    }

    /**
     * Ignores every argument and sets the same fixed angles on each call. The renderer already
     * turns the whole model to the owner's yaw and pitch.
     */
    @Override
    public void func_78087_a(float angle, float rotate, float z, float y, float x, float w, Entity entity) {

        field_78116_c.field_78795_f = 0.0F;
        field_78116_c.field_78796_g = 0.0F;

        // -1.5 radians is about 86 degrees, lifting each arm almost level; the y angles of -0.3
        // and 0.3 turn the two arms towards each other.
        field_78112_f.field_78795_f = -1.5F;
        field_78112_f.field_78796_g = -0.3F;

        field_78113_g.field_78795_f = -1.5F;
        field_78113_g.field_78796_g = 0.3F;

        // Zeroing the legs keeps them straight rather than leaving the previous frame's stride.
        field_78123_h.field_78795_f = 0.0F;
        field_78124_i.field_78795_f = 0.0F;
    }

}
