/*
 * Builds a jointed multi-part body model from ModelRenderer boxes and moves some of its parts each
 * frame. The constructor creates each of the 56 public parts and gives it texture coordinates, box
 * values, a position and sometimes fixed values through setRotateAngle. It then links them with
 * func_78792_a into chains that all lead back to Body01. func_78088_a first runs func_78087_a,
 * which rewrites a few fields from the entity's field_70173_aa and limbSwingAmount, and then makes
 * a single call on Body01.
 */
package jx.marvelous.client.model.ability;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;

/**
 * Every part field is public and assigned once, in the constructor, so code holding the model can
 * read or change a part's values between frames.
 */
public class ModelShark extends ModelBase {
    //fields
    public ModelRenderer Body01;
    public ModelRenderer Neck01;
    public ModelRenderer DorsalFin01;
    public ModelRenderer Tail01;
    public ModelRenderer HandFin06;
    public ModelRenderer HandFin01;
    public ModelRenderer Head01;
    public ModelRenderer TopHead01;
    public ModelRenderer UpperJaw01;
    public ModelRenderer Head02;
    public ModelRenderer Jaw01;
    public ModelRenderer UpperJaw02;
    public ModelRenderer UpTeeth01;
    public ModelRenderer Head03;
    public ModelRenderer Jaw02;
    public ModelRenderer LowTeeth01;
    public ModelRenderer DorsalFin02;
    public ModelRenderer DorsalFin03;
    public ModelRenderer DorsalFin04;
    public ModelRenderer Tail02;
    public ModelRenderer Tail03;
    public ModelRenderer SmallHandFin01;
    public ModelRenderer SmallHandFin06;
    public ModelRenderer Tail04;
    public ModelRenderer Tail05;
    public ModelRenderer TailDorsalFin01;
    public ModelRenderer TailDorsalFin03;
    public ModelRenderer TailFin02;
    public ModelRenderer TailFin01;
    public ModelRenderer TailFin02b;
    public ModelRenderer TailFin02c;
    public ModelRenderer TailFin02d;
    public ModelRenderer TailFin02e;
    public ModelRenderer TailFin01b;
    public ModelRenderer TailFin01c;
    public ModelRenderer TailFin01d;
    public ModelRenderer TailFin01e;
    public ModelRenderer TailFin01f;
    public ModelRenderer TailDorsalFin02;
    public ModelRenderer TailDorsalFin04;
    public ModelRenderer SmallHandFin02;
    public ModelRenderer SmallHandFin03;
    public ModelRenderer SmallHandFin04;
    public ModelRenderer SmallHandFin05;
    public ModelRenderer SmallHandFin07;
    public ModelRenderer SmallHandFin08;
    public ModelRenderer SmallHandFin09;
    public ModelRenderer SmallHandFin10;
    public ModelRenderer HandFin07;
    public ModelRenderer HandFin08;
    public ModelRenderer HandFin09;
    public ModelRenderer HandFin10;
    public ModelRenderer HandFin02;
    public ModelRenderer HandFin03;
    public ModelRenderer HandFin04;
    public ModelRenderer HandFin05;

