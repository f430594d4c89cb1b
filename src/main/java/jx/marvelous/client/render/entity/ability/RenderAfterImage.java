/*
 * Draws a fading, translucent copy of the owner's suited body for an after-image entity.
 * renderAfterImage finds the owner's worn suit, binds its armour texture, places and scales the
 * suit's ModelBipedAsm from the player's current body yaw, limb and head values, then calls
 * renderAccessories. renderAccessories draws the cape and back models in that same transformed
 * frame with the same alpha. Both restore blending, depth writes and colour, so later renderers
 * find the default state.
 */
package jx.marvelous.client.render.entity.ability;

import jx.marvelous.client.model.accessory.ModelBackAccessory;
import jx.marvelous.client.model.accessory.ModelCape;
import jx.marvelous.client.model.suit.ModelBipedAsm;
import jx.marvelous.entity.ability.EntityAfterImage;
import jx.marvelous.item.suit.ItemBaseSuit;
import jx.marvelous.player.PlayerUtils;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

@SuppressWarnings("unchecked")
public class RenderAfterImage extends Render
{
    public RenderAfterImage()
    {
        field_76989_e = 0.00F; //shadowSize
    }

    public void renderAfterImage(EntityAfterImage entity, double x, double y, double z, float unused1, float partialTicks)
    {
        // These exits come before any push, so an early return leaves the GL state untouched.
        if (entity == null || entity.owner == null)
        {
            return;
        }
        
        EntityPlayer player = (EntityPlayer) entity.owner;
        ItemStack suit = PlayerUtils.wornSuit(player);
        
        if (suit == null)
        {
            return;
        }

        float height = ((ItemBaseSuit) suit.func_77973_b()).getHeight(suit);
        float width = ((ItemBaseSuit) suit.func_77973_b()).getWidth(suit);
        ModelBipedAsm model = (ModelBipedAsm) suit.func_77973_b().getArmorModel(player, suit, 1);
        Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation(suit.func_77973_b().getArmorTexture(suit, player, 1, "")));

        // No draw when player.func_82150_aj() is true, when the suit gives no model, or when the
        // owner is the field_71451_h entity and field_74320_O is 0.
        if (player.func_82150_aj() || model == null ||
        (player == Minecraft.func_71410_x().field_71451_h && Minecraft.func_71410_x().field_71474_y.field_74320_O == 0))
        {
           return;
        }
        
        GL11.glPushMatrix();
        // The extra drop of (1 - height) keeps shorter suits on the ground: height 0.8 gives y -
        // 0.2 - 0.2 = y - 0.4.
        GL11.glTranslatef((float) x, (float) y - .2f - (1 - height), (float) z);
        GL11.glRotatef(-player.field_70761_aq, 0.0F, 1.0F, 0.0F);
        // Negative y and z scales turn the model's axes upright and forward, at 90 percent size.
        GL11.glScalef(.9F, -.9F, -.9F);

        if (height != 1F || width != 1F)
        {
            GL11.glScalef(width, height, width);
        }
        
        float limbSwing = player.field_70754_ba - player.field_70721_aZ;
        float limbSwingAmount = player.field_70721_aZ;
        float unused2 = 0;
        float bodyYaw = player.field_70761_aq;
        float headYaw = player.field_70759_as;
        float headPitch = player.field_70125_A;

        if (limbSwingAmount > 1.0F)
        {
            limbSwingAmount = 1.0F;
        }
        
        // Alpha falls 0.05 for each step of field_70173_aa: 0 gives 0.5, 4 gives 0.3, 10 gives 0,
        // and values past 10 go negative.
        float alpha = (10 - entity.field_70173_aa) / 20F;
        GL11.glColor4f(1.0F, 1.0F, 1.0F, alpha);

        // With depth writes off, the translucent body leaves the depth buffer unchanged and does
        // not block geometry drawn after it.
        GL11.glDepthMask(false);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        // Head yaw is passed relative to the body, so head 100 and body 80 give 20 degrees.
        model.func_78088_a(player, limbSwing, limbSwingAmount, unused2, headYaw - bodyYaw, headPitch, 0.0625F);
        renderAccessories(player, entity, partialTicks, alpha);

        GL11.glDisable(GL11.GL_BLEND);
        GL11.glDepthMask(true);

        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        GL11.glPopMatrix();
    }
    
    public void renderAccessories(EntityPlayer player, Entity entity, float partialTicks, float alpha)
    {
        final ItemStack suit = player.func_82169_q(2);
        if (suit == null || !(suit.func_77973_b() instanceof ItemBaseSuit) || player.func_82150_aj()) { return; }

        if (((ItemBaseSuit) suit.func_77973_b()).hasCape())
        {
            ModelCape capeModel = ((ItemBaseSuit) suit.func_77973_b()).getCapeModel(player);
            Minecraft.func_71410_x().field_71446_o.func_110577_a(((ItemBaseSuit) suit.func_77973_b()).getCapeTexture());

            if (capeModel != null)
            {
                // Each accessory gets its own push/pop and blend set-up, so its state changes do
                // not leak into the next one.
                GL11.glPushMatrix();
                GL11.glColor4f(1.0F, 1.0F, 1.0F, alpha);
                GL11.glDepthMask(false);
                GL11.glEnable(GL11.GL_BLEND);
                GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);

                capeModel.renderCape(0.0625F);

                GL11.glDisable(GL11.GL_BLEND);
                GL11.glDepthMask(true);
                GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                GL11.glPopMatrix();
            }
        }

        if (((ItemBaseSuit) suit.func_77973_b()).hasBackAccessory())
        {
            ModelBackAccessory backModel = ((ItemBaseSuit) suit.func_77973_b()).getBackModel(player);
            Minecraft.func_71410_x().field_71446_o.func_110577_a(((ItemBaseSuit) suit.func_77973_b()).getBackTexture());

            if (backModel != null)
            {
                GL11.glPushMatrix();
                GL11.glColor4f(1.0F, 1.0F, 1.0F, alpha);
                GL11.glDepthMask(false);
                GL11.glEnable(GL11.GL_BLEND);
                GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);

                backModel.render(entity, partialTicks, 0.0625F);

                GL11.glDisable(GL11.GL_BLEND);
                GL11.glDepthMask(true);
                GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                GL11.glPopMatrix();
            }
        }
    }

    public void func_76986_a(Entity entity, double x, double y, double z, float unused, float partialTicks)
    {
        renderAfterImage((EntityAfterImage) entity, x, y, z, unused, partialTicks);
    }

    protected ResourceLocation func_110775_a(Entity entity)
    {
        // Textures are bound directly in renderAfterImage and renderAccessories instead.
        return null;
    }
}
