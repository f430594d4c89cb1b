/*
 * Builds a wasp-like biped armor model and animates some of its parts each frame. The constructor
 * makes a helmet with visor and antennae, waist pods, arm guards, two pairs of wings and four flat
 * panels. The helmet, pods and guards are hung on the head, body and arm parts; the wings and
 * panels stay unattached and are drawn by the render override. That override runs the superclass
 * render, then the angle method, and only then draws the free parts. The angle method swings the
 * wings on a sine wave, slides the panels sideways over time and tilts both groups while the
 * entity sneaks.
 */
package jx.marvelous.client.model.suit;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;

public class ModelWaspSuit extends ModelBipedAsm {

    //head
    ModelRenderer helmetTop;
    ModelRenderer helmetFront;
    ModelRenderer helmetBack1;
    ModelRenderer helmetBack2;
    ModelRenderer helmetBack3;
    ModelRenderer visorR;
    ModelRenderer visorL;
    ModelRenderer helmetSideR;
    ModelRenderer helmetSideL;
    ModelRenderer antennaR;
    ModelRenderer antennaL;

    //body
    ModelRenderer wingR1;
    ModelRenderer wingR2;
    ModelRenderer wingL1;
    ModelRenderer wingL2;
    ModelRenderer waistPodR;
    ModelRenderer waistPodL;
    ModelRenderer holoR1;
    ModelRenderer holoR2;
    ModelRenderer holoL1;
    ModelRenderer holoL2;

    //arms
    ModelRenderer armGuardR;
    ModelRenderer armGuardL;

