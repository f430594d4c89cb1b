/*
 * Poses the inherited suit model into one fixed shape by overriding the per-frame angle hook and
 * uses a 128 by 64 texture.
 */
package jx.marvelous.character.thing.client;

import net.minecraft.entity.Entity;

public class ModelThingCannonball extends ModelThingSuit
{
    public ModelThingCannonball() {
        this.field_78090_t = 128;
    	this.field_78089_u = 64;
    }
	
    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
        // Every value is a constant and all motion and look arguments are ignored, so the pose is
        // the same each frame. The paired limbs get mirrored y and z values.
        this.field_78116_c.field_78795_f = 0.2F;
        this.field_78112_f.field_78795_f = -1F;
        this.field_78113_g.field_78795_f = -1F;
        this.field_78112_f.field_78796_g = -0.1F;
        this.field_78113_g.field_78796_g = 0.1F;
        this.field_78123_h.func_78793_a(-2, 3, -3);
        this.field_78124_i.func_78793_a(2, 3, -3);
        this.field_78123_h.field_78795_f = -0.2F;
        this.field_78124_i.field_78795_f = -0.2F;
        this.field_78123_h.field_78808_h = 0.02F;
        this.field_78124_i.field_78808_h = -0.02F;
    }
}
