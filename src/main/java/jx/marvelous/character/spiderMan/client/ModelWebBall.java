/*
 * Draws a small web ball from five pieces: a 1 by 1 by 1 cube at the centre and four zero-depth
 * planes through it, two turned ±π/4 about Y and two turned ±π/4 about X. Angles are set once in
 * the constructor, and both render methods draw the same five pieces at the given scale.
 */
package jx.marvelous.character.spiderMan.client;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelWebBall extends ModelBase {
    ModelRenderer center;
    ModelRenderer side1;
    ModelRenderer side2;
    ModelRenderer side3;
    ModelRenderer side4;

    public ModelWebBall() {
        this.field_78090_t = 64;
        this.field_78089_u = 32;

        // Every piece pivots at the origin. side1 and side2 share texture (4, 0) and side3 and
        // side4 share (0, 4), so each pair shows the same image.
        center = new ModelRenderer(this, 0, 0);
        center.func_78789_a(-0.5F, -0.5F, -0.5F, 1, 1, 1);
        center.func_78793_a(0.0F, 0.0F, 0.0F);
        center.func_78787_b(64, 32);
        center.field_78809_i = true;
        setRotation(center, 0.0F, 0.0F, 0.0F);

        side1 = new ModelRenderer(this, 4, 0);
        side1.func_78789_a(-2.0F, -2.0F, 0.0F, 4, 4, 0);
        side1.func_78793_a(0.0F, 0.0F, 0.0F);
        side1.func_78787_b(64, 32);
        side1.field_78809_i = true;
        setRotation(side1, 0.0F, (float) Math.PI / 4, 0.0F);

        side2 = new ModelRenderer(this, 4, 0);
        side2.func_78789_a(-2.0F, -2.0F, 0.0F, 4, 4, 0);
        side2.func_78793_a(0.0F, 0.0F, 0.0F);
        side2.func_78787_b(64, 32);
        side2.field_78809_i = true;
        setRotation(side2, 0.0F, -(float) Math.PI / 4, 0.0F);

        side3 = new ModelRenderer(this, 0, 4);
        side3.func_78789_a(-2.0F, -2.0F, 0.0F, 6, 4, 0);
        side3.func_78793_a(0.0F, 0.0F, 0.0F);
        side3.func_78787_b(64, 32);
        side3.field_78809_i = true;
        setRotation(side3, (float) Math.PI / 4, 0.0F, 0.0F);

        side4 = new ModelRenderer(this, 0, 4);
        side4.func_78789_a(-2.0F, -2.0F, 0.0F, 6, 4, 0);
        side4.func_78793_a(0.0F, 0.0F, 0.0F);
        side4.func_78787_b(64, 32);
        side4.field_78809_i = true;
        setRotation(side4, -(float) Math.PI / 4, 0.0F, 0.0F);
    }

    /**
     * super runs first, then func_78087_a gets the same values in its own parameter order with
     * entity last, and only then are the five pieces drawn.
     */
    @Override
    public void func_78088_a(Entity entity,
                             float limbSwing,
                             float limbSwingAmount,
                             float age,
                             float headYaw,
                             float headPitch,
                             float scale) {
        super.func_78088_a(entity, limbSwing, limbSwingAmount, age, headYaw, headPitch, scale);

        func_78087_a(limbSwing, limbSwingAmount, age, headYaw, headPitch, scale, entity);
        center.func_78785_a(scale);
        side1.func_78785_a(scale);
        side2.func_78785_a(scale);
        side3.func_78785_a(scale);
        side4.func_78785_a(scale);
    }

    /**
     * This skips super and func_78087_a, so it needs no entity and draws the pieces at whatever
     * angles they currently hold.
     */
    public void render(float scale) {
        center.func_78785_a(scale);
        side1.func_78785_a(scale);
        side2.func_78785_a(scale);
        side3.func_78785_a(scale);
        side4.func_78785_a(scale);
    }

    /**
     * x, y and z go to field_78795_f, field_78796_g and field_78808_h; the constructor passes them
     * in radians, as Math.PI gives them.
     */
    private void setRotation(ModelRenderer model, float x, float y, float z) {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }
}
