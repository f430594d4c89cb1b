/*
 * Builds a biped armor model with two flat hair panels, one on each side of the head. Both are
 * added as children of the head part, so they turn and render with it.
 */
package jx.marvelous.client.model.suit;

import net.minecraft.client.model.ModelRenderer;

public class ModelQuicksilverSuit extends ModelBipedAsm {

    ModelRenderer rightHair;
    ModelRenderer leftHair;

    public ModelQuicksilverSuit() {
        this.field_78090_t = 128;
        this.field_78089_u = 64;
        this.rightHair = new ModelRenderer(this, 0, 48);
        // Zero width makes each panel a flat 4 by 5 pane at x ±4.3. The right and left panes get
        // opposite yaws of 0.0349066 rad, about 2 degrees each.
        this.rightHair.func_78789_a(-4.3F, -8.5F, 0.5F, 0, 4, 5);
        this.rightHair.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightHair.func_78787_b(128, 64);
        this.rightHair.field_78809_i = true;
        this.setRotation(this.rightHair, 0.0F, -0.0349066F, 0.0F);
        this.leftHair = new ModelRenderer(this, 10, 48);
        this.leftHair.func_78789_a(4.3F, -8.5F, 0.5F, 0, 4, 5);
        this.leftHair.func_78793_a(0.0F, 0.0F, 0.0F);
        this.leftHair.func_78787_b(128, 64);
        this.leftHair.field_78809_i = true;
        this.setRotation(this.leftHair, 0.0F, 0.0349066F, 0.0F);
        this.field_78116_c.func_78792_a(this.rightHair);
        this.field_78116_c.func_78792_a(this.leftHair);
    }
}
