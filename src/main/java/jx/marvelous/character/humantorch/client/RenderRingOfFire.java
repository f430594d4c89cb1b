/*
 * Draws an EntityRingOfFire as a ModelHumanTorchRingOfFire at the entity's position and yaw. It is
 * textured with the owner's worn suit's armor texture and sized by that ItemBaseSuit's getHeight
 * and getWidth. Nothing is drawn unless the owner is an EntityPlayer wearing an ItemBaseSuit.
 */
package jx.marvelous.character.humantorch.client;

import jx.marvelous.character.humantorch.EntityRingOfFire;
import jx.marvelous.item.suit.ItemBaseSuit;
import jx.marvelous.player.PlayerUtils;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class RenderRingOfFire extends Render {
    
    private final ModelHumanTorchRingOfFire model;
    
    public RenderRingOfFire() {
        super();
        this.field_76989_e = 0.0F;
        this.model = new ModelHumanTorchRingOfFire();
    }

    public void render(EntityRingOfFire entity, double x, double y, double z, float yaw, float partialTicks) {
        if (entity != null && entity.getOwner() != null && entity.getOwner() instanceof EntityPlayer) {
            // No cast is needed, so getOwner's return type is already assignable to EntityPlayer.
            EntityPlayer player = entity.getOwner();
            ItemStack suit = PlayerUtils.wornSuit(player);
            if(suit != null && suit.func_77973_b() instanceof ItemBaseSuit) {
                float height = ((ItemBaseSuit)suit.func_77973_b()).getHeight(suit);
                float width = ((ItemBaseSuit)suit.func_77973_b()).getWidth(suit);

                if (this.model != null) {
                    GL11.glPushMatrix();
                    // Raised by the suit height above the entity's y.
                    GL11.glTranslatef((float) x, (float) y + height, (float) z);
                    // Turns with the entity's yaw, then 180° more about Y, then tilts the model
                    // 90° about X.
                    GL11.glRotatef(entity.field_70177_z, 0F, 1F, 0F);
                    GL11.glRotatef(180.0F, 0.0F, 1.0F, 0.0F);
                    GL11.glRotatef(90F, 1F, 0F, 0F);

                    Minecraft.func_71410_x().func_110434_K()
                            .func_110577_a(
                                    new ResourceLocation(suit.func_77973_b().getArmorTexture(suit, player, 2, "")));
                    GL11.glScalef(1.0F, -1F, -1F);
                    // Width scales both X and Z; at height and width 1 this extra scale is
                    // skipped.
                    if (height != 1.0F || width != 1.0F) {
                        GL11.glScalef(width, height, width);
                    }

                    GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

                    this.model.field_78091_s = false;
                    // render(float) draws the base model and all six flames with no visibility
                    // check and no pose step.
                    this.model.render(0.0625F);

                    // Reset because the flame draws leave alpha at 0.8.
                    GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                    GL11.glPopMatrix();
                }
            }
        }
    }

    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
        render((EntityRingOfFire)entity, x, y, z, yaw, partialTicks);
    }

    @Override
    protected ResourceLocation func_110775_a(Entity entity) {
        return null;
    }

}
