/*
 * Draws an EntityGodBlast from its owning player's state. It first checks the item from
 * func_82169_q(2), then moves to the player and applies the player's angles. Inside one outer
 * matrix it then draws three blended cones, a ModelMjolnir with a short cone, the ModelGodBlast
 * textured from the suit, and the suit's cape. The cones and the hammer each push and pop their
 * own matrix. The flip and suit scaling are applied after the hammer and stay on the outer matrix,
 * so only the body and cape inherit them.
 */
package jx.marvelous.character.thor.client;

import jx.marvelous.character.thor.EntityGodBlast;
import jx.marvelous.client.model.accessory.ModelCape;
import jx.marvelous.item.suit.ItemBaseSuit;
import jx.marvelous.player.PlayerUtils;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;
import org.lwjgl.util.glu.Cylinder;
import org.lwjgl.util.glu.GLU;

public class RenderGodBlast extends Render {
    private static final ResourceLocation mjolnirTexture = new ResourceLocation("marvelous",
            "textures/items/model/mjolnir.png");
    private ModelGodBlast model;
    protected ModelBase mjolnirModel;
    static Cylinder beam = new Cylinder();

    public RenderGodBlast() {
        field_76989_e = 0.0F;
        model = new ModelGodBlast();
        mjolnirModel = new ModelMjolnir();
    }

    public void render(EntityGodBlast entity, double x, double y, double z, float yaw, float partialTicks) {
        if (entity == null || entity.owner == null) {
            return;
        }

        EntityPlayer player = entity.owner;
        ItemStack suit = player.func_82169_q(2);

        if (suit == null || !(suit.func_77973_b() instanceof ItemBaseSuit))
            return;

        float height = ((ItemBaseSuit) suit.func_77973_b()).getHeight(suit);
        float width = ((ItemBaseSuit) suit.func_77973_b()).getWidth(suit);

        if (model != null) {

            GL11.glPushMatrix();
            // The origin is raised by player.field_70131_O minus 0.5 before the two rotations, so
            // both rotations pivot about that raised point.
            GL11.glTranslatef((float) x, (float) y + player.field_70131_O - 0.5F, (float) z); // Translate
            GL11.glRotatef(player.field_70759_as, 0.0F, -1.0F, 0.0F);
            GL11.glRotatef(player.field_70125_A, 1.0F, 0.0F, 0.0F);

            // Render Ray of Thunder
            if (beam != null) {
                GL11.glPushMatrix();
                GL11.glDisable(GL11.GL_TEXTURE_2D);
                GL11.glEnable(GL11.GL_BLEND);
                // With texturing off and GL_SRC_ALPHA, GL_ONE blending, each cone adds its colour
                // at alpha 0.9 over what is behind it. The cones widen from 0.5 to 0.7 to 0.9 over
                // length 12, while their green and blue components fall. Each renderBeam call
                // flips X and Y on the current matrix, so the three cones alternate orientation;
                // this push/pop contains that.
                GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);
                GL11.glTranslatef(0.0F, 0.23F, 0.7F);
                float length = 12.0F;
                GL11.glColor4f(1F, 0.88235295F, 0.5686275F, 0.9F);
                renderBeam(0.5F, length, 24);
                GL11.glColor4f(1F, 0.84313726F, 0.43137255F, 0.9F);
                renderBeam(0.7F, length, 24);
                GL11.glColor4f(1F, 0.8039216F, 0.33333334F, 0.9F);
                renderBeam(0.9F, length, 24);

                GL11.glDisable(GL11.GL_BLEND);
                GL11.glEnable(GL11.GL_TEXTURE_2D);
                GL11.glPopMatrix();
            }

            // Render Mjolnir
            GL11.glColor4f(1F, 1F, 1F, 1F);
            if (mjolnirModel != null) {
                GL11.glPushMatrix();

                // Scales by 1.1 and turns 90° about Y and 180° about Z. The translate then runs in
                // the already rotated frame.
                GL11.glScalef(1.1F, 1.1F, 1.1F);
                GL11.glRotatef(90.0F, 0.0F, 1.0F, 0.0F);
                GL11.glRotatef(180.0F, 0.0F, 0.0F, 1.0F);
                GL11.glTranslatef(0.4F, 0.6F, 0.0F);

                func_110776_a(mjolnirTexture);
                // Both the hammer and the following cone (width 1.0, length 4, 48 slices and
                // stacks) are drawn in this frame. The cone's X/Y flip is discarded by the pop
                // below.
                mjolnirModel.func_78088_a(entity, 0.0F, 0.0F, 0.1f, 0.0F, 0.0F, 0.0625F);

                // Render a short beam around the hammer
                renderBeam(1.0F, 4.0F, 48);

                GL11.glPopMatrix();
            }

            // Culling stays off for the body and cape. renderBeam re-enables GL_CULL_FACE when it
            // finishes, so this disable has to come after the last cone.
            GL11.glDisable(GL11.GL_CULL_FACE);

            // Render Thor
            Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation(
                    "Marvelous:textures/items/suit/" + ((ItemBaseSuit) suit.func_77973_b()).field_77774_bZ + ".png"));

