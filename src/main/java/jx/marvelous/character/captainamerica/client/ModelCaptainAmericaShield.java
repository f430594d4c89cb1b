/*
 * Three boxes, each 1 unit thick and centred on the origin, built once and drawn in a fixed order
 * by render(float).
 */
package jx.marvelous.character.captainamerica.client;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;

/**
 * Cap's round shield, drawn flat: a 12 by 12 plate with two crossing 14-wide plates, which gives
 * an octagon 14 units (0.875 blocks) across and 1 unit thick. Shared by the thrown shield, Tour of
 * Duty and the held item, all with render(float).
 */
public class ModelCaptainAmericaShield extends ModelBase
{
    ModelRenderer plate;
    ModelRenderer plateX;
    ModelRenderer plateZ;

    public ModelCaptainAmericaShield() {
        this.field_78090_t = 64;
        this.field_78089_u = 32;

        this.plate = new ModelRenderer(this, 0, 0);
        // The square middle reaches ±6 on x and z. The crossing plates reach ±7 only within ±4 of
        // the axis, so the outline steps in at each corner.
        this.plate.func_78789_a(-6F, -0.5F, -6F, 12, 1, 12);
        this.plate.func_78787_b(64, 32);
        this.plateX = new ModelRenderer(this, 0, 13);
        this.plateX.func_78789_a(-7F, -0.5F, -4F, 14, 1, 8);
        this.plateX.func_78787_b(64, 32);
        this.plateZ = new ModelRenderer(this, 0, 13);
        // Uses the same texture offset 0,13 as plateX, so the two crossing plates share one
        // texture patch.
        this.plateZ.func_78789_a(-4F, -0.5F, -7F, 8, 1, 14);
        this.plateZ.func_78787_b(64, 32);
    }

    public void render(float scale) {
        this.plate.func_78785_a(scale);
        this.plateX.func_78785_a(scale);
        this.plateZ.func_78785_a(scale);
    }
}
