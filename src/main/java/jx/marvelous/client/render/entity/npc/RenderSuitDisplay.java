/*
 * Draws a suit display stand as a biped model using a fixed texture, then adds the cape and back
 * accessory of the item in equipment slot 3 when that item is an ItemBaseSuit. The suit's width
 * and height scale the body in preRenderCallback and also scale each accessory, so the accessories
 * line up with the scaled body. The entry point first draws the body through the superclass and
 * then calls renderArmorDisplay.
 */
package jx.marvelous.client.render.entity.npc;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import jx.marvelous.client.model.accessory.ModelBackAccessory;
import jx.marvelous.client.model.accessory.ModelCape;
import jx.marvelous.client.model.npc.ModelSuitDisplay;
import jx.marvelous.entity.npc.EntitySuitDisplay;
import jx.marvelous.item.suit.ItemBaseSuit;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class RenderSuitDisplay extends RenderBiped {

    /**
     * A single static model is shared by every instance of this renderer.
     */
    public static final ModelSuitDisplay model = new ModelSuitDisplay(0F);
    private static final ResourceLocation texture = new ResourceLocation("marvelous", "textures/items/suit/invisible.png");

    public RenderSuitDisplay() {
        super(model, 0F);
    }

    /**
     * Each accessory is drawn only if the suit reports having it and returns a non-null model. The
     * texture is bound before that null check.
     */
    public void renderArmorDisplay(EntitySuitDisplay suit, double x, double y, double z, float par8, float f) {
        ItemStack suitStack = suit.func_71124_b(3);
        if (suitStack != null && suitStack.func_77973_b() instanceof ItemBaseSuit) {
            float height = ((ItemBaseSuit) suitStack.func_77973_b()).getHeight(suitStack);
            float width = ((ItemBaseSuit) suitStack.func_77973_b()).getWidth(suitStack);
            if (((ItemBaseSuit) suitStack.func_77973_b()).hasCape()) {
                ModelCape cape = ((ItemBaseSuit) suitStack.func_77973_b()).getCapeModel(suit);
                Minecraft.func_71410_x().field_71446_o.func_110577_a(((ItemBaseSuit) suitStack.func_77973_b()).getCapeTexture());
                if (cape != null) {
                    GL11.glPushMatrix();
                    // The accessory is anchored 1.5 × height above the entity's position (height 2
                    // gives 3.0). It is then scaled like the body, turned by suit.field_70761_aq
                    // about negative Y, and flipped 180° about X.
                    GL11.glTranslatef((float) x, (float) y + 1.5F * height, (float) z);
                    GL11.glScalef(width, height, width);
                    GL11.glRotatef(suit.field_70761_aq , 0F, -1.0F, 0.0F);
                    GL11.glRotatef(180.0F, 1.0F, 0.0F, 0.0F);
                    cape.renderCape(0.0625F);
                    GL11.glPopMatrix();
                }
            }
            if (((ItemBaseSuit) suitStack.func_77973_b()).hasBackAccessory()) {
                ModelBackAccessory back = ((ItemBaseSuit) suitStack.func_77973_b()).getBackModel(suit);
                Minecraft.func_71410_x().field_71446_o.func_110577_a(((ItemBaseSuit) suitStack.func_77973_b()).getBackTexture());
                if (back != null) {
                    GL11.glPushMatrix();
                    // Uses the same transform as the cape so both accessories share one anchor and
                    // one scale.
                    GL11.glTranslatef((float) x, (float) y + 1.5F * height, (float) z);
                    GL11.glScalef(width, height, width);
                    GL11.glRotatef(suit.field_70761_aq , 0F, -1.0F, 0.0F);
                    GL11.glRotatef(180.0F, 1.0F, 0.0F, 0.0F);
                    // 0.0625 is 1/16, the same per-unit model scale passed to the cape render.
                    back.render(suit, f, 0.0625F);
                    GL11.glPopMatrix();
                }
            }
        }
    }

    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float f, float f1) {
        // The body is drawn first, and the accessories follow in their own pushed matrices so they
        // do not disturb it.
        super.func_76986_a(entity, x, y, z, f, f1);
        renderArmorDisplay((EntitySuitDisplay) entity, x, y, z, f, f1); 
    }

    @Override
    protected ResourceLocation func_110775_a(Entity par1Entity) {
            return texture;
    }

    /**
     * Width scales X and Z and height scales Y. Width 0.8 and height 1.2 gives glScalef(0.8, 1.2,
     * 0.8). With no suit, the 1,1,1 scale leaves the matrix unchanged.
     */
    protected void preRenderCallback(EntitySuitDisplay par1EntitySuitDisplay, float par2) {
        ItemStack suitStack = par1EntitySuitDisplay.func_71124_b(3);
        if (suitStack != null && suitStack.func_77973_b() instanceof ItemBaseSuit) {
            float height = ((ItemBaseSuit) suitStack.func_77973_b()).getHeight(suitStack);
            float width = ((ItemBaseSuit) suitStack.func_77973_b()).getWidth(suitStack);
            GL11.glScalef(width, height, width);
        } else {
            GL11.glScalef(1F, 1F, 1F);
        }
    }

    @Override
    protected void func_77041_b(EntityLivingBase par1EntityLivingBase, float par2) {
        // Assumes the living entity is an EntitySuitDisplay, otherwise ClassCastException.
        this.preRenderCallback((EntitySuitDisplay) par1EntityLivingBase, par2);
    }
}