            // Scaling by 0.9375 with negative Y and Z flips those two axes, and the suit size
            // multiplies on top. For example, width 1.2 and height 1.5 give X 1.125, Y −1.40625
            // and Z −1.125.
            float scale = 0.9375F;
            GL11.glScalef(scale, -scale, -scale);
            GL11.glScalef(width, height, width);

            GL11.glColor4f(1F, 1F, 1F, 1F);
            model.field_78091_s = false;

            // hideHead uses the same viewer and setting test that RenderThorSlam uses to skip
            // drawing entirely. Here drawing continues, and only the flag is written into
            // field_78116_c.
            boolean hideHead = false;
            if (player == Minecraft.func_71410_x().field_71451_h && Minecraft.func_71410_x().field_71474_y.field_74320_O == 0)
                hideHead = true;

            model.field_78116_c.field_78807_k = hideHead;

            model.func_78088_a(entity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);

            // The cape angle is 25, plus sin(field_70173_aa·120)·4, plus (nextDouble − 0.5)·4. It
            // therefore varies per frame from 19 up to just under 31. For example, a sine of 0.5
            // and a random value of 0.75 give 25 + 2 + 1 = 28.
            float rotation = 25F + (float) (Math.sin((double) (entity.field_70173_aa * 120)) * 4D
                    + (entity.field_70170_p.field_73012_v.nextDouble() - 0.5D) * 4D);

            GL11.glRotatef(rotation, 1.0F, 0.0F, 0.0F);

            renderCape(player);

            GL11.glColor4f(1F, 1F, 1F, 1F);

            GL11.glPopMatrix();
        }
    }

    /**
     * Looks the suit up again through PlayerUtils.wornSuit, apart from the stack render checked,
     * so it repeats the null and type tests. The cape texture is bound even when getCapeModel
     * returns null; in that case nothing is drawn.
     */
    public void renderCape(EntityPlayer player) {
        ItemStack suit = PlayerUtils.wornSuit(player);

        if (suit != null && suit.func_77973_b() instanceof ItemBaseSuit) {
            if (((ItemBaseSuit) suit.func_77973_b()).hasCape()) {
                ModelCape capeModel = ((ItemBaseSuit) suit.func_77973_b()).getCapeModel(player);

                Minecraft.func_71410_x().field_71446_o.func_110577_a(((ItemBaseSuit) suit.func_77973_b()).getCapeTexture());

                if (capeModel != null) {
                    GL11.glPushMatrix();

                    capeModel.renderCape(0.0625F);

                    GL11.glPopMatrix();
                }
            }
        }
    }

    /**
     * Draws a GLU cylinder whose radius goes from 0.1 to width over length, using subdivide for
     * both slices and stacks. The (−1, −1, 1) scale lands on the caller's matrix without a push,
     * so each call toggles the flip. GL_CULL_FACE is enabled on return whatever its earlier state.
     */
    public static void renderBeam(float width, float length, int subdivide) {
        GL11.glDisable(GL11.GL_CULL_FACE);
        GL11.glScalef(-1, -1, 1);
        beam.setDrawStyle(GLU.GLU_FILL);
        beam.draw(0.1F, width, length, subdivide, subdivide);

        GL11.glEnable(GL11.GL_CULL_FACE);
    }

    @Override
    public void func_76986_a(Entity entity, double d0, double d1, double d2, float f, float f1) {
        // The cast throws ClassCastException if this renderer is given any other entity type.
        render((EntityGodBlast) entity, d0, d1, d2, f, f1);
    }

    @Override
    protected ResourceLocation func_110775_a(Entity entity) {
        // Returns null for every entity. render binds each texture itself before drawing.
        return null;
    }

}
