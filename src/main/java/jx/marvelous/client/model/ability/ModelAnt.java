/*
 * Defines an ant model with head, thorax, a three-segment abdomen, six legs, two wings, antennae,
 * mandibles and a stinger, and animates it every frame. The constructor builds every part and
 * passes the antennae and mandibles to head, and abdomen2, abdomen3 and the stinger to abdomen1,
 * through func_78792_a. func_78088_a first calls func_78087_a to recompute angles from the
 * movement and time arguments. It then draws the opaque parts, and draws the wings last inside an
 * alpha-blend section. setRotateAngle is the shared helper that writes an x, y, z triple onto a
 * part.
 */
package jx.marvelous.client.model.ability;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;

import org.lwjgl.opengl.GL11;

public class ModelAnt extends ModelBase
{
    /**
     * The fields are public, but func_78087_a reassigns the head, leg, mandible and wing angles on
     * every call, so outside changes to those angles last only until the next pose.
     */
    public ModelRenderer head;
    public ModelRenderer thorax;
    public ModelRenderer wingR;
    public ModelRenderer wingL;
    public ModelRenderer abdomen1;
    public ModelRenderer legR1;
    public ModelRenderer legR2;
    public ModelRenderer legR3;
    public ModelRenderer legL1;
    public ModelRenderer legL2;
    public ModelRenderer legL3;
    public ModelRenderer antennaR1;
    public ModelRenderer antennaR2;
    public ModelRenderer antennaL1;
    public ModelRenderer antennaL2;
    public ModelRenderer mandibleR1;
    public ModelRenderer mandibleR2;
    public ModelRenderer mandibleL1;
    public ModelRenderer mandibleL2;
    public ModelRenderer abdomen2;
    public ModelRenderer abdomen3;
    public ModelRenderer stinger;

