/*
 * Draws an EntityThorSlam as its owner's suited body in the fixed ModelThorSlam pose. After
 * checking the owner's worn suit, it moves to the entity and draws a ModelMjolnir inside its own
 * pushed matrix. It then draws the body textured from the suit's armour texture, and finally the
 * suit's cape. The flip, the size scale and a fixed 55° tilt stay on the outer matrix, so the cape
 * inherits all of them.
 */
package jx.marvelous.character.thor.client;

import jx.marvelous.character.thor.EntityThorSlam;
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

public class RenderThorSlam extends Render {

    private static final ResourceLocation mjolnirTexture = new ResourceLocation("marvelous",
            "textures/items/model/mjolnir.png");
    private final ModelThorSlam model;
    protected ModelBase mjolnirModel;

    public RenderThorSlam() {
        field_76989_e = 0.0F;
        model = new ModelThorSlam();
        mjolnirModel = new ModelMjolnir();
    }

    public void render(EntityThorSlam entity, double x, double y, double z, float yaw, float partialTicks) {
        if (entity == null || entity.getOwner() == null) {
            return;
        }

        EntityPlayer player = entity.getOwner();
        // Unlike RenderGodBlast, the suit comes from PlayerUtils.wornSuit, the same lookup
        // renderCape uses.
        ItemStack suit = PlayerUtils.wornSuit(player);

        if (suit == null || !(suit.func_77973_b() instanceof ItemBaseSuit))
            return;

        // Not drawn for the viewing player in first person
        if (player == Minecraft.func_71410_x().field_71451_h && Minecraft.func_71410_x().field_71474_y.field_74320_O == 0)
            return;

        float height = ((ItemBaseSuit) suit.func_77973_b()).getHeight(suit);
        float width = ((ItemBaseSuit) suit.func_77973_b()).getWidth(suit);
        // After the early return above, this is false only when the owner is the viewer in a
        // non-zero view setting. Only when it is true is the origin raised by
        // player.field_70131_O, for a total offset of field_70131_O − 0.55.
        boolean isOtherPlayerViewing = Minecraft.func_71410_x().field_71451_h != player;

        if (model != null) {

            GL11.glPushMatrix();
            GL11.glTranslatef((float) x, (float) y - 0.55F, (float) z); // Translate
            if (isOtherPlayerViewing)
                GL11.glTranslatef(0F, player.field_70131_O, 0F);
            GL11.glRotatef(player.field_70177_z, 0.0F, -1.0F, 0.0F);

            // Render Mjolnir
            if (mjolnirModel != null) {
                GL11.glPushMatrix();

                // Scales by 1.35, turns 85° about Y and 85° about −Z, and then translates in that
                // rotated frame. The pop below discards all of it before the body is drawn.
                GL11.glScalef(1.35F, 1.35F, 1.35F);
                GL11.glRotatef(85.0F, 0.0F, 1.0F, 0.0F);
                GL11.glRotatef(85.0F, 0.0F, 0.0F, -1.0F);
                GL11.glTranslatef(0.52F, 0.35F, -0.265F);

                func_110776_a(mjolnirTexture);
                mjolnirModel.func_78088_a(entity, 0.0F, 0.0F, 0.1f, 0.0F, 0.0F, 0.0625F);

                GL11.glPopMatrix();
            }

            // The texture path is the String returned by getArmorTexture for slot 2 with an empty
            // type.
            Minecraft.func_71410_x().func_110434_K()
                    .func_110577_a(new ResourceLocation(suit.func_77973_b().getArmorTexture(suit, player, 2, "")));

            // The (1, −1, −1) flip always applies. The size scale is skipped only when both values
            // are exactly 1.0, which draws the same as scaling by 1.
            GL11.glScalef(1F, -1F, -1F);
            if (height != 1.0F || width != 1.0F)
                GL11.glScalef(width, height, width);

            GL11.glColor4f(1F, 1F, 1F, 1F);
            model.field_78091_s = false;
            model.render(0.0625F);

            // A constant 55° tilt about X, unlike RenderGodBlast's varying angle. It is applied
            // after the body, so only the cape gets it.
            GL11.glRotatef(55.0F, 1.0F, 0.0F, 0.0F);

            renderCape(player);

            GL11.glColor4f(1F, 1F, 1F, 1F);

            GL11.glPopMatrix();
        }
    }

    /**
     * Binds the cape texture whenever the worn suit has a cape, but draws only when getCapeModel
     * returns a non-null model.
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

    @Override
    public void func_76986_a(Entity entity, double d0, double d1, double d2, float f, float f1) {
        // The cast throws ClassCastException for any entity that is not an EntityThorSlam.
        render((EntityThorSlam) entity, d0, d1, d2, f, f1);
    }

    @Override
    protected ResourceLocation func_110775_a(Entity entity) {
        // Returns null. render binds its textures directly.
        return null;
    }

}
