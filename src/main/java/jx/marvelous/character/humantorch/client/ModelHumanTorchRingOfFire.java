/*
 * Fixed-pose variant of ModelHumanTorchSuit. Its func_78087_a ignores every argument and writes
 * the same angles to field_78116_c, field_78112_f and field_78113_g on each call, so neither
 * movement nor view changes the pose.
 */
package jx.marvelous.character.humantorch.client;

import net.minecraft.entity.Entity;

public class ModelHumanTorchRingOfFire extends ModelHumanTorchSuit {
    
    public ModelHumanTorchRingOfFire() {
        this.field_78090_t = 128;
        this.field_78089_u = 64;
    }
    
    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity) {
        this.field_78116_c.field_78795_f = -1.65F;
        this.field_78112_f.field_78795_f = -3.2F;
        this.field_78113_g.field_78795_f = -3.2F;
        this.field_78112_f.field_78796_g = 0.0F;
        this.field_78113_g.field_78796_g = 0.0F;
        // Opposite signs mirror the two parts.
        this.field_78112_f.field_78808_h = -0.1F;
        this.field_78113_g.field_78808_h = 0.1F;
    }
}
