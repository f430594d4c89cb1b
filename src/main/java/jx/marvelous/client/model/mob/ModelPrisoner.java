/*
 * Hangs two boxes on the right arm of the vanilla biped in the constructor. They share one pivot
 * and one rotation, so they move with the arm as a single weapon.
 */
package jx.marvelous.client.model.mob;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;

/**
 * Biped on the 64 by 32 sheet with a weapon in the right hand: a handle with a head at its far
 * end. The body textures leave the weapon area (56,16 to 64,32) clear; RenderPrisoner's weapon
 * overlays draw the model again and paint that area, so the overlay picks which weapon shows.
 */
public class ModelPrisoner extends ModelBiped {
    ModelRenderer weaponHandle;
    ModelRenderer weaponHead;

    public ModelPrisoner() {
        super(0.0F, 0.0F, 64, 32);

        // Both parts pivot at the hand and are turned -90 degrees about x, so they point forward
        // out of the fist: 8 units in front of it and 2 behind.
        weaponHandle = new ModelRenderer(this, 56, 16);
        // A thin 1 by 1 shaft, 10 units long, textured from 56,16 inside the area the body
        // textures leave clear.
        weaponHandle.func_78789_a(-0.5F, -2.0F, -0.5F, 1, 10, 1);
        weaponHandle.func_78793_a(-1.0F, 9.0F, 0.0F);
        weaponHandle.func_78787_b(64, 32);
        weaponHandle.field_78795_f = -(float) Math.PI / 2F;

        weaponHead = new ModelRenderer(this, 56, 27);
        // Fills 5 to 8 along the same length, so the 2 by 2 head wraps the last 3 units of the 1
        // by 1 handle.
        weaponHead.func_78789_a(-1.0F, 5.0F, -1.0F, 2, 3, 2);
        weaponHead.func_78793_a(-1.0F, 9.0F, 0.0F);
        weaponHead.func_78787_b(64, 32);
        weaponHead.field_78795_f = -(float) Math.PI / 2F;

        // As children of the right arm they swing with it, so the biped pose needs no changes.
        field_78112_f.func_78792_a(weaponHandle);
        field_78112_f.func_78792_a(weaponHead);
    }
}
