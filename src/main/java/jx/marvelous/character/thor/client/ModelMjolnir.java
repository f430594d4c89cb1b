/*
 * Builds a fixed ten-part ModelBase in its constructor and draws those parts on demand, with no
 * state changed after construction. Each part is created against this model with its own texture
 * offset, given the texture size 64×32, and left at zero rotation through setRotation. There are
 * two draw paths. func_78088_a runs the superclass hook and func_78087_a before drawing.
 * render(float) draws the same parts directly, so a caller that holds only a scale can use it.
 */
package jx.marvelous.character.thor.client;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelMjolnir extends ModelBase {

    ModelRenderer hammerTop;
    ModelRenderer hammerHead;
    ModelRenderer hammerRight;
    ModelRenderer hammerLeft;
    ModelRenderer handle;
    ModelRenderer handleCap1;
    ModelRenderer handleCap2;
    ModelRenderer handleCap3;
    ModelRenderer handleCap4;
    ModelRenderer handleString;

    public ModelMjolnir() {
        // These two values match the 64 and 32 passed to func_78787_b on every part below, so
        // changing one side alone leaves them out of step.
        field_78090_t = 64;
        field_78089_u = 32;

        hammerTop = new ModelRenderer(this, 22, 0);
        hammerTop.func_78789_a(-1.5F, -15.2F, -1.5F, 3, 1, 3);
        hammerTop.func_78793_a(0.0F, 0.0F, 0.0F);
        hammerTop.func_78787_b(64, 32);
        hammerTop.field_78809_i = true;
        setRotation(hammerTop, 0F, 0F, 0F);

        hammerHead = new ModelRenderer(this, 0, 0);
        hammerHead.func_78789_a(-3.5F, -15.0F, -2.0F, 7, 4, 4);
        hammerHead.func_78793_a(0.0F, 0.0F, 0.0F);
        hammerHead.func_78787_b(64, 32);
        hammerHead.field_78809_i = true;
        setRotation(hammerHead, 0F, 0F, 0F);

        hammerRight = new ModelRenderer(this, 0, 8);
        hammerRight.func_78789_a(-3.8F, -14.5F, -1.5F, 1, 3, 3);
        hammerRight.func_78793_a(0.0F, 0.0F, 0.0F);
        hammerRight.func_78787_b(64, 32);
        hammerRight.field_78809_i = true;
        setRotation(hammerRight, 0F, 0F, 0F);

        hammerLeft = new ModelRenderer(this, 8, 8);
        hammerLeft.func_78789_a(2.8F, -14.5F, -1.5F, 1, 3, 3);
        hammerLeft.func_78793_a(0.0F, 0.0F, 0.0F);
        hammerLeft.func_78787_b(64, 32);
        hammerLeft.field_78809_i = true;
        setRotation(hammerLeft, 0F, 0F, 0F);

        handle = new ModelRenderer(this, 0, 14);
        handle.func_78789_a(-0.5F, -11.0F, -0.5F, 1, 7, 1);
        handle.func_78793_a(0.0F, 0.0F, 0.0F);
        handle.func_78787_b(64, 32);
        handle.field_78809_i = true;
        setRotation(handle, 0F, 0F, 0F);

        // The four handleCap parts share texture offset (4, 14), the same second float and the
        // same sizes. They differ only in the first and third floats, each −0.7 or −0.3, which
        // gives the four pairs (−0.7, −0.7), (−0.3, −0.7), (−0.3, −0.3) and (−0.7, −0.3).
        handleCap1 = new ModelRenderer(this, 4, 14);
        handleCap1.func_78789_a(-0.7F, -4.0F, -0.7F, 1, 1, 1);
        handleCap1.func_78793_a(0.0F, 0.0F, 0.0F);
        handleCap1.func_78787_b(64, 32);
        handleCap1.field_78809_i = true;
        setRotation(handleCap1, 0F, 0F, 0F);

        handleCap2 = new ModelRenderer(this, 4, 14);
        handleCap2.func_78789_a(-0.3F, -4.0F, -0.7F, 1, 1, 1);
        handleCap2.func_78793_a(0.0F, 0.0F, 0.0F);
        handleCap2.func_78787_b(64, 32);
        handleCap2.field_78809_i = true;
        setRotation(handleCap2, 0F, 0F, 0F);

        handleCap3 = new ModelRenderer(this, 4, 14);
        handleCap3.func_78789_a(-0.3F, -4.0F, -0.3F, 1, 1, 1);
        handleCap3.func_78793_a(0.0F, 0.0F, 0.0F);
        handleCap3.func_78787_b(64, 32);
        handleCap3.field_78809_i = true;
        setRotation(handleCap3, 0F, 0F, 0F);

        handleCap4 = new ModelRenderer(this, 4, 14);
        handleCap4.func_78789_a(-0.7F, -4.0F, -0.3F, 1, 1, 1);
        handleCap4.func_78793_a(0.0F, 0.0F, 0.0F);
        handleCap4.func_78787_b(64, 32);
        handleCap4.field_78809_i = true;
        setRotation(handleCap4, 0F, 0F, 0F);

        // handleString is the only part with a zero among its sizes, (3, 5, 0). The other nine all
        // have three non-zero sizes.
        handleString = new ModelRenderer(this, 4, 16);
        handleString.func_78789_a(-1.5F, -3.0F, 0.0F, 3, 5, 0);
        handleString.func_78793_a(0.0F, 0.0F, 0.0F);
        handleString.func_78787_b(64, 32);
        handleString.field_78809_i = true;
        setRotation(handleString, 0F, 0F, 0F);
    }

    /**
     * Calls the superclass hook, then func_78087_a with the same six floats and the entity moved
     * to the last position, and only then draws. Any subclass override of func_78087_a therefore
     * runs before any part is drawn. f5 goes unchanged to every part, and both callers in this
     * document pass 0.0625F.
     */
    public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
        super.func_78088_a(entity, f, f1, f2, f3, f4, f5);
        func_78087_a(f, f1, f2, f3, f4, f5, entity);

        hammerTop.func_78785_a(f5);
        hammerHead.func_78785_a(f5);
        hammerRight.func_78785_a(f5);
        hammerLeft.func_78785_a(f5);

        handle.func_78785_a(f5);
        handleCap1.func_78785_a(f5);
        handleCap2.func_78785_a(f5);
        handleCap3.func_78785_a(f5);
        handleCap4.func_78785_a(f5);
        handleString.func_78785_a(f5);
    }

    /**
     * Draws the same ten parts in the same order as func_78088_a. It skips the superclass call and
     * func_78087_a, so nothing touches the parts before they are drawn.
     */
    public void render(float f5) {
        hammerTop.func_78785_a(f5);
        hammerHead.func_78785_a(f5);
        hammerRight.func_78785_a(f5);
        hammerLeft.func_78785_a(f5);

        handle.func_78785_a(f5);
        handleCap1.func_78785_a(f5);
        handleCap2.func_78785_a(f5);
        handleCap3.func_78785_a(f5);
        handleCap4.func_78785_a(f5);
        handleString.func_78785_a(f5);
    }

    /**
     * Assigns the three values straight into the part's fields, replacing earlier values rather
     * than adding to them. Every call in this class passes 0F for all three.
     */
    private void setRotation(ModelRenderer model, float x, float y, float z) {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }

}
