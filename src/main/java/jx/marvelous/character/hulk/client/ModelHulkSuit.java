/*
 * Builds 38 extra parts onto the biped parts inherited from ModelBipedAsm: a hat brim, an
 * eight-piece santa hat, four spike pairs on the back, a belt with six strips, a left shoulder
 * with ten spikes, and two sandals. The constructor first creates and configures each
 * ModelRenderer in turn. In a second pass, it adds each part to one of five inherited parts:
 * field_78116_c, field_78115_e, field_78113_g, field_78123_h or field_78124_i. All geometry is
 * fixed at construction, since the constructor is the only member besides the fields.
 * ModelHulkCrush and ModelHulkSmash extend this class and only change the angles and positions of
 * the inherited parts.
 */
package jx.marvelous.character.hulk.client;

import jx.marvelous.client.model.suit.ModelBipedAsm;

import net.minecraft.client.model.ModelRenderer;

/**
 * Suit model for Hulk character.
 */
public class ModelHulkSuit extends ModelBipedAsm {

    /**
     * The field groups follow the inherited part each is added to at the end of the constructor,
     * and these nine go under field_78116_c. The fields are package-private, so ModelHulkCrush,
     * ModelHulkSmash and the rest of this package can reach them.
     */
    ModelRenderer hatBrim;
    ModelRenderer santaHatBrim;
    ModelRenderer santaHatBase;
    ModelRenderer santaHatTop1;
    ModelRenderer santaHatTop2;
    ModelRenderer santaHatTop3;
    ModelRenderer santaHatTop4;
    ModelRenderer santaHatTop5;
    ModelRenderer santaHatTip;

    /**
     * These are four base and tip pairs, all added under field_78115_e.
     */
    ModelRenderer backSpike1Base;
    ModelRenderer backSpike1Tip;
    ModelRenderer backSpike2Base;
    ModelRenderer backSpike2Tip;
    ModelRenderer backSpike3Base;
    ModelRenderer backSpike3Tip;
    ModelRenderer backSpike4Base;
    ModelRenderer backSpike4Tip;

    /**
     * These seven parts also go under field_78115_e, and their six strips come as mirrored right
     * and left pairs.
     */
    ModelRenderer belt;
    ModelRenderer beltFrontCenter;
    ModelRenderer beltFrontRight;
    ModelRenderer beltFrontLeft;
    ModelRenderer beltBackCenter;
    ModelRenderer beltBackRight;
    ModelRenderer beltBackLeft;

    /**
     * These are the only shoulder parts declared, and all twelve go under field_78113_g, the part
     * whose angles ModelHulkCrush and ModelHulkSmash overwrite.
     */
    ModelRenderer leftShoulder1;
    ModelRenderer leftShoulder2;
    ModelRenderer leftSpike1;
    ModelRenderer leftSpike2;
    ModelRenderer leftSpike3;
    ModelRenderer leftSpike4;
    ModelRenderer leftSpike5;
    ModelRenderer leftSpike6;
    ModelRenderer leftSpike7;
    ModelRenderer leftSpike8;
    ModelRenderer leftSpike9;
    ModelRenderer leftSpike10;

    /**
     * There is one sandal each for field_78123_h and field_78124_i.
     */
    ModelRenderer rightSandal;
    ModelRenderer leftSandal;