    public ModelShark() {
        // Both values are set before any ModelRenderer below is built with this model. The largest
        // second texture coordinate used below is 179, on TailFin01f, and the largest first one is
        // 145.
        field_78090_t = 200;
        field_78089_u = 200;

        // Parts are created in no particular nesting order. The tree is fixed only by the
        // func_78792_a calls at the end of the constructor, so moving a construction block here
        // does not change which part another part hangs under.
        TailFin02b = new ModelRenderer(this, 63, 128);
        TailFin02b.func_78790_a(-0.5F, 0F, 0F, 1, 3, 4, 0F);
        TailFin02b.func_78793_a(0F, 3F, 1F);

        TailFin01e = new ModelRenderer(this, 29, 166);
        TailFin01e.func_78790_a(-0.5F, -1F, 0F, 1, 1, 2, 0F);
        TailFin01e.func_78793_a(0F, -2F, 1F);

        // HandFin01 and HandFin06 form a mirrored pair that shares texture (141, 91). The first
        // box value is 0 against -3, the position x is 6 against -6, and the second and third
        // setRotateAngle values have opposite signs. The pairs 02/07, 03/08, 04/09 and 05/10
        // follow the same pattern, so a change to one side needs the matching sign-flipped change
        // on the other.
        HandFin01 = new ModelRenderer(this, 141, 91);
        HandFin01.func_78790_a(0F, 0F, 0F, 3, 1, 7, 0F);
        HandFin01.func_78793_a(6F, 2.5F, 1F);
        setRotateAngle(HandFin01, 0F, -0.13665928F, 0.7285004F);

        SmallHandFin07 = new ModelRenderer(this, 119, 116);
        SmallHandFin07.func_78790_a(-1F, 0f, 0f, 1, 1, 4, 0F);
        SmallHandFin07.func_78793_a(-2F, 0F, 0.7F);
        setRotateAngle(SmallHandFin07, 0F, 0.13665928F, 0F);

        // TailFin01 and TailFin02 both sit at 1.9 on Tail05, with first setRotateAngle values of
        // -0.5462881 and +0.5462881. This makes the two forked fins symmetric about Tail05. The b
        // to f and b to e pieces then extend each fork in turn.
        TailFin01 = new ModelRenderer(this, 29, 116);
        TailFin01.func_78790_a(-0.5F, -4F, 0F, 1, 4, 6, 0F);
        TailFin01.func_78793_a(0F, -2F, 1.9F);
        setRotateAngle(TailFin01, -0.5462881F, 0F, 0F);

        SmallHandFin02 = new ModelRenderer(this, 119, 116);
        SmallHandFin02.func_78790_a(0F, 0f, 0f, 1, 1, 4, 0F);
        SmallHandFin02.func_78793_a(2F, 0F, 0.7F);
        setRotateAngle(SmallHandFin02, 0F, -0.13665928F, 0F);

        Head01 = new ModelRenderer(this, 62, 26);
        Head01.func_78790_a(-4.5F, -5.5F, -5F, 9, 11, 5, 0F);
        Head01.func_78793_a(0F, 0F, -6F);

        // TailDorsalFin03 and TailDorsalFin01 use opposite signs (0.18203785 and -0.18203785), as
        // do their linked pieces 04 and 02 (0.3642502 and -0.3642502). Both pairs hang from
        // Tail04.
        TailDorsalFin03 = new ModelRenderer(this, 145, 8);
        TailDorsalFin03.func_78790_a(0F, 0F, 0F, 1, 1, 2, 0F);
        TailDorsalFin03.func_78793_a(0F, 3F, 2F);
        setRotateAngle(TailDorsalFin03, 0.18203785F, 0F, 0F);

        TailFin01c = new ModelRenderer(this, 29, 144);
        TailFin01c.func_78790_a(-0.5F, -2F, 0F, 1, 2, 4, 0F);
        TailFin01c.func_78793_a(0F, -3F, 1F);

        // Each tail segment's third position value equals the sixth func_78790_a value of the
        // segment it is linked under. Body01 gives 12, which is Tail01's z. Tail01 gives 8, which
        // is Tail02's z. Then Tail02 gives 6, Tail03 gives 7 and Tail04 gives 8, matching the z
        // values of Tail03, Tail04 and Tail05. Changing a segment's sixth value without moving the
        // next segment opens or overlaps the joint.
        Tail05 = new ModelRenderer(this, 0, 121);
        Tail05.func_78790_a(-1F, -2F, 0F, 2, 4, 7, 0F);
        Tail05.func_78793_a(0F, 0F, 8F);

        UpperJaw02 = new ModelRenderer(this, 87, 68);
        UpperJaw02.func_78790_a(-3.5F, -2F, -7F, 7, 2, 7, 0F);
        UpperJaw02.func_78793_a(0F, 2F, -5F);
        setRotateAngle(UpperJaw02, -0.5462881F, 0F, 0F);

        TailDorsalFin02 = new ModelRenderer(this, 145, 21);
        TailDorsalFin02.func_78790_a(0F, -1F, 0F, 1, 1, 1, 0F);
        TailDorsalFin02.func_78793_a(0F, -1F, 0.5F);
        setRotateAngle(TailDorsalFin02, -0.3642502F, 0F, 0F);

        Head03 = new ModelRenderer(this, 87, 95);
        Head03.func_78790_a(-4F, 0F, -4F, 8, 1, 4, 0F);
        Head03.func_78793_a(0F, -1F, 0F);

        TailFin01d = new ModelRenderer(this, 29, 155);
        TailFin01d.func_78790_a(-0.5F, -2F, 0F, 1, 2, 3, 0F);
        TailFin01d.func_78793_a(0F, -2F, 1F);

        // SmallHandFin01 to 05 and SmallHandFin06 to 10 mirror each other like the HandFin chains.
        // The pairs share texture coordinates, have x positions of 4/-4, 2/-2, 1/-1, 1/-1 and
        // 1/-1, and use opposite-signed values. Both chains are linked under Tail02, not Body01.
        SmallHandFin01 = new ModelRenderer(this, 119, 105);
        SmallHandFin01.func_78790_a(0F, 0F, 0F, 2, 1, 5, 0F);
        SmallHandFin01.func_78793_a(4F, 3.5F, 0.5F);
        setRotateAngle(SmallHandFin01, 0F, -0.13665928F, 0.7285004F);

        TailDorsalFin01 = new ModelRenderer(this, 145, 21);
        TailDorsalFin01.func_78790_a(0F, -1F, 0F, 1, 1, 2, 0F);
        TailDorsalFin01.func_78793_a(0F, -3F, 1F);
        setRotateAngle(TailDorsalFin01, -0.18203785F, 0F, 0F);

        UpTeeth01 = new ModelRenderer(this, 139, 51);
        UpTeeth01.func_78790_a(-3.5F, 0F, -5F, 7, 1, 5, 0F);
        UpTeeth01.func_78793_a(0F, 2F, 0.5F);

        Tail04 = new ModelRenderer(this, 0, 101);
        Tail04.func_78790_a(-2F, -3F, 0F, 4, 6, 8, 0F);
        Tail04.func_78793_a(0F, 0F, 7F);


        DorsalFin03 = new ModelRenderer(this, 145, 21);
        DorsalFin03.func_78790_a(-0.5F, -2F, 0F, 1, 2, 3, 0F);
        DorsalFin03.func_78793_a(0F, -3F, 1F);
        setRotateAngle(DorsalFin03, -0.27314404F, 0F, 0F);

        Tail01 = new ModelRenderer(this, 0, 30);
        Tail01.func_78790_a(-5F, -6F, 0F, 10, 13, 8, 0F);
        Tail01.func_78793_a(0F, -0.5F, 12F);

        TailFin02d = new ModelRenderer(this, 63, 152);
        TailFin02d.func_78790_a(-0.5F, 0F, 0F, 1, 2, 2, 0F);
        TailFin02d.func_78793_a(0F, 2F, 1F);

        Tail02 = new ModelRenderer(this, 0, 56);
        Tail02.func_78790_a(-4F, -5F, 0F, 8, 11, 6, 0F);
        Tail02.func_78793_a(0F, -0.5F, 8F);

        TopHead01 = new ModelRenderer(this, 87, 53);
        TopHead01.func_78790_a(-3.5F, 0F, 0F, 7, 2, 11, 0F);
        TopHead01.func_78793_a(0F, -3.3F, -14.9F);
        setRotateAngle(TopHead01, 0.18203785F, 0F, 0F);

        // UpperJaw01's z of -5 matches Head01's third box value of -5, just as Head01's z of -6
        // matches Neck01's -6. UpTeeth01 and UpperJaw02 are linked under UpperJaw01 and follow it.
        UpperJaw01 = new ModelRenderer(this, 52, 53);
        UpperJaw01.func_78790_a(-4F, 0F, -5F, 8, 2, 5, 0F);
        UpperJaw01.func_78793_a(0F, 0F, -5F);

        HandFin09 = new ModelRenderer(this, 141, 126);
        HandFin09.func_78790_a(-2F, 0F, 0F, 2, 1, 2, 0F);
        HandFin09.func_78793_a(-3F, 0F, 0.5F);
        setRotateAngle(HandFin09, 0F, 0.22759093F, 0F);

        TailFin02 = new ModelRenderer(this, 63, 116);
        TailFin02.func_78790_a(-0.5F, 0F, 0F, 1, 3, 5, 0F);
        TailFin02.func_78793_a(0F, 2F, 1.9F);
        setRotateAngle(TailFin02, 0.5462881F, 0F, 0F);

        Head02 = new ModelRenderer(this, 52, 95);
        Head02.func_78790_a(-4F, 0F, -8F, 8, 3, 8, 0F);
        Head02.func_78793_a(0F, -3F, -4.4F);

        LowTeeth01 = new ModelRenderer(this, 139, 65);
        LowTeeth01.func_78790_a(-3F, 0F, -5F, 6, 1, 5, 0F);
        LowTeeth01.func_78793_a(0F, -1F, 0.5F);

        HandFin08 = new ModelRenderer(this, 141, 116);
        HandFin08.func_78790_a(-3F, 0F, 0F, 3, 1, 3, 0F);
        HandFin08.func_78793_a(-3F, 0F, 1F);
        setRotateAngle(HandFin08, 0F, 0.18203785F, 0F);

        // DorsalFin01's first value, -0.31869712, is never touched by func_78087_a, which rewrites
        // only field_78796_g. The fixed tilt therefore stays while the other field swings.
        DorsalFin01 = new ModelRenderer(this, 145, 21);
        DorsalFin01.func_78790_a(-0.5F, -4F, 0F, 1, 4, 7, 0F);
        DorsalFin01.func_78793_a(0F, -7F, 10F);
        setRotateAngle(DorsalFin01, -0.31869712F, 0F, 0F);

        TailFin01f = new ModelRenderer(this, 29, 179);
        TailFin01f.func_78790_a(-0.5F, -1F, 0F, 1, 1, 1, 0F);
        TailFin01f.func_78793_a(0F, -1F, 1F);

        TailDorsalFin04 = new ModelRenderer(this, 145, 8);
        TailDorsalFin04.func_78790_a(0F, 0F, 0F, 1, 1, 1, 0F);
        TailDorsalFin04.func_78793_a(0F, 1F, 0.5F);
        setRotateAngle(TailDorsalFin04, 0.3642502F, 0F, 0F);

        SmallHandFin09 = new ModelRenderer(this, 119, 142);
        SmallHandFin09.func_78790_a(-1F, 0f, 0f, 1, 1, 2, 0F);
        SmallHandFin09.func_78793_a(-1F, 0F, 0.7F);
        setRotateAngle(SmallHandFin09, 0F, 0.13665928F, 0F);

        SmallHandFin03 = new ModelRenderer(this, 119, 131);
        SmallHandFin03.func_78790_a(0F, 0f, 0f, 1, 1, 3, 0F);
        SmallHandFin03.func_78793_a(1F, 0F, 0.7F);
        setRotateAngle(SmallHandFin03, 0F, -0.13665928F, 0F);

        TailFin02c = new ModelRenderer(this, 63, 141);
        TailFin02c.func_78790_a(-0.5F, 0F, 0F, 1, 2, 3, 0F);
        TailFin02c.func_78793_a(0F, 3F, 1F);

        DorsalFin02 = new ModelRenderer(this, 145, 21);
        DorsalFin02.func_78790_a(-0.5F, -3F, 0F, 1, 3, 5, 0F);
        DorsalFin02.func_78793_a(0F, -4F, 1F);
        setRotateAngle(DorsalFin02, -0.13665928F, 0F, 0F);

        SmallHandFin05 = new ModelRenderer(this, 119, 151);
        SmallHandFin05.func_78790_a(0F, 0f, 0f, 1, 1, 1, 0F);
        SmallHandFin05.func_78793_a(1F, 0F, 0.7F);
        setRotateAngle(SmallHandFin05, 0F, -0.13665928F, 0F);

        Jaw02 = new ModelRenderer(this, 52, 79);
        Jaw02.func_78790_a(-3.1F, 0F, 0F, 6, 1, 6, 0F);
        Jaw02.func_78793_a(0F, 0F, -5F);
        setRotateAngle(Jaw02, -0.18203785F, 0F, 0F);

        // Neck01 sits at the origin with no setRotateAngle call. Its only changing value is
        // field_78796_g, which func_78087_a writes each frame.
        Neck01 = new ModelRenderer(this, 62, 0);
        Neck01.func_78790_a(-5.5F, -6.5F, -6F, 11, 13, 6, 0F);
        Neck01.func_78793_a(0F, 0F, 0F);

        // Jaw01 gets no setRotateAngle call here, so its field_78795_f comes only from
        // func_78087_a. LowTeeth01 and Jaw02 are linked under it and move with it.
        Jaw01 = new ModelRenderer(this, 52, 69);
        Jaw01.func_78790_a(-3.5F, 0F, -5F, 7, 1, 5, 0F);
        Jaw01.func_78793_a(0F, 3F, -4.5F);

        Tail03 = new ModelRenderer(this, 0, 79);
        Tail03.func_78790_a(-3F, -4F, 0F, 6, 8, 7, 0F);
        Tail03.func_78793_a(0F, 0F, 6F);

        HandFin02 = new ModelRenderer(this, 141, 104);
        HandFin02.func_78790_a(0F, 0F, 0F, 3, 1, 5, 0F);
        HandFin02.func_78793_a(3F, 0F, 1F);
        setRotateAngle(HandFin02, 0F, -0.091106184F, 0F);

        SmallHandFin06 = new ModelRenderer(this, 119, 105);
        SmallHandFin06.func_78790_a(-2F, 0F, 0F, 2, 1, 5, 0F);
        SmallHandFin06.func_78793_a(-4F, 3.5F, 0.5F);
        setRotateAngle(SmallHandFin06, 0F, 0.13665928F, -0.7285004F);

        HandFin04 = new ModelRenderer(this, 141, 126);
        HandFin04.func_78790_a(0F, 0F, 0F, 2, 1, 2, 0F);
        HandFin04.func_78793_a(3F, 0F, 0.5F);
        setRotateAngle(HandFin04, 0F, -0.22759093F, 0F);

        // Body01 is the only part that func_78088_a calls, and every other part reaches it through
        // the links below. Its box runs from -7 to 7 on the second axis, and its twelve-unit sixth
        // value sets Tail01's z.
        Body01 = new ModelRenderer(this, 0, 0);
        Body01.func_78790_a(-6F, -7F, 0F, 12, 14, 12, 0F);
        Body01.func_78793_a(0F, 0F, -6F);

        DorsalFin04 = new ModelRenderer(this, 145, 21);
        DorsalFin04.func_78790_a(-0.5F, -2F, 0f, 1, 2, 1, 0F);
        DorsalFin04.func_78793_a(0F, -2F, 1F);

        TailFin02e = new ModelRenderer(this, 63, 164);
        TailFin02e.func_78790_a(-0.5F, 0F, 0F, 1, 1, 1, 0F);
        TailFin02e.func_78793_a(0F, 2F, 1F);

        SmallHandFin10 = new ModelRenderer(this, 119, 151);
        SmallHandFin10.func_78790_a(-1F, 0f, 0f, 1, 1, 1, 0F);
        SmallHandFin10.func_78793_a(-1F, 0F, 0.7F);
        setRotateAngle(SmallHandFin10, 0F, 0.13665928F, 0F);

        HandFin10 = new ModelRenderer(this, 141, 137);
        HandFin10.func_78790_a(-1F, 0F, 0F, 1, 1, 1, 0F);
        HandFin10.func_78793_a(-2F, 0F, 0.5F);
        setRotateAngle(HandFin10, 0F, 0.18203785F, 0F);

        TailFin01b = new ModelRenderer(this, 29, 129);
        TailFin01b.func_78790_a(-0.5F, -3F, 0F, 1, 3, 5, 0F);
        TailFin01b.func_78793_a(0F, -4F, 1F);

        HandFin05 = new ModelRenderer(this, 141, 137);
        HandFin05.func_78790_a(0F, 0F, 0F, 1, 1, 1, 0F);
        HandFin05.func_78793_a(2F, 0F, 0.5F);
        setRotateAngle(HandFin05, 0F, -0.18203785F, 0F);

        HandFin06 = new ModelRenderer(this, 141, 91);
        HandFin06.func_78790_a(-3F, 0F, 0F, 3, 1, 7, 0F);
        HandFin06.func_78793_a(-6F, 2.5F, 1F);
        setRotateAngle(HandFin06, 0F, 0.13665928F, -0.7285004F);

        SmallHandFin04 = new ModelRenderer(this, 119, 142);
        SmallHandFin04.func_78790_a(0F, 0f, 0f, 1, 1, 2, 0F);
        SmallHandFin04.func_78793_a(1F, 0F, 0.7F);
        setRotateAngle(SmallHandFin04, 0F, -0.13665928F, 0F);

        SmallHandFin08 = new ModelRenderer(this, 119, 131);
        SmallHandFin08.func_78790_a(-1F, 0f, 0f, 1, 1, 3, 0F);
        SmallHandFin08.func_78793_a(-1F, 0F, 0.7F);
        setRotateAngle(SmallHandFin08, 0F, 0.13665928F, 0F);

        HandFin07 = new ModelRenderer(this, 141, 104);
        HandFin07.func_78790_a(-3F, 0F, 0F, 3, 1, 5, 0F);
        HandFin07.func_78793_a(-3F, 0F, 1F);
        setRotateAngle(HandFin07, 0F, 0.091106184F, 0F);

        HandFin03 = new ModelRenderer(this, 141, 116);
        HandFin03.func_78790_a(0F, 0F, 0F, 3, 1, 3, 0F);
        HandFin03.func_78793_a(3F, 0F, 1F);
        setRotateAngle(HandFin03, 0F, -0.18203785F, 0F);

        // Each call below links its argument under the part it is called on. The chains are Body01
        // to Tail01, Tail02, Tail03, Tail04 and Tail05; Body01 to Neck01 and Head01, which carries
        // the jaws, TopHead01 and Head02; and Body01 to DorsalFin01, 02, 03 and 04. A part left
        // out of these calls would never be reached from Body01.
        TailFin02.func_78792_a(TailFin02b);
        TailFin01d.func_78792_a(TailFin01e);
        Body01.func_78792_a(HandFin01);
        SmallHandFin06.func_78792_a(SmallHandFin07);
        Tail05.func_78792_a(TailFin01);
        SmallHandFin01.func_78792_a(SmallHandFin02);
        Neck01.func_78792_a(Head01);
        Tail04.func_78792_a(TailDorsalFin03);
        TailFin01b.func_78792_a(TailFin01c);
        Tail04.func_78792_a(Tail05);
        UpperJaw01.func_78792_a(UpperJaw02);
        TailDorsalFin01.func_78792_a(TailDorsalFin02);
        Head02.func_78792_a(Head03);
        TailFin01c.func_78792_a(TailFin01d);
        Tail02.func_78792_a(SmallHandFin01);
        Tail04.func_78792_a(TailDorsalFin01);
        UpperJaw01.func_78792_a(UpTeeth01);
        Tail03.func_78792_a(Tail04);
        DorsalFin02.func_78792_a(DorsalFin03);
        Body01.func_78792_a(Tail01);
        TailFin02c.func_78792_a(TailFin02d);
        Tail01.func_78792_a(Tail02);
        Head01.func_78792_a(TopHead01);
        Head01.func_78792_a(UpperJaw01);
        HandFin08.func_78792_a(HandFin09);
        Tail05.func_78792_a(TailFin02);
        Head01.func_78792_a(Head02);
        Jaw01.func_78792_a(LowTeeth01);
        HandFin07.func_78792_a(HandFin08);
        Body01.func_78792_a(DorsalFin01);
        TailFin01e.func_78792_a(TailFin01f);
        TailDorsalFin03.func_78792_a(TailDorsalFin04);
        SmallHandFin08.func_78792_a(SmallHandFin09);
        SmallHandFin02.func_78792_a(SmallHandFin03);
        TailFin02b.func_78792_a(TailFin02c);
        DorsalFin01.func_78792_a(DorsalFin02);
        SmallHandFin04.func_78792_a(SmallHandFin05);
        Jaw01.func_78792_a(Jaw02);
        // Body01 receives exactly five direct links: HandFin01, Tail01, DorsalFin01, Neck01 and
        // HandFin06.
        Body01.func_78792_a(Neck01);
        Head01.func_78792_a(Jaw01);
        Tail02.func_78792_a(Tail03);
        HandFin01.func_78792_a(HandFin02);
        Tail02.func_78792_a(SmallHandFin06);
        HandFin03.func_78792_a(HandFin04);
        DorsalFin03.func_78792_a(DorsalFin04);
        TailFin02d.func_78792_a(TailFin02e);
        SmallHandFin09.func_78792_a(SmallHandFin10);
        HandFin09.func_78792_a(HandFin10);
        TailFin01.func_78792_a(TailFin01b);
        HandFin04.func_78792_a(HandFin05);
        Body01.func_78792_a(HandFin06);
        SmallHandFin03.func_78792_a(SmallHandFin04);
        SmallHandFin07.func_78792_a(SmallHandFin08);
        HandFin06.func_78792_a(HandFin07);
        HandFin02.func_78792_a(HandFin03);
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // func_78087_a runs before the call on Body01, so the fields it writes hold this frame's
        // values during that call.
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        Body01.func_78785_a(scale);
    }

