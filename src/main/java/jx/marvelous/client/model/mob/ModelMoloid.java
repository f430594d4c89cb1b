/*
 * Rebuilds the biped's body, arms and legs in the constructor with shorter boxes, and sets their
 * pivot heights again after every pose update. The head and hat keep the biped's boxes and are
 * only moved down. Once posing runs, the heights in the pose override are the ones that show, so
 * both places must change together.
 */
package jx.marvelous.client.model.mob;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * A squat biped on the 64 by 32 sheet, 24 units (1.5 blocks) tall like the moloid's bounding box:
 * the usual head on a 10-unit body, 10-unit arms and 6-unit legs.
 */
public class ModelMoloid extends ModelBiped {

    public ModelMoloid() {
        super(0.0F, 0.0F, 64, 32);

        // The 10-unit body hangs from its pivot at 8 and ends at 18, where the legs begin.
        field_78115_e = new ModelRenderer(this, 16, 16);
        field_78115_e.func_78789_a(-4.0F, 0.0F, -2.0F, 8, 10, 4);
        field_78115_e.func_78793_a(0.0F, 8.0F, 0.0F);

        field_78112_f = new ModelRenderer(this, 40, 16);
        field_78112_f.func_78789_a(-3.0F, -2.0F, -2.0F, 4, 10, 4);
        // Arm pivots sit 2 units below the neck; the 10-unit box, from -2 to 8, ends at 18.
        field_78112_f.func_78793_a(-5.0F, 10.0F, 0.0F);

        field_78113_g = new ModelRenderer(this, 40, 16);
        field_78113_g.field_78809_i = true;
        field_78113_g.func_78789_a(-1.0F, -2.0F, -2.0F, 4, 10, 4);
        field_78113_g.func_78793_a(5.0F, 10.0F, 0.0F);

        field_78123_h = new ModelRenderer(this, 0, 16);
        field_78123_h.func_78789_a(-2.0F, 0.0F, -2.0F, 4, 6, 4);
        // Legs run 6 units, from 18 down to the feet at 24.
        field_78123_h.func_78793_a(-1.9F, 18.0F, 0.0F);

        field_78124_i = new ModelRenderer(this, 0, 16);
        field_78124_i.field_78809_i = true;
        field_78124_i.func_78789_a(-2.0F, 0.0F, -2.0F, 4, 6, 4);
        field_78124_i.func_78793_a(1.9F, 18.0F, 0.0F);
    }

    /**
     * The biped pose runs first; then every pivot is moved 8 units down (the legs 6), so the neck
     * sits at 8 and the feet at 24. Only the heights are set, so the x and z the swing gives the
     * arms stay.
     */
    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
        super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

        // These assignments run after super, so they override any heights the biped pose just set;
        // head and hat move to 8 to sit on the shorter body.
        field_78116_c.field_78797_d = 8.0F;
        field_78114_d.field_78797_d = 8.0F;
        field_78115_e.field_78797_d = 8.0F;
        // Arms at 10 keep a 2-unit shoulder drop below the neck at 8.
        field_78112_f.field_78797_d = 10.0F;
        field_78113_g.field_78797_d = 10.0F;
        field_78123_h.field_78797_d = 18.0F;
        field_78124_i.field_78797_d = 18.0F;
    }
}