    public ModelWaspSuit() {
        this.field_78090_t = 128;
        this.field_78089_u = 64;
        // hairLength comes from the superclass. It is built here but is not added as a child of
        // any part in this constructor.
        this.hairLength = new ModelRenderer(this, 32, 0);
        this.hairLength.func_78789_a(-3.5F, -0.5F, 2.0F, 7, 5, 2);
        this.hairLength.func_78793_a(0.0F, 0.0F, 0.0F);
        this.hairLength.func_78787_b(128, 64);
        this.hairLength.field_78809_i = true;
        this.setRotation(this.hairLength, 0.0F, 0.0F, 0.0F);

        //head
        this.helmetTop = new ModelRenderer(this, 56, 16);
        // The helmet top is a 7 by 1 by 9 slab across the crown. The three back strips that follow
        // reuse one texture offset and step down one unit each, moving 0.1 inward in z each time.
        this.helmetTop.func_78789_a(-3.5F, -8.5F, -4.5F, 7, 1, 9);
        this.helmetTop.func_78793_a(0.0F, 0.0F, 0.0F);
        this.helmetTop.func_78787_b(64, 32);
        this.helmetTop.field_78809_i = true;
        this.setRotation(this.helmetTop, -0.0349066F, 0.0F, 0.0F);
        this.helmetFront = new ModelRenderer(this, 56, 26);
        this.helmetFront.func_78789_a(-4.5F, -7.5F, -5.7F, 9, 2, 2);
        this.helmetFront.func_78793_a(0.0F, 0.0F, 0.0F);
        this.helmetFront.func_78787_b(64, 32);
        this.helmetFront.field_78809_i = true;
        this.setRotation(this.helmetFront, -0.1745329F, 0.0F, 0.0F);
        this.helmetBack1 = new ModelRenderer(this, 56, 30);
        this.helmetBack1.func_78789_a(-3.5F, -7.5F, 3.4F, 7, 1, 1);
        this.helmetBack1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.helmetBack1.func_78787_b(64, 32);
        this.helmetBack1.field_78809_i = true;
        this.setRotation(this.helmetBack1, -0.0349066F, 0.0F, 0.0F);
        this.helmetBack2 = new ModelRenderer(this, 56, 30);
        this.helmetBack2.func_78789_a(-3.5F, -6.5F, 3.3F, 7, 1, 1);
        this.helmetBack2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.helmetBack2.func_78787_b(64, 32);
        this.helmetBack2.field_78809_i = true;
        this.setRotation(this.helmetBack2, -0.0349066F, 0.0F, 0.0F);
        this.helmetBack3 = new ModelRenderer(this, 56, 30);
        this.helmetBack3.func_78789_a(-3.5F, -5.5F, 3.2F, 7, 1, 1);
        this.helmetBack3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.helmetBack3.func_78787_b(64, 32);
        this.helmetBack3.field_78809_i = true;
        this.setRotation(this.helmetBack3, -0.0349066F, 0.0F, 0.0F);
        this.visorR = new ModelRenderer(this, 78, 26);
        // Each visor half is a 4 by 3 by 1 box. The right spans x -3.4 to 0.6 and the left -0.6 to
        // 3.4, so they overlap by 1.2 in the middle. They take opposite small yaw and roll angles.
        this.visorR.func_78789_a(-3.4F, -6.0F, -5.4F, 4, 3, 1);
        this.visorR.func_78793_a(0.0F, 0.0F, 0.0F);
        this.visorR.func_78787_b(64, 32);
        this.visorR.field_78809_i = true;
        this.setRotation(this.visorR, -0.1396263F, 0.1047198F, -0.0174533F);
        this.visorL = new ModelRenderer(this, 78, 30);
        this.visorL.func_78789_a(-0.6F, -6.0F, -5.4F, 4, 3, 1);
        this.visorL.func_78793_a(0.0F, 0.0F, 0.0F);
        this.visorL.func_78787_b(64, 32);
        this.visorL.field_78809_i = true;
        this.setRotation(this.visorL, -0.1396263F, -0.1047198F, 0.0174533F);
        this.helmetSideR = new ModelRenderer(this, 72, 30);
        this.helmetSideR.func_78789_a(-4.5F, -5.0F, -1.0F, 1, 2, 2);
        this.helmetSideR.func_78793_a(0.0F, 0.0F, 0.0F);
        this.helmetSideR.func_78787_b(64, 32);
        this.helmetSideR.field_78809_i = true;
        this.setRotation(this.helmetSideR, 0.0F, 0.0F, 0.0F);
        this.helmetSideL = new ModelRenderer(this, 72, 30);
        this.helmetSideL.func_78789_a(3.5F, -5.0F, -1.0F, 1, 2, 2);
        this.helmetSideL.func_78793_a(0.0F, 0.0F, 0.0F);
        this.helmetSideL.func_78787_b(64, 32);
        this.helmetSideL.field_78809_i = true;
        this.setRotation(this.helmetSideL, 0.0F, 0.0F, 0.0F);
        this.antennaR = new ModelRenderer(this, 56, 32);
        // Antennae are zero-width 7 by 2 panes at x ±4.1 with a shared pitch of -0.2094395. Their
        // rolls of ±0.0698132 point them in opposite directions, and each uses its own texture
        // offset.
        this.antennaR.func_78789_a(-4.1F, -10.0F, -2.0F, 0, 7, 2);
        this.antennaR.func_78793_a(0.0F, 0.0F, 0.0F);
        this.antennaR.func_78787_b(64, 32);
        this.antennaR.field_78809_i = true;
        this.setRotation(this.antennaR, -0.2094395F, 0.0F, -0.0698132F);
        this.antennaL = new ModelRenderer(this, 60, 32);
        this.antennaL.func_78789_a(4.1F, -10.0F, -2.0F, 0, 7, 2);
        this.antennaL.func_78793_a(0.0F, 0.0F, 0.0F);
        this.antennaL.func_78787_b(64, 32);
        this.antennaL.field_78809_i = true;
        this.setRotation(this.antennaL, -0.2094395F, 0.0F, 0.0698132F);

        //body
        this.wingR1 = new ModelRenderer(this, 80, 0);
        // Wings are flat 24 by 7 planes with zero depth. Right wings extend toward negative x (R1
        // from -23 to 1, R2 from -26 to -2) and left wings toward positive x (L1 from -1 to 23, L2
        // from 2 to 26). The layers sit at z 1.7 and 1.5, so upper and lower wings never share a
        // plane.
        this.wingR1.func_78789_a(-23.0F, 0.0F, 1.7F, 24, 7, 0);
        this.wingR1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.wingR1.func_78787_b(128, 64);
        this.wingR1.field_78809_i = true;
        this.setRotation(this.wingR1, 0.0F, 0.418879F, 0.3141593F);
        this.wingR2 = new ModelRenderer(this, 80, 0);
        this.wingR2.func_78789_a(-26.0F, 0.0F, 1.5F, 24, 7, 0);
        this.wingR2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.wingR2.func_78787_b(128, 64);
        this.wingR2.field_78809_i = true;
        this.setRotation(this.wingR2, 0.0F, 0.418879F, -0.3141593F);
        this.wingL1 = new ModelRenderer(this, 80, 7);
        this.wingL1.func_78789_a(-1.0F, 0.0F, 1.7F, 24, 7, 0);
        this.wingL1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.wingL1.func_78787_b(128, 64);
        this.wingL1.field_78809_i = true;
        this.setRotation(this.wingL1, 0.0F, -0.418879F, -0.3141593F);
        this.wingL2 = new ModelRenderer(this, 80, 7);
        this.wingL2.func_78789_a(2.0F, 0.0F, 1.5F, 24, 7, 0);
        this.wingL2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.wingL2.func_78787_b(128, 64);
        this.wingL2.field_78809_i = true;
        this.setRotation(this.wingL2, 0.0F, -0.418879F, 0.3141593F);
        this.waistPodR = new ModelRenderer(this, 56, 41);
        this.waistPodR.func_78789_a(-4.9F, 7.5F, -1.0F, 1, 2, 2);
        this.waistPodR.func_78793_a(0.0F, 0.0F, 0.0F);
        this.waistPodR.func_78787_b(64, 32);
        this.waistPodR.field_78809_i = true;
        this.setRotation(this.waistPodR, 0.0F, 0.0F, 0.0F);
        this.waistPodL = new ModelRenderer(this, 56, 41);
        this.waistPodL.func_78789_a(3.9F, 7.5F, -1.0F, 1, 2, 2);
        this.waistPodL.func_78793_a(0.0F, 0.0F, 0.0F);
        this.waistPodL.func_78787_b(64, 32);
        this.waistPodL.field_78809_i = true;
        this.setRotation(this.waistPodL, 0.0F, 0.0F, 0.0F);
        this.holoR1 = new ModelRenderer(this, 62, 41);
        // The four panels are zero-width 4 by 4 squares at x ±4.6, beside the waist pods. Each
        // side's pair has identical boxes but texture offsets eight rows apart. The per-frame code
        // slides their pivots in opposite directions, so each pair separates and crosses.
        this.holoR1.func_78789_a(-4.6F, 6.5F, -2.0F, 0, 4, 4);
        this.holoR1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.holoR1.func_78787_b(64, 32);
        this.holoR1.field_78809_i = true;
        this.setRotation(this.holoR1, 0.0F, 0.0F, 0.0F);
        this.holoR2 = new ModelRenderer(this, 62, 49);
        this.holoR2.func_78789_a(-4.6F, 6.5F, -2.0F, 0, 4, 4);
        this.holoR2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.holoR2.func_78787_b(64, 32);
        this.holoR2.field_78809_i = true;
        this.setRotation(this.holoR2, 0.0F, 0.0F, 0.0F);
        this.holoL1 = new ModelRenderer(this, 70, 41);
        this.holoL1.func_78789_a(4.6F, 6.5F, -2.0F, 0, 4, 4);
        this.holoL1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.holoL1.func_78787_b(64, 32);
        this.holoL1.field_78809_i = true;
        this.setRotation(this.holoL1, 0.0F, 0.0F, 0.0F);
        this.holoL2 = new ModelRenderer(this, 70, 49);
        this.holoL2.func_78789_a(4.6F, 6.5F, -2.0F, 0, 4, 4);
        this.holoL2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.holoL2.func_78787_b(64, 32);
        this.holoL2.field_78809_i = true;
        this.setRotation(this.holoL2, 0.0F, 0.0F, 0.0F);

        //arms
        this.armGuardR = new ModelRenderer(this, 0, 48);
        // Arm guards are 2 by 4 by 4 boxes rolled ±0.1396263 rad, about 8 degrees. The right and
        // left guards use different texture offsets.
        this.armGuardR.func_78789_a(-4.0F, 3.0F, -2.0F, 2, 4, 4);
        this.armGuardR.func_78793_a(0.0F, 0.0F, 0.0F);
        this.armGuardR.func_78787_b(64, 32);
        this.armGuardR.field_78809_i = true;
        this.setRotation(this.armGuardR, 0.0F, 0.0F, -0.1396263F);
        this.armGuardL = new ModelRenderer(this, 44, 48);
        this.armGuardL.func_78789_a(3.0F, 3.0F, -2.0F, 2, 4, 4);
        this.armGuardL.func_78793_a(0.0F, 0.0F, 0.0F);
        this.armGuardL.func_78787_b(64, 32);
        this.armGuardL.field_78809_i = true;
        this.setRotation(this.armGuardL, 0.0F, 0.0F, 0.1396263F);

        // Helmet parts go on the head, pods on the body and guards on each arm, so they follow
        // those parts. The wings and panels are not added to any part; they are drawn by the
        // render override below from their own pivots at the model origin.
        this.field_78116_c.func_78792_a(this.helmetTop);
        this.field_78116_c.func_78792_a(this.helmetFront);
        this.field_78116_c.func_78792_a(this.helmetBack1);
        this.field_78116_c.func_78792_a(this.helmetBack2);
        this.field_78116_c.func_78792_a(this.helmetBack3);
        this.field_78116_c.func_78792_a(this.visorR);
        this.field_78116_c.func_78792_a(this.visorL);
        this.field_78116_c.func_78792_a(this.helmetSideR);
        this.field_78116_c.func_78792_a(this.helmetSideL);
        this.field_78116_c.func_78792_a(this.antennaR);
        this.field_78116_c.func_78792_a(this.antennaL);
        this.field_78115_e.func_78792_a(this.waistPodR);
        this.field_78115_e.func_78792_a(this.waistPodL);
        this.field_78112_f.func_78792_a(this.armGuardR);
        this.field_78113_g.func_78792_a(this.armGuardL);
    }

