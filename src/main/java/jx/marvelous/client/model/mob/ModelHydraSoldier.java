/*
 * Adds one gun box to the vanilla biped, hung on the right arm so it follows the arm's swing.
 */
package jx.marvelous.client.model.mob;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;

/**
 * Biped on the 64 by 32 sheet with a gun in the right hand (the soldiers fire laser blasts). The
 * helmet is the hat layer. RenderLeagueAssassin uses this model too; a texture that leaves the
 * gun area (56,16 to 62,24) clear shows no gun.
 */
public class ModelHydraSoldier extends ModelBiped {
    ModelRenderer gun;

    public ModelHydraSoldier() {
        super(0.0F, 0.0F, 64, 32);

        // Pivots at the hand and is turned -90 degrees about x, so the barrel points forward.
        gun = new ModelRenderer(this, 56, 16);
        gun.func_78789_a(-0.5F, -1.0F, -1.5F, 1, 6, 2);
        // The pivot is 9 units below the shoulder, near the hand; the 6-unit box runs from -1 to 5
        // along its length, so most of it sticks out past the fist.
        gun.func_78793_a(-1.0F, 9.0F, 0.0F);
        gun.func_78787_b(64, 32);
        gun.field_78795_f = -(float) Math.PI / 2F;

        field_78112_f.func_78792_a(gun);
    }
}
