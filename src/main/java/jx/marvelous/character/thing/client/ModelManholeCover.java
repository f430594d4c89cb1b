/*
 * Builds a flat five-part model: a square plate with a thin strip along each of its sides, all
 * drawn from a 64 by 32 texture. The constructor sets every part's geometry and rotation once. The
 * render override first calls the inherited angle hook, then draws each part at the given scale in
 * a fixed order, so nothing here changes from frame to frame.
 */
package jx.marvelous.character.thing.client;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelManholeCover extends ModelBase
{
    //fields
    ModelRenderer manholeCover;
    ModelRenderer edgeFront;
    ModelRenderer edgeBack;
    ModelRenderer edgeRight;
    ModelRenderer edgeLeft;

    public ModelManholeCover() {
        this.field_78090_t = 64;
        this.field_78089_u = 32;
        
        //manholeCover
        this.manholeCover = new ModelRenderer(this, 0, 0);
        // The plate spans −7 to 7 on x and z and is one unit thick, so each side is 14 units long.
        this.manholeCover.func_78789_a(-7F, 0F, -7F, 14, 1, 14);
        this.manholeCover.func_78793_a(0F, 0F, 0F);
        this.manholeCover.func_78787_b(64, 32);
        this.manholeCover.field_78809_i = true;
        this.setRotation(this.manholeCover, 0F, 0F, 0F);
        //edgeFront
        this.edgeFront = new ModelRenderer(this, 0, 15);
        // Each strip is 12 long, two shorter than the plate, and sits in the single unit just
        // outside it: the front strip spans z −8 to −7 and the back strip spans z 7 to 8.
        this.edgeFront.func_78789_a(-6F, 0F, -8F, 12, 1, 1);
        this.edgeFront.func_78793_a(0F, 0F, 0F);
        this.edgeFront.func_78787_b(64, 32);
        this.edgeFront.field_78809_i = true;
        this.setRotation(this.edgeFront, 0F, 0F, 0F);
        //edgeBack
        this.edgeBack = new ModelRenderer(this, 0, 15);
        this.edgeBack.func_78789_a(-6F, 0F, 7F, 12, 1, 1);
        this.edgeBack.func_78793_a(0F, 0F, 0F);
        this.edgeBack.func_78787_b(64, 32);
        this.edgeBack.field_78809_i = true;
        this.setRotation(this.edgeBack, 0F, 0F, 0F);
        //edgeRight
        this.edgeRight = new ModelRenderer(this, 0, 17);
        // The side strips use the same shape turned sideways, 1 by 1 by 12, spanning x −8 to −7
        // and x 7 to 8.
        this.edgeRight.func_78789_a(-8F, 0F, -6F, 1, 1, 12);
        this.edgeRight.func_78793_a(0F, 0F, 0F);
        this.edgeRight.func_78787_b(64, 32);
        this.edgeRight.field_78809_i = true;
        this.setRotation(this.edgeRight, 0F, 0F, 0F);
        //edgeLeft
        this.edgeLeft = new ModelRenderer(this, 0, 17);
        this.edgeLeft.func_78789_a(7F, 0F, -6F, 1, 1, 12);
        this.edgeLeft.func_78793_a(0F, 0F, 0F);
        this.edgeLeft.func_78787_b(64, 32);
        this.edgeLeft.field_78809_i = true;
        this.setRotation(this.edgeLeft, 0F, 0F, 0F);
	}

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        // The inherited angle hook runs before any part is drawn, so a subclass that overrides it
        // can set angles first.
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        this.manholeCover.func_78785_a(scale);
        this.edgeFront.func_78785_a(scale);
        this.edgeBack.func_78785_a(scale);
        this.edgeRight.func_78785_a(scale);
        this.edgeLeft.func_78785_a(scale);
    }

    /**
     * Writes the three angles straight onto the part; every call in this class passes zeros.
     */
    private void setRotation(ModelRenderer model, float x, float y, float z) {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }
}
