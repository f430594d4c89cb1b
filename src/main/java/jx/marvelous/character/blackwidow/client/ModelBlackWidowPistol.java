/*
 * Three boxes on a 64 by 32 texture, built once in the constructor and drawn in a fixed order by
 * render(float), which needs no entity.
 */
package jx.marvelous.character.blackwidow.client;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;

/**
 * Black Widow's pistol for ItemRendererBlackWidowPistol: a slide along -z with the grip hanging
 * below its back end, tilted back by 0.3 radians.
 */
public class ModelBlackWidowPistol extends ModelBase
{
    ModelRenderer slide;
    ModelRenderer barrel;
    ModelRenderer grip;

    public ModelBlackWidowPistol() {
        this.field_78090_t = 64;
        this.field_78089_u = 32;

        this.slide = new ModelRenderer(this, 0, 0);
        // The slide spans z from -5 to 2 and y from -2 to 0, so it sits above the origin and the
        // grip hangs below it.
        this.slide.func_78789_a(-1F, -2F, -5F, 2, 2, 7);
        this.slide.func_78787_b(64, 32);
        this.barrel = new ModelRenderer(this, 0, 9);
        // A 1-unit cube from z -6 to -5, just ahead of the slide's front face, inset half a unit
        // on x and y.
        this.barrel.func_78789_a(-0.5F, -1.5F, -6F, 1, 1, 1);
        this.barrel.func_78787_b(64, 32);
        this.grip = new ModelRenderer(this, 18, 0);
        this.grip.func_78789_a(-1F, 0F, -1F, 2, 4, 2);
        // The pivot sits at z 1, so the grip box covers z 0 to 2 at the slide's back end, and the
        // 0.3 tilt swings it about that point rather than about the origin.
        this.grip.func_78793_a(0F, 0F, 1F);
        this.grip.func_78787_b(64, 32);
        this.grip.field_78795_f = 0.3F;
    }

    public void render(float scale) {
        this.slide.func_78785_a(scale);
        this.barrel.func_78785_a(scale);
        this.grip.func_78785_a(scale);
    }
}