    /**
     * Draws the superclass model first, then recomputes this model's angles so the wing and panel
     * values belong to the current entity and arguments. It then draws the eight free parts at the
     * same scale. Drawing them before the func_78087_a call would use the angles left from the
     * previous call.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing,
                             float limbSwingAmount, float ageInTicks,
                             float netHeadYaw, float headPitch, float scale) {

        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

        this.wingR1.func_78785_a(scale);
        this.wingR2.func_78785_a(scale);
        this.wingL1.func_78785_a(scale);
        this.wingL2.func_78785_a(scale);

        this.holoR1.func_78785_a(scale);
        this.holoR2.func_78785_a(scale);
        this.holoL1.func_78785_a(scale);
        this.holoL2.func_78785_a(scale);
    }

    /**
     * Runs the superclass posing, then writes wing yaw, panel pivot x and wing and panel pitch.
     * Every one of these fields is assigned on each call, in both sneak branches, so no value from
     * an earlier call survives. The entity must be non-null, because its tick count and sneak
     * state are read.
     */
    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount,
                             float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {

        super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        float speed = 2F;
        float range = 0.5F;
        float bottomRange = 0.2F;
        float topOffset = 0.7F;
        float bottomOffset = 0.35F;
        // All four wings share the phase ageInTicks * 2 + limbSwing. Upper wings swing 0.5 around
        // ±0.7, so the right yaw spans 0.2 to 1.2 and the left is always its negative. Lower wings
        // swing 0.2 around ±0.35 in the opposite direction: when the sine is 1, the right upper
        // wing is at 1.2 while the right lower is at -0.2 + 0.35 = 0.15.
        wingR1.field_78796_g = range * MathHelper.func_76126_a(ageInTicks * speed + limbSwing) + topOffset;
        wingR2.field_78796_g = -(bottomRange * MathHelper.func_76126_a(ageInTicks * speed + limbSwing)) + bottomOffset;
        wingL1.field_78796_g = -range * MathHelper.func_76126_a(ageInTicks * speed + limbSwing) - topOffset;
        wingL2.field_78796_g = bottomRange * MathHelper.func_76126_a(ageInTicks * speed + limbSwing) - bottomOffset;

        float holoSpeed = 12F;
        // Panels follow the entity's tick count divided by 12, so one full sway takes about 2π ×
        // 12 ≈ 75 ticks, and the value changes only when that count changes. At tick 18, 18 / 12 =
        // 1.5 and the sine is about 0.997. That puts holoR1 at about 0.30, holoR2 at -0.20, holoL1
        // at -0.30 and holoL2 at 0.20.
        holoR1.field_78800_c = (0.25F * MathHelper.func_76126_a(entity.field_70173_aa / holoSpeed)) + 0.05F;
        holoR2.field_78800_c = -(0.25F * MathHelper.func_76126_a(entity.field_70173_aa / holoSpeed)) + 0.05F;
        holoL1.field_78800_c = -(0.25F * MathHelper.func_76126_a(entity.field_70173_aa / holoSpeed)) - 0.05F;
        holoL2.field_78800_c = (0.25F * MathHelper.func_76126_a(entity.field_70173_aa / holoSpeed)) - 0.05F;

        // While sneaking, wings and panels get a fixed pitch of 0.5 rad, about 29 degrees. They
        // are not children of the body, so they get no tilt from it and it must be set here. The
        // else branch resets the pitch to 0 once the entity stops sneaking.
        if (entity.func_70093_af()) {
            wingR1.field_78795_f = 0.5F;
            wingR2.field_78795_f = 0.5F;

            wingL1.field_78795_f = 0.5F;
            wingL2.field_78795_f = 0.5F;

            holoR1.field_78795_f = 0.5F;
            holoR2.field_78795_f = 0.5F;

            holoL1.field_78795_f = 0.5F;
            holoL2.field_78795_f = 0.5F;
        } else {
            wingR1.field_78795_f = 0;
            wingR2.field_78795_f = 0;

            wingL1.field_78795_f = 0;
            wingL2.field_78795_f = 0;

            holoR1.field_78795_f = 0;
            holoR2.field_78795_f = 0;

            holoL1.field_78795_f = 0;
            holoL2.field_78795_f = 0;
        }
    }
}