    /**
     * All three fields are overwritten on every call. Passing 0 for an axis clears whatever value
     * that axis held before.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {
        // The superclass call runs first, so the assignments below take effect over anything it
        // sets on these fields.
        super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);

        // Multiplies field_70173_aa for the neck, dorsal fin and tail lines. For example, at
        // field_70173_aa 10 with limbSwingAmount 0.5, each of those lines passes 10 * 0.2 + 0.5 =
        // 2.5 to func_76126_a.
        float swingPeriod = 0.2F;
        // The neck and tail lines pass the same argument, so func_76126_a returns the same value s
        // for all of them. With a factor of -0.02, the neck's value always has the opposite sign
        // to Tail01's 0.05 * s.
        this.Neck01.field_78796_g = -0.02F * MathHelper.func_76126_a(entityIn.field_70173_aa * swingPeriod + limbSwingAmount);
        // The jaw line uses its own rate, 0.34 instead of swingPeriod, so it cycles independently
        // of the tail. At field_70173_aa 10 with limbSwingAmount 0.5 it passes 3.9. The added 0.4
        // makes field_78795_f equal 0.4 whenever func_76126_a returns 0, rather than 0.
        this.Jaw01.field_78795_f = 0.4F * MathHelper.func_76126_a(entityIn.field_70173_aa * 0.34F + limbSwingAmount) + 0.4F;
        // DorsalFin01 uses the same 0.05 factor and argument as Tail01, so the two always hold
        // equal field_78796_g values.
        this.DorsalFin01.field_78796_g = 0.05F * MathHelper.func_76126_a(entityIn.field_70173_aa * swingPeriod + limbSwingAmount);
        this.Tail01.field_78796_g = 0.05F * MathHelper.func_76126_a(entityIn.field_70173_aa * swingPeriod + limbSwingAmount);
        // The factors grow along the tail chain: 0.05, 0.07, 0.1, 0.15 and 0.23. With a shared
        // value s, Tail05's field is 4.6 times Tail01's, so the end segments swing furthest.
        this.Tail02.field_78796_g = 0.07F * MathHelper.func_76126_a(entityIn.field_70173_aa * swingPeriod + limbSwingAmount);
        this.Tail03.field_78796_g = 0.1F * MathHelper.func_76126_a(entityIn.field_70173_aa * swingPeriod + limbSwingAmount);
        this.Tail04.field_78796_g = 0.15F * MathHelper.func_76126_a(entityIn.field_70173_aa * swingPeriod + limbSwingAmount);
        this.Tail05.field_78796_g = 0.23F * MathHelper.func_76126_a(entityIn.field_70173_aa * swingPeriod + limbSwingAmount);
    }
}