    /**
     * The superclass constructor has already run when this body starts, so the inherited parts
     * used in the final block exist. Every field must be built before that block adds it;
     * otherwise a null field would be passed.
     */
    public ModelHulkSuit() {
        // These are set before any ModelRenderer below is constructed. ModelHulkCrush and
        // ModelHulkSmash assign the same 128 and 64 again, but only after this constructor has
        // built every part.
        field_78090_t = 128;
        field_78089_u = 64;

        // Every part goes through the same steps: the constructor takes a texture offset pair,
        // then come func_78789_a, func_78793_a, func_78787_b(64, 32), field_78809_i = true and
        // setRotation. Because func_78793_a always gets 0, 0, 0, parts differ only through their
        // func_78789_a values, texture offsets and rotations.
        this.hatBrim = new ModelRenderer(this, 56, 0);
        this.hatBrim.func_78789_a(-5F, -5F, -5F, 10, 0, 10);
        this.hatBrim.func_78793_a(0F, 0F, 0F);
        this.hatBrim.func_78787_b(64, 32);
        this.hatBrim.field_78809_i = true;
        setRotation(this.hatBrim, 0F, 0F, 0F);
        
        // The second func_78789_a value runs -8.5, -10, -10.8 and -11.3 up to santaHatTop2. From
        // santaHatTop3 to santaHatTip it runs back -11.3, -10.3, -9.8 and -8.8, while the first
        // value moves from -3.5 to -5.3, so the last four parts trail off to the negative side of
        // the first coordinate.
        this.santaHatBrim = new ModelRenderer(this, 56, 26);
        this.santaHatBrim.func_78789_a(-4.5F, -8.5F, -4.5F, 9, 3, 9);
        this.santaHatBrim.func_78793_a(0F, 0F, 0F);
        this.santaHatBrim.func_78787_b(64, 32);
        this.santaHatBrim.field_78809_i = true;
        setRotation(this.santaHatBrim, 0F, 0F, 0F);
        
        this.santaHatBase = new ModelRenderer(this, 56, 16);
        this.santaHatBase.func_78789_a(-4F, -10F, -4F, 8, 2, 8);
        this.santaHatBase.func_78793_a(0F, 0F, 0F);
        this.santaHatBase.func_78787_b(64, 32);
        this.santaHatBase.field_78809_i = true;
        setRotation(this.santaHatBase, 0F, 0F, 0F);
        
        this.santaHatTop1 = new ModelRenderer(this, 58, 17);
        this.santaHatTop1.func_78789_a(-3.5F, -10.8F, -3.5F, 7, 1, 7);
        this.santaHatTop1.func_78793_a(0F, 0F, 0F);
        this.santaHatTop1.func_78787_b(64, 32);
        this.santaHatTop1.field_78809_i = true;
        setRotation(this.santaHatTop1, 0F, -0.0523599F, -0.0174533F);
        
        this.santaHatTop2 = new ModelRenderer(this, 65, 20);
        this.santaHatTop2.func_78789_a(-2.5F, -11.3F, -2.5F, 3, 1, 4);
        this.santaHatTop2.func_78793_a(0F, 0F, 0F);
        this.santaHatTop2.func_78787_b(64, 32);
        this.santaHatTop2.field_78809_i = true;
        // santaHatTop2 and santaHatTop3 share the rotation 0, 0.1919862, -0.0698132. santaHatTop4,
        // santaHatTop5 and santaHatTip share 0, 0.0523599, 0, so each group turns as one about the
        // same point.
        setRotation(this.santaHatTop2, 0F, 0.1919862F, -0.0698132F);
        
        this.santaHatTop3 = new ModelRenderer(this, 68, 21);
        this.santaHatTop3.func_78789_a(-3.5F, -11.3F, -2F, 1, 1, 3);
        this.santaHatTop3.func_78793_a(0F, 0F, 0F);
        this.santaHatTop3.func_78787_b(64, 32);
        this.santaHatTop3.field_78809_i = true;
        setRotation(this.santaHatTop3, 0F, 0.1919862F, -0.0698132F);
        
        this.santaHatTop4 = new ModelRenderer(this, 69, 22);
        this.santaHatTop4.func_78789_a(-4.3F, -10.3F, -1F, 1, 1, 2);
        this.santaHatTop4.func_78793_a(0F, 0F, 0F);
        this.santaHatTop4.func_78787_b(64, 32);
        this.santaHatTop4.field_78809_i = true;
        setRotation(this.santaHatTop4, 0F, 0.0523599F, 0F);
        
        this.santaHatTop5 = new ModelRenderer(this, 70, 23);
        this.santaHatTop5.func_78789_a(-4.3F, -9.8F, -0.5F, 1, 1, 1);
        this.santaHatTop5.func_78793_a(0F, 0F, 0F);
        this.santaHatTop5.func_78787_b(64, 32);
        this.santaHatTop5.field_78809_i = true;
        setRotation(this.santaHatTop5, 0F, 0.0523599F, 0F);
        
        this.santaHatTip = new ModelRenderer(this, 70, 33);
        this.santaHatTip.func_78789_a(-5.3F, -8.8F, -1F, 2, 2, 2);
        this.santaHatTip.func_78793_a(0F, 0F, 0F);
        this.santaHatTip.func_78787_b(64, 32);
        this.santaHatTip.field_78809_i = true;
        setRotation(this.santaHatTip, 0F, 0.0523599F, 0F);
        
        // Every base reuses texture offset 8, 54 and every tip reuses 8, 57. The bases differ only
        // in their second func_78789_a value: 0, 2.5, 5 and 7.5. Each tip's first three values are
        // 0.5 greater than its base's, and its last three are 1, 1, 1 instead of 2, 2, 1.
        this.backSpike1Base = new ModelRenderer(this, 8, 54);
        // The third value is the int 2 rather than 2F. Java widens it to the same float, so this
        // base lines up with the other three at 2.
        this.backSpike1Base.func_78789_a(-1F, 0F, 2, 2, 2, 1);
        this.backSpike1Base.func_78793_a(0F, 0F, 0F);
        this.backSpike1Base.func_78787_b(64, 32);
        this.backSpike1Base.field_78809_i = true;
        setRotation(this.backSpike1Base, 0F, 0F, 0F);
        
        this.backSpike1Tip = new ModelRenderer(this, 8, 57);
        this.backSpike1Tip.func_78789_a(-0.5F, 0.5F, 2.5F, 1, 1, 1);
        this.backSpike1Tip.func_78793_a(0F, 0F, 0F);
        this.backSpike1Tip.func_78787_b(64, 32);
        this.backSpike1Tip.field_78809_i = true;
        setRotation(this.backSpike1Tip, 0F, 0F, 0F);
        
        this.backSpike2Base = new ModelRenderer(this, 8, 54);
        this.backSpike2Base.func_78789_a(-1F, 2.5F, 2F, 2, 2, 1);
        this.backSpike2Base.func_78793_a(0F, 0F, 0F);
        this.backSpike2Base.func_78787_b(64, 32);
        this.backSpike2Base.field_78809_i = true;
        setRotation(this.backSpike2Base, 0F, 0F, 0F);
        
        this.backSpike2Tip = new ModelRenderer(this, 8, 57);
        this.backSpike2Tip.func_78789_a(-0.5F, 3F, 2.5F, 1, 1, 1);
        this.backSpike2Tip.func_78793_a(0F, 0F, 0F);
        this.backSpike2Tip.func_78787_b(64, 32);
        this.backSpike2Tip.field_78809_i = true;
        setRotation(this.backSpike2Tip, 0F, 0F, 0F);
        
        this.backSpike3Base = new ModelRenderer(this, 8, 54);
        this.backSpike3Base.func_78789_a(-1F, 5F, 2F, 2, 2, 1);
        this.backSpike3Base.func_78793_a(0F, 0F, 0F);
        this.backSpike3Base.func_78787_b(64, 32);
        this.backSpike3Base.field_78809_i = true;
        setRotation(this.backSpike3Base, 0F, 0F, 0F);
        
        this.backSpike3Tip = new ModelRenderer(this, 8, 57);
        this.backSpike3Tip.func_78789_a(-0.5F, 5.5F, 2.5F, 1, 1, 1);
        this.backSpike3Tip.func_78793_a(0F, 0F, 0F);
        this.backSpike3Tip.func_78787_b(64, 32);
        this.backSpike3Tip.field_78809_i = true;
        setRotation(this.backSpike3Tip, 0F, 0F, 0F);
        
        this.backSpike4Base = new ModelRenderer(this, 8, 54);
        this.backSpike4Base.func_78789_a(-1F, 7.5F, 2F, 2, 2, 1);
        this.backSpike4Base.func_78793_a(0F, 0F, 0F);
        this.backSpike4Base.func_78787_b(64, 32);
        this.backSpike4Base.field_78809_i = true;
        setRotation(this.backSpike4Base, 0F, 0F, 0F);
        
        this.backSpike4Tip = new ModelRenderer(this, 8, 57);
        this.backSpike4Tip.func_78789_a(-0.5F, 8F, 2.5F, 1, 1, 1);
        this.backSpike4Tip.func_78793_a(0F, 0F, 0F);
        this.backSpike4Tip.func_78787_b(64, 32);
        this.backSpike4Tip.field_78809_i = true;
        setRotation(this.backSpike4Tip, 0F, 0F, 0F);
        
        // The strips below all start at 11 in the second value, which equals belt's second value 9
        // plus its fifth value 2.
        this.belt = new ModelRenderer(this, 14, 54);
        this.belt.func_78789_a(-4.5F, 9F, -2.5F, 9, 2, 5);
        this.belt.func_78793_a(0F, 0F, 0F);
        this.belt.func_78787_b(64, 32);
        this.belt.field_78809_i = true;
        setRotation(this.belt, 0F, 0F, 0F);
        
        // Each strip has 0 as its last func_78789_a value. Front strips use -2.4 as the third
        // value and back strips use 2.4. Apart from that, each front strip matches its back
        // counterpart in every value, texture offset and angle.
        this.beltFrontCenter = new ModelRenderer(this, 0, 54);
        this.beltFrontCenter.func_78789_a(-1F, 11F, -2.4F, 2, 8, 0);
        this.beltFrontCenter.func_78793_a(0F, 0F, 0F);
        this.beltFrontCenter.func_78787_b(64, 32);
        this.beltFrontCenter.field_78809_i = true;
        setRotation(this.beltFrontCenter, 0F, 0F, 0F);
        
        this.beltFrontRight = new ModelRenderer(this, 4, 54);
        this.beltFrontRight.func_78789_a(-2F, 11F, -2.4F, 2, 7, 0);
        this.beltFrontRight.func_78793_a(0F, 0F, 0F);
        this.beltFrontRight.func_78787_b(64, 32);
        this.beltFrontRight.field_78809_i = true;
        // The right and left strips mirror each other: their first value is -2 against 0, and
        // their third angle is 0.0698132 against -0.0698132. The unrotated centre strips have a
        // fifth value of 8, where the side strips have 7.
        setRotation(this.beltFrontRight, 0F, 0F, 0.0698132F);
        
        this.beltFrontLeft = new ModelRenderer(this, 4, 54);
        this.beltFrontLeft.func_78789_a(0F, 11F, -2.4F, 2, 7, 0);
        this.beltFrontLeft.func_78793_a(0F, 0F, 0F);
        this.beltFrontLeft.func_78787_b(64, 32);
        this.beltFrontLeft.field_78809_i = true;
        setRotation(this.beltFrontLeft, 0F, 0F, -0.0698132F);
        
        this.beltBackCenter = new ModelRenderer(this, 0, 54);
        this.beltBackCenter.func_78789_a(-1F, 11F, 2.4F, 2, 8, 0);
        this.beltBackCenter.func_78793_a(0F, 0F, 0F);
        this.beltBackCenter.func_78787_b(64, 32);
        this.beltBackCenter.field_78809_i = true;
        setRotation(this.beltBackCenter, 0F, 0F, 0F);
        
        this.beltBackRight = new ModelRenderer(this, 4, 54);
        this.beltBackRight.func_78789_a(-2F, 11F, 2.4F, 2, 7, 0);
        this.beltBackRight.func_78793_a(0F, 0F, 0F);
        this.beltBackRight.func_78787_b(64, 32);
        this.beltBackRight.field_78809_i = true;
        setRotation(this.beltBackRight, 0F, 0F, 0.0698132F);
        
        this.beltBackLeft = new ModelRenderer(this, 4, 54);
        this.beltBackLeft.func_78789_a(0F, 11F, 2.4F, 2, 7, 0);
        this.beltBackLeft.func_78793_a(0F, 0F, 0F);
        this.beltBackLeft.func_78787_b(64, 32);
        this.beltBackLeft.field_78809_i = true;
        setRotation(this.beltBackLeft, 0F, 0F, -0.0698132F);
        
        // Both shoulder parts and all ten spikes share the third angle 0.1396263. Changing it on
        // one part alone would leave that part out of line with the others.
        this.leftShoulder1 = new ModelRenderer(this, 56, 38);
        this.leftShoulder1.func_78789_a(-2F, -4F, -3.5F, 1, 5, 7);
        this.leftShoulder1.func_78793_a(0F, 0F, 0F);
        this.leftShoulder1.func_78787_b(64, 32);
        this.leftShoulder1.field_78809_i = true;
        setRotation(this.leftShoulder1, 0F, 0F, 0.1396263F);
        
        this.leftShoulder2 = new ModelRenderer(this, 72, 38);
        this.leftShoulder2.func_78789_a(-1F, -3.2F, -2.5F, 5, 4, 5);
        this.leftShoulder2.func_78793_a(0F, 0F, 0F);
        this.leftShoulder2.func_78787_b(64, 32);
        this.leftShoulder2.field_78809_i = true;
        setRotation(this.leftShoulder2, 0F, 0F, 0.1396263F);
        
        // Spikes 1 to 5 use -0.5 as the first value. Spikes 6 to 10 repeat them in order with
        // first values 2, 2.1, 2.2, 2.1 and 2, keeping the same second and third values and
        // angles. All ten share texture offset 72, 47.
        this.leftSpike1 = new ModelRenderer(this, 72, 47);
        this.leftSpike1.func_78789_a(-0.5F, -2.7F, -1.8F, 1, 1, 1);
        this.leftSpike1.func_78793_a(0F, 0F, 0F);
        this.leftSpike1.func_78787_b(64, 32);
        this.leftSpike1.field_78809_i = true;
        setRotation(this.leftSpike1, 0.7853982F, 0F, 0.1396263F);
        
        this.leftSpike2 = new ModelRenderer(this, 72, 47);
        this.leftSpike2.func_78789_a(-0.5F, -4.2F, -0.5F, 1, 1, 1);
        this.leftSpike2.func_78793_a(0F, 0F, 0F);
        this.leftSpike2.func_78787_b(64, 32);
        this.leftSpike2.field_78809_i = true;
        setRotation(this.leftSpike2, 0.6632251F, 0F, 0.1396263F);
        
        this.leftSpike3 = new ModelRenderer(this, 72, 47);
        this.leftSpike3.func_78789_a(-0.5F, -2.8F, 1.7F, 1, 1, 1);
        this.leftSpike3.func_78793_a(0F, 0F, 0F);
        this.leftSpike3.func_78787_b(64, 32);
        this.leftSpike3.field_78809_i = true;
        setRotation(this.leftSpike3, 0.7853982F, 0F, 0.1396263F);
        
        // leftSpike4 has the same func_78789_a values as leftSpike2 and differs only in the sign
        // of its first angle: -0.6632251 against 0.6632251. leftSpike9 and leftSpike7 pair up the
        // same way.
        this.leftSpike4 = new ModelRenderer(this, 72, 47);
        this.leftSpike4.func_78789_a(-0.5F, -4.2F, -0.5F, 1, 1, 1);
        this.leftSpike4.func_78793_a(0F, 0F, 0F);
        this.leftSpike4.func_78787_b(64, 32);
        this.leftSpike4.field_78809_i = true;
        setRotation(this.leftSpike4, -0.6632251F, 0F, 0.1396263F);
        
        // leftSpike5 takes the first angle -0.7853982, where leftSpike1 and leftSpike3 take
        // 0.7853982. leftSpike10 mirrors it the same way against leftSpike6 and leftSpike8.
        this.leftSpike5 = new ModelRenderer(this, 72, 47);
        this.leftSpike5.func_78789_a(-0.5F, -2.7F, 0.8F, 1, 1, 1);
        this.leftSpike5.func_78793_a(0F, 0F, 0F);
        this.leftSpike5.func_78787_b(64, 32);
        this.leftSpike5.field_78809_i = true;
        setRotation(this.leftSpike5, -0.7853982F, 0F, 0.1396263F);
        
        this.leftSpike6 = new ModelRenderer(this, 72, 47);
        this.leftSpike6.func_78789_a(2F, -2.7F, -1.8F, 1, 1, 1);
        this.leftSpike6.func_78793_a(0F, 0F, 0F);
        this.leftSpike6.func_78787_b(64, 32);
        this.leftSpike6.field_78809_i = true;
        setRotation(this.leftSpike6, 0.7853982F, 0F, 0.1396263F);
        
        this.leftSpike7 = new ModelRenderer(this, 72, 47);
        this.leftSpike7.func_78789_a(2.1F, -4.2F, -0.5F, 1, 1, 1);
        this.leftSpike7.func_78793_a(0F, 0F, 0F);
        this.leftSpike7.func_78787_b(64, 32);
        this.leftSpike7.field_78809_i = true;
        setRotation(this.leftSpike7, 0.6632251F, 0F, 0.1396263F);
        
        this.leftSpike8 = new ModelRenderer(this, 72, 47);
        this.leftSpike8.func_78789_a(2.2F, -2.8F, 1.7F, 1, 1, 1);
        this.leftSpike8.func_78793_a(0F, 0F, 0F);
        this.leftSpike8.func_78787_b(64, 32);
        this.leftSpike8.field_78809_i = true;
        setRotation(this.leftSpike8, 0.7853982F, 0F, 0.1396263F);
        
        this.leftSpike9 = new ModelRenderer(this, 72, 47);
        this.leftSpike9.func_78789_a(2.1F, -4.2F, -0.5F, 1, 1, 1);
        this.leftSpike9.func_78793_a(0F, 0F, 0F);
        this.leftSpike9.func_78787_b(64, 32);
        this.leftSpike9.field_78809_i = true;
        setRotation(this.leftSpike9, -0.6632251F, 0F, 0.1396263F);
        
        this.leftSpike10 = new ModelRenderer(this, 72, 47);
        this.leftSpike10.func_78789_a(2F, -2.7F, 0.8F, 1, 1, 1);
        this.leftSpike10.func_78793_a(0F, 0F, 0F);
        this.leftSpike10.func_78787_b(64, 32);
        this.leftSpike10.field_78809_i = true;
        setRotation(this.leftSpike10, -0.7853982F, 0F, 0.1396263F);
        
        // The two sandals have identical func_78789_a values and rotations. They differ only in
        // texture offset, 0, 48 against 36, 48, so each can take a different texture region.
        this.rightSandal = new ModelRenderer(this, 0, 48);
        this.rightSandal.func_78789_a(-2.5F, 11.5F, -2.5F, 5, 1, 5);
        this.rightSandal.func_78793_a(0F, 0F, 0F);
        this.rightSandal.func_78787_b(64, 32);
        this.rightSandal.field_78809_i = true;
        setRotation(this.rightSandal, 0F, 0F, 0F);

        this.leftSandal = new ModelRenderer(this, 36, 48);
        this.leftSandal.func_78789_a(-2.5F, 11.5F, -2.5F, 5, 1, 5);
        this.leftSandal.func_78793_a(0F, 0F, 0F);
        this.leftSandal.func_78787_b(64, 32);
        this.leftSandal.field_78809_i = true;
        setRotation(this.leftSandal, 0F, 0F, 0F);

        // Adding comes after every part above is built. Each of the 38 fields is added exactly
        // once: nine to field_78116_c, fifteen to field_78115_e, twelve to field_78113_g, and one
        // each to field_78123_h and field_78124_i.
        field_78116_c.func_78792_a(hatBrim);

        field_78116_c.func_78792_a(santaHatBrim);

        field_78116_c.func_78792_a(santaHatBase);

        field_78116_c.func_78792_a(santaHatTop1);

        field_78116_c.func_78792_a(santaHatTop2);

        field_78116_c.func_78792_a(santaHatTop3);

        field_78116_c.func_78792_a(santaHatTop4);

        field_78116_c.func_78792_a(santaHatTop5);

        field_78116_c.func_78792_a(santaHatTip);

        // All back spike and belt parts go under field_78115_e, whose field_78795_f ModelHulkSmash
        // sets to 1.8.
        field_78115_e.func_78792_a(backSpike1Base);

        field_78115_e.func_78792_a(backSpike1Tip);
        
        field_78115_e.func_78792_a(backSpike2Base);
        
        field_78115_e.func_78792_a(backSpike2Tip);
        
        field_78115_e.func_78792_a(backSpike3Base);
        
        field_78115_e.func_78792_a(backSpike3Tip);
        
        field_78115_e.func_78792_a(backSpike4Base);
        
        field_78115_e.func_78792_a(backSpike4Tip);
        
        field_78115_e.func_78792_a(belt);
        
        field_78115_e.func_78792_a(beltFrontCenter);
        
        field_78115_e.func_78792_a(beltFrontRight);
        
        field_78115_e.func_78792_a(beltFrontLeft);
        
        field_78115_e.func_78792_a(beltBackCenter);
        
        field_78115_e.func_78792_a(beltBackRight);
        
        field_78115_e.func_78792_a(beltBackLeft);
        
        // Shoulder parts go only under field_78113_g. ModelHulkSmash moves it with
        // func_78793_a(4f, 0f, 1f), and ModelHulkCrush rotates it. Both change it together with
        // field_78112_f, which receives no parts here.
        field_78113_g.func_78792_a(leftShoulder1);
        
        field_78113_g.func_78792_a(leftShoulder2);
        
        field_78113_g.func_78792_a(leftSpike1);
        
        field_78113_g.func_78792_a(leftSpike2);
        
        field_78113_g.func_78792_a(leftSpike3);
        
        field_78113_g.func_78792_a(leftSpike4);
        
        field_78113_g.func_78792_a(leftSpike5);
        
        field_78113_g.func_78792_a(leftSpike6);
        
        field_78113_g.func_78792_a(leftSpike7);
        
        field_78113_g.func_78792_a(leftSpike8);
        
        field_78113_g.func_78792_a(leftSpike9);
        
        field_78113_g.func_78792_a(leftSpike10);
        
        // Each sandal goes under its own part. ModelHulkSmash moves these two parts to mirrored
        // first values of -4 and 4 and gives them field_78808_h angles of 0.14 and -0.14.
        field_78123_h.func_78792_a(rightSandal);

        field_78124_i.func_78792_a(leftSandal);
    }

}
