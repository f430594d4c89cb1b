/*
 * Extends ModelBipedAsm by building eleven accessory parts, plus the inherited hairLength, in the
 * constructor. It then hands all eleven accessories to the inherited fields field_78116_c,
 * field_78115_e, field_78112_f, field_78113_g, field_78123_h and field_78124_i through
 * func_78792_a. All of this happens once, and nothing in the class changes the parts afterwards.
 * ModelThorSlam subclasses it and writes to hairLength and to those inherited fields, so they must
 * already be set up by this constructor.
 */
package jx.marvelous.character.thor.client;

import jx.marvelous.client.model.suit.ModelBipedAsm;

import net.minecraft.client.model.ModelRenderer;

public class ModelThorSuit extends ModelBipedAsm {

    ModelRenderer helmet;
    ModelRenderer helmetWingRight;
    ModelRenderer helmetWingLeft;
    ModelRenderer cap1;
    ModelRenderer cap2;
    ModelRenderer cap3;
    ModelRenderer cap4;
    ModelRenderer rightWrist;
    ModelRenderer leftWrist;
    ModelRenderer rightBootAcc;
    ModelRenderer leftBootAcc;

    public ModelThorSuit() {
        field_78090_t = 128;
        field_78089_u = 64;

        // hairLength is assigned here but not passed to func_78792_a in this class. ModelThorSlam
        // later writes hairLength.field_78795_f, which needs the object created here.
        hairLength = new ModelRenderer(this, 32, 0);
        hairLength.func_78789_a(-3.5F, -0.5F, 2.0F, 7, 7, 2);
        hairLength.func_78793_a(0.0F, 0.0F, 0.0F);
        hairLength.func_78787_b(64, 32);
        hairLength.field_78809_i = true;
        setRotation(hairLength, 0.0F, 0.0F, 0.0F);

        helmet = new ModelRenderer(this, 56, 16);
        helmet.func_78789_a(-4.5F, -8.6F, -4.5F, 9, 4, 9);
        helmet.func_78793_a(0.0F, 0.0F, 0.0F);
        helmet.func_78787_b(64, 32);
        helmet.field_78809_i = true;
        setRotation(helmet, 0.0F, 0.0F, 0.0F);

        // The two wing parts mirror each other. Their first float arguments are −4.7 and 4.7, they
        // use texture column 92 at rows 16 and 30, and setRotation gives them the same middle
        // value with opposite signs.
        helmetWingRight = new ModelRenderer(this, 92, 16);
        helmetWingRight.func_78789_a(-4.7F, -10.5F, -2.5F, 0, 7, 7);
        helmetWingRight.func_78793_a(0.0F, 0.0F, 0.0F);
        helmetWingRight.func_78787_b(64, 32);
        helmetWingRight.field_78809_i = true;
        setRotation(helmetWingRight, 0.0F, -0.0872665F, 0.0F);

        helmetWingLeft = new ModelRenderer(this, 92, 30);
        helmetWingLeft.func_78789_a(4.7F, -10.5F, -2.5F, 0, 7, 7);
        helmetWingLeft.func_78793_a(0.0F, 0.0F, 0.0F);
        helmetWingLeft.func_78787_b(64, 32);
        helmetWingLeft.field_78809_i = true;
        setRotation(helmetWingLeft, 0.0F, 0.0872665F, 0.0F);

        //Main Suit

        cap1 = new ModelRenderer(this, 24, 0);
        // The four cap parts share texture offset (24, 0) and sizes (2, 2, 1). cap1 and cap2 use
        // first floats −4.0 and 2.0, with 0.0 and −2.7 after them. cap3 and cap4 use −3.0 and 1.0,
        // with 7.0 and −2.5.
        cap1.func_78789_a(-4.0F, 0.0F, -2.7F, 2, 2, 1);
        cap1.func_78793_a(0.0F, 0.0F, 0.0F);
        cap1.func_78787_b(64, 32);
        cap1.field_78809_i = true;
        setRotation(cap1, 0.0F, 0.0F, 0.0F);

        cap2 = new ModelRenderer(this, 24, 0);
        cap2.func_78789_a(2.0F, 0.0F, -2.7F, 2, 2, 1);
        cap2.func_78793_a(0.0F, 0.0F, 0.0F);
        cap2.func_78787_b(64, 32);
        cap2.field_78809_i = true;
        setRotation(cap2, 0.0F, 0.0F, 0.0F);

        cap3 = new ModelRenderer(this, 24, 0);
        cap3.func_78789_a(-3.0F, 7.0F, -2.5F, 2, 2, 1);
        cap3.func_78793_a(0.0F, 0.0F, 0.0F);
        cap3.func_78787_b(64, 32);
        cap3.field_78809_i = true;
        setRotation(cap3, 0.0F, 0.0F, 0.0F);

        cap4 = new ModelRenderer(this, 24, 0);
        cap4.func_78789_a(1.0F, 7.0F, -2.5F, 2, 2, 1);
        cap4.func_78793_a(0.0F, 0.0F, 0.0F);
        cap4.func_78787_b(64, 32);
        cap4.field_78809_i = true;
        setRotation(cap4, 0.0F, 0.0F, 0.0F);

        // Both wrist parts share texture offset (56, 29) and sizes. Only the first float differs:
        // −3.5 for rightWrist and −1.5 for leftWrist.
        rightWrist = new ModelRenderer(this, 56, 29);
        rightWrist.func_78789_a(-3.5F, 7.0F, -2.5F, 5, 1, 5);
        rightWrist.func_78793_a(0.0F, 0.0F, 0.0F);
        rightWrist.func_78787_b(64, 32);
        rightWrist.field_78809_i = true;
        setRotation(rightWrist, 0.0F, 0.0F, 0.0F);

        leftWrist = new ModelRenderer(this, 56, 29);
        leftWrist.func_78789_a(-1.5F, 7.0F, -2.5F, 5, 1, 5);
        leftWrist.func_78793_a(0.0F, 0.0F, 0.0F);
        leftWrist.func_78787_b(64, 32);
        leftWrist.field_78809_i = true;
        setRotation(leftWrist, 0.0F, 0.0F, 0.0F);

        // The two boot parts share offset (77, 29) and have identical arguments throughout. They
        // differ only in the inherited field each is handed to below.
        rightBootAcc = new ModelRenderer(this, 77, 29);
        rightBootAcc.func_78789_a(-2.5F, 9.0F, -1.0F, 5, 2, 2);
        rightBootAcc.func_78793_a(0.0F, 0.0F, 0.0F);
        rightBootAcc.func_78787_b(64, 32);
        rightBootAcc.field_78809_i = true;
        setRotation(rightBootAcc, 0.0F, 0.0F, 0.0F);

        leftBootAcc = new ModelRenderer(this, 77, 29);
        leftBootAcc.func_78789_a(-2.5F, 9.0F, -1.0F, 5, 2, 2);
        leftBootAcc.func_78793_a(0.0F, 0.0F, 0.0F);
        leftBootAcc.func_78787_b(64, 32);
        leftBootAcc.field_78809_i = true;
        setRotation(leftBootAcc, 0.0F, 0.0F, 0.0F);

        //add models

        field_78116_c.func_78792_a(helmet);
        // The parts are handed over only after all of them are built. The grouping is three to
        // field_78116_c, four to field_78115_e, and one each to field_78112_f, field_78113_g,
        // field_78123_h and field_78124_i.
        field_78116_c.func_78792_a(helmetWingRight);
        field_78116_c.func_78792_a(helmetWingLeft);
        field_78115_e.func_78792_a(cap1);
        field_78115_e.func_78792_a(cap2);
        field_78115_e.func_78792_a(cap3);
        field_78115_e.func_78792_a(cap4);
        field_78112_f.func_78792_a(rightWrist);
        field_78113_g.func_78792_a(leftWrist);
        field_78123_h.func_78792_a(rightBootAcc);
        field_78124_i.func_78792_a(leftBootAcc);
    }
}