    public ModelAnt()
    {
        this.field_78090_t = 64;
        this.field_78089_u = 64;
        this.head = new ModelRenderer(this, 0, 0);
        this.head.func_78793_a(0.0F, 15.0F, -3.0F);
        this.head.func_78790_a(-4.0F, -4.0F, -8.0F, 8, 8, 8, 0.0F);
        this.legL2 = new ModelRenderer(this, 28, 19);
        this.legL2.func_78793_a(4.0F, 15.0F, 1.0F);
        // Left legs span x -1 to 15 and right legs span -15 to 1, so each leg reaches outward from
        // its own side. Their y and z angles set here are replaced by func_78087_a.
        this.legL2.func_78790_a(-1.0F, -1.0F, -1.0F, 16, 2, 2, 0.0F);
        // 0.3926991 is π/8 and 0.58119464 is π/4 × 0.74, the same base values func_78087_a
        // computes for the middle legs.
        this.setRotateAngle(legL2, 0.0F, -0.3926991F, 0.58119464F);
        this.antennaL1 = new ModelRenderer(this, 0, 0);
        this.antennaL1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.antennaL1.func_78790_a(-1.7F, -9.0F, -6.5F, 1, 4, 1, 0.0F);
        this.setRotateAngle(antennaL1, 0.38397244F, -0.41887903F, 0.0F);
        this.legR2 = new ModelRenderer(this, 28, 19);
        this.legR2.func_78793_a(-4.0F, 15.0F, 1.0F);
        this.legR2.func_78790_a(-15.0F, -1.0F, -1.0F, 16, 2, 2, 0.0F);
        this.setRotateAngle(legR2, 0.0F, 0.3926991F, -0.58119464F);
        this.antennaL2 = new ModelRenderer(this, 28, 11);
        this.antennaL2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.antennaL2.func_78790_a(-1.7F, -10.0F, -12.5F, 1, 1, 7, 0.0F);
        this.setRotateAngle(antennaL2, 0.38397244F, -0.41887903F, 0.0F);
        this.mandibleR2 = new ModelRenderer(this, 25, 5);
        this.mandibleR2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.mandibleR2.func_78790_a(0.7F, -1.0F, -11.0F, 2, 1, 1, 0.0F);
        this.setRotateAngle(mandibleR2, 0.38397244F, 0.41887903F, 0.0F);
        this.wingL = new ModelRenderer(this, 0, 31);
        this.wingL.func_78793_a(3.0F, 11.5F, -2.5F);
        // The 0 height makes each wing a flat 9 by 24 sheet. Its x pitch of 0.31415927 (π/10)
        // stays as set here, while y and z are reset on each pose call.
        this.wingL.func_78790_a(-4.5F, 0.0F, 0.0F, 9, 0, 24, 0.0F);
        this.setRotateAngle(wingL, 0.31415927F, 0.38397244F, 0.2617994F);
        this.legR1 = new ModelRenderer(this, 28, 19);
        this.legR1.func_78793_a(-4.0F, 15.0F, -1.0F);
        this.legR1.func_78790_a(-15.0F, -1.0F, -1.0F, 16, 2, 2, 0.0F);
        this.setRotateAngle(legR1, 0.0F, -0.7853982F, -0.7853982F);
        this.wingR = new ModelRenderer(this, -24, 31);
        this.wingR.func_78793_a(-3.0F, 11.5F, -2.5F);
        this.wingR.func_78790_a(-4.5F, 0.0F, 0.0F, 9, 0, 24, 0.0F);
        this.setRotateAngle(wingR, 0.31415927F, -0.38397244F, -0.2617994F);
        this.mandibleR1 = new ModelRenderer(this, 24, 0);
        this.mandibleR1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.mandibleR1.func_78790_a(-1.3F, -1.0F, -11.0F, 2, 1, 4, 0.0F);
        this.setRotateAngle(mandibleR1, 0.38397244F, 0.41887903F, 0.0F);
        this.mandibleL1 = new ModelRenderer(this, 24, 0);
        this.mandibleL1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.mandibleL1.func_78790_a(-0.7F, -1.0F, -11.0F, 2, 1, 4, 0.0F);
        this.setRotateAngle(mandibleL1, 0.38397244F, -0.41887903F, 0.0F);
        this.legL1 = new ModelRenderer(this, 28, 19);
        this.legL1.func_78793_a(4.0F, 15.0F, -1.0F);
        this.legL1.func_78790_a(-1.0F, -1.0F, -1.0F, 16, 2, 2, 0.0F);
        this.setRotateAngle(legL1, 0.0F, 0.7853982F, 0.7853982F);
        this.abdomen1 = new ModelRenderer(this, 0, 16);
        this.abdomen1.func_78793_a(0.0F, 15.0F, 3.0F);
        this.abdomen1.func_78790_a(-5.0F, -4.0F, 0.0F, 10, 8, 7, 0.0F);
        this.mandibleL2 = new ModelRenderer(this, 25, 5);
        this.mandibleL2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.mandibleL2.func_78790_a(-2.7F, -1.0F, -11.0F, 2, 1, 1, 0.0F);
        this.setRotateAngle(mandibleL2, 0.38397244F, -0.41887903F, 0.0F);
        this.legL3 = new ModelRenderer(this, 28, 19);
        this.legL3.func_78793_a(4.0F, 15.0F, 2.0F);
        this.legL3.func_78790_a(-1.0F, -1.0F, -1.0F, 16, 2, 2, 0.0F);
        this.setRotateAngle(legL3, 0.0F, -0.7853982F, 0.7853982F);
        this.antennaR2 = new ModelRenderer(this, 28, 11);
        this.antennaR2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.antennaR2.func_78790_a(0.7F, -10.0F, -12.5F, 1, 1, 7, 0.0F);
        this.setRotateAngle(antennaR2, 0.38397244F, 0.41887903F, 0.0F);
        this.stinger = new ModelRenderer(this, 54, 28);
        this.stinger.func_78793_a(0.0F, 0.0F, 0.0F);
        this.stinger.func_78790_a(-2.0F, -1.0F, 10.0F, 4, 2, 1, 0.0F);
        this.legR3 = new ModelRenderer(this, 28, 19);
        this.legR3.func_78793_a(-4.0F, 15.0F, 2.0F);
        this.legR3.func_78790_a(-15.0F, -1.0F, -1.0F, 16, 2, 2, 0.0F);
        this.setRotateAngle(legR3, 0.0F, 0.7853982F, -0.7853982F);
        this.abdomen2 = new ModelRenderer(this, 34, 23);
        this.abdomen2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.abdomen2.func_78790_a(-4.0F, -3.0F, 7.0F, 8, 6, 2, 0.0F);
        this.thorax = new ModelRenderer(this, 38, 5);
        this.thorax.func_78793_a(0.0F, 15.0F, 0.0F);
        this.thorax.func_78790_a(-3.5F, -3.5F, -3.0F, 7, 7, 6, 0.0F);
        this.antennaR1 = new ModelRenderer(this, 0, 0);
        this.antennaR1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.antennaR1.func_78790_a(0.7F, -9.0F, -6.5F, 1, 4, 1, 0.0F);
        this.setRotateAngle(antennaR1, 0.38397244F, 0.41887903F, 0.0F);
        this.abdomen3 = new ModelRenderer(this, 45, 0);
        this.abdomen3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.abdomen3.func_78790_a(-3.0F, -2.0F, 9.0F, 6, 4, 1, 0.0F);
        // func_78088_a draws only head, thorax, abdomen1 and the six legs directly. The antennae,
        // mandibles, stinger, abdomen2 and abdomen3 appear only because they are passed here.
        this.head.func_78792_a(this.antennaL1);
        this.head.func_78792_a(this.antennaL2);
        this.head.func_78792_a(this.mandibleR2);
        this.head.func_78792_a(this.mandibleR1);
        this.head.func_78792_a(this.mandibleL1);
        this.head.func_78792_a(this.mandibleL2);
        this.head.func_78792_a(this.antennaR2);
        this.abdomen1.func_78792_a(this.stinger);
        this.abdomen1.func_78792_a(this.abdomen2);
        this.head.func_78792_a(this.antennaR1);
        this.abdomen1.func_78792_a(this.abdomen3);
    }
    
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // The pose is computed before any part is drawn, so the drawing uses angles for the
        // current arguments and not those from an earlier call.
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
    	head.func_78785_a(scale);
        legL2.func_78785_a(scale);
        legR2.func_78785_a(scale);
        legR1.func_78785_a(scale);
        legL1.func_78785_a(scale);
        abdomen1.func_78785_a(scale);
        legL3.func_78785_a(scale);
        legR3.func_78785_a(scale);
        thorax.func_78785_a(scale);
        // The wings are drawn after every opaque part, with source-alpha blending, so partly
        // transparent texels mix with what is already drawn. Blending is switched off afterwards
        // whatever its earlier state was, and the push and pop keep matrix changes made while
        // drawing the wings from carrying over.
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glPushMatrix();
        wingR.func_78785_a(scale);
        wingL.func_78785_a(scale);
        GL11.glPopMatrix();
        GL11.glDisable(GL11.GL_BLEND);
    }
    
    /**
     * Assigns x, y and z to field_78795_f, field_78796_g and field_78808_h. It replaces the
     * previous values rather than adding to them.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) 
    {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
    
    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
        // 57.295776 is 180/π, so degree inputs become radians; for example, netHeadYaw 90 gives
        // about 1.571.
        head.field_78796_g = netHeadYaw / 57.295776F;
        head.field_78795_f = headPitch / 57.295776F;
        
        // args1 = π/4 (about 0.785) is the base z splay of the front and back legs, and the middle
        // legs get 0.74 of it, about 0.581. cosine2 = 0.4 is the swing amplitude per unit of
        // limbSwingAmount.
        final float args1 = (float) Math.PI / 4F;
        final float cosine2 = 0.4F;
        
        legR3.field_78808_h = -args1;
        legL3.field_78808_h = args1;
        legR2.field_78808_h = -args1 * 0.74F;
        legL2.field_78808_h = args1 * 0.74F;
        legR1.field_78808_h = -args1;
        legL1.field_78808_h = args1;
        float rotationFactor = -0.0F;
        // With args2 = π/8, the base y angles are +0.785 for legR3, +0.393 for legR2 and -0.785
        // for legR1, and the left legs take the negated values. rotationFactor is -0.0, so it
        // shifts nothing.
        float args2 = (float) Math.PI / 8F;
        legR3.field_78796_g = args2 * 2.0F + rotationFactor;
        legL3.field_78796_g = -args2 * 2.0F - rotationFactor;
        legR2.field_78796_g = args2 + rotationFactor;
        legL2.field_78796_g = -args2 - rotationFactor;
        legR1.field_78796_g = -args2 * 2.0F + rotationFactor;
        legL1.field_78796_g = args2 * 2.0F - rotationFactor;
        // The three y swings share frequency 0.6662×2 with phases 0, π and 1.5π. The z lifts use
        // the absolute sine at half that frequency, so they are never negative. Trace limbSwing 0
        // and limbSwingAmount 1: args3 = -0.4, args4 = 0.4, args5 ≈ 0, args6 = 0, args7 ≈ 0 and
        // args8 = 0.4. With limbSwingAmount 0, all six are 0 and the legs hold the base pose.
        final float args3 = -MathHelper.func_76134_b(limbSwing * 0.6662F * 2.0F + 0.0F) * cosine2 * limbSwingAmount;
        final float args4 = -MathHelper.func_76134_b(limbSwing * 0.6662F * 2.0F + (float) Math.PI) * cosine2 * limbSwingAmount;
        final float args5 = -MathHelper.func_76134_b(limbSwing * 0.6662F * 2.0F + (float) Math.PI * 1.5F) * cosine2 * limbSwingAmount;
        final float args6 = Math.abs(MathHelper.func_76126_a(limbSwing * 0.6662F + 0.0F) * cosine2) * limbSwingAmount;
        final float args7 = Math.abs(MathHelper.func_76126_a(limbSwing * 0.6662F + (float) Math.PI) * cosine2) * limbSwingAmount;
        final float args8 = Math.abs(MathHelper.func_76126_a(limbSwing * 0.6662F + (float) Math.PI * 1.5F) * cosine2) * limbSwingAmount;
        // Each right leg adds the value and its left partner subtracts it, so the two sides stay
        // mirror images. In the trace above, legR3 y becomes 0.785 - 0.4 = 0.385 and legL3 becomes
        // -0.385.
        legR3.field_78796_g += args3;
        legL3.field_78796_g += -args3;
        legR2.field_78796_g += args4;
        legL2.field_78796_g += -args4;
        legR1.field_78796_g += args5;
        legL1.field_78796_g += -args5;
        legR3.field_78808_h += args6;
        legL3.field_78808_h += -args6;
        legR2.field_78808_h += args7;
        legL2.field_78808_h += -args7;
        legR1.field_78808_h += args8;
        legL1.field_78808_h += -args8;
        // The mandibles oscillate by ±0.08 around ±0.3, so the right pair stays between 0.22 and
        // 0.38 and the left pair between -0.38 and -0.22.
        mandibleR1.field_78796_g = 0.08F * MathHelper.func_76126_a(ageInTicks * 1.45F + limbSwingAmount) + 0.3F;
        mandibleR2.field_78796_g = 0.08F * MathHelper.func_76126_a(ageInTicks * 1.45F + limbSwingAmount) + 0.3F;
        mandibleL1.field_78796_g = -(0.08F * MathHelper.func_76126_a(ageInTicks * 1.45F + limbSwingAmount)) - 0.3F;
        mandibleL2.field_78796_g = -(0.08F * MathHelper.func_76126_a(ageInTicks * 1.45F + limbSwingAmount)) - 0.3F;
        final float wingSpeed = 1.8F;
        final float wingRotationDeviation = 0.6F;
        final float wingOffset = 0.7F;
        // The wing y angle flaps at rate 1.8 with amplitude 0.6 about an offset of 0.7. wingR
        // ranges from -1.3 to -0.1 and wingL from 0.1 to 1.3. The z roll is a slower ±0.4 wave at
        // rate 0.8, also mirrored.
        wingR.field_78796_g = wingRotationDeviation * MathHelper.func_76126_a(ageInTicks * wingSpeed + limbSwingAmount) - wingOffset;
        wingL.field_78796_g = -(wingRotationDeviation * MathHelper.func_76126_a(ageInTicks * wingSpeed + limbSwingAmount)) + wingOffset;
        wingR.field_78808_h = -(0.4F * MathHelper.func_76126_a(ageInTicks * 0.8F + limbSwingAmount));
        wingL.field_78808_h = 0.4F * MathHelper.func_76126_a(ageInTicks * 0.8F + limbSwingAmount);
    }
    
}
