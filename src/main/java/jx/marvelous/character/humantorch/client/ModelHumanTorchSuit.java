/*
 * Draws a suit model, then textured flame sheets attached to six of its parts. func_78088_a
 * renders the base model and reruns the pose step. It draws flames only if func_82150_aj is false
 * and the worn suit's "Invisible" flag is unset. render(float) draws the six flames with no such
 * check and at different sizes, and renderFirstPersonArm draws one flame on field_78112_f. Every
 * flame goes through renderFire, which uses the caller's colour, restores its matrix and lightmap,
 * and leaves blend, lighting and alpha test at fixed values.
 */
package jx.marvelous.character.humantorch.client;

import jx.marvelous.client.model.suit.IArmRender;
import jx.marvelous.client.model.suit.ModelBipedAsm;
import jx.marvelous.player.PlayerUtils;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;

import org.lwjgl.opengl.GL11;

public class ModelHumanTorchSuit extends ModelBipedAsm implements IArmRender {
    
    public ModelHumanTorchSuit() {
        super();
        this.field_78090_t = 128;
        this.field_78089_u = 64;
    }
    
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        // Runs the pose step with this call's arguments so the part angles read by each
        // func_78794_c below match them; in ModelHumanTorchRingOfFire it sets fixed angles.
        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        // Stays false for non-players, for no worn suit, and for a suit with no tag, since
        // func_77942_o is checked before func_77978_p.
        boolean invisible = false;
        if(entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer)entity;
            ItemStack suit = PlayerUtils.wornSuit(player);
            if(suit != null && suit.func_77942_o()) {
                invisible = suit.func_77978_p().func_74767_n("Invisible");
            }
        }
        if(!entity.func_82150_aj() && !invisible) {
            // Each block pushes a matrix, moves to one part with func_78794_c, offsets, sets alpha
            // and pops, so offsets never carry over to the next part.
            GL11.glPushMatrix();
            this.field_78116_c.func_78794_c(0.0625F);
            GL11.glTranslatef(0.0F, 0.05F, 0.0F);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 0.5F);
            // Height 1.5 at scale 0.6 gives a flame 0.9 units tall, since renderFire scales the
            // height too.
            renderFire(1.5F, 0.6F);
            GL11.glPopMatrix();
            
            GL11.glPushMatrix();
            this.field_78115_e.func_78794_c(0.0625F);
            GL11.glTranslatef(0.0F, 0.75F, 0.0F);
            // Squeezes Z to 0.7 so this flame is thinner front to back.
            GL11.glScalef(1.0F, 1.0F, 0.7F);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 0.8F);
            renderFire(2.0F, 0.6F);
            GL11.glPopMatrix();
            
            GL11.glPushMatrix();
            this.field_78112_f.func_78794_c(0.0625F);
            // The X offset of -0.05 here and 0.05 for field_78113_g mirror the two arm flames.
            GL11.glTranslatef(-0.05F, 0.7F, 0.0F);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 0.8F);
            renderFire(3F, 0.35F);
            GL11.glPopMatrix();
            
            GL11.glPushMatrix();
            this.field_78113_g.func_78794_c(0.0625F);
            GL11.glTranslatef(0.05F, 0.7F, 0.0F);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 0.8F);
            renderFire(3F, 0.35F);
            GL11.glPopMatrix();
            
            GL11.glPushMatrix();
            this.field_78123_h.func_78794_c(0.0625F);
            GL11.glTranslatef(0.0F, 0.8F, 0.0F);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 0.8F);
            // Height 4 at scale 0.35 gives 1.4 units.
            renderFire(4F, 0.35F);
            GL11.glPopMatrix();
            
            GL11.glPushMatrix();
            this.field_78124_i.func_78794_c(0.0625F);
            GL11.glTranslatef(0.0F, 0.8F, 0.0F);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 0.8F);
            renderFire(4F, 0.35F);
            GL11.glPopMatrix();
        }
    }
    
    /**
     * Unlike func_78088_a, there is no visibility check and no pose step. field_78115_e and both
     * leg parts get an extra 180° turn about X that cancels renderFire's own flip, so those flames
     * point the other way.
     */
    @Override
    public void render(float scale) {
        super.render(scale);
        
        GL11.glPushMatrix();
        this.field_78116_c.func_78794_c(0.0625F);
        GL11.glTranslatef(0.0F, 0.05F, 0.0F);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 0.5F);
        renderFire(1.5F, 0.6F);
        GL11.glPopMatrix();
        
        GL11.glPushMatrix();
        this.field_78115_e.func_78794_c(0.0625F);
        GL11.glTranslatef(0.0F, 0.0F, 0.0F);
        GL11.glRotatef(180, 1.0F, 0.0F, 0.0F);
        GL11.glScalef(1.0F, 1.0F, 0.7F);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 0.8F);
        // Height 3 at scale 0.6 gives 1.8 units, against 1.2 in func_78088_a.
        renderFire(3F, 0.6F);
        GL11.glPopMatrix();
            
        GL11.glPushMatrix();
        this.field_78112_f.func_78794_c(0.0625F);
        GL11.glTranslatef(-0.065F, 0.65F, 0.0F);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 0.8F);
        renderFire(3.5F, 0.35F);
        GL11.glPopMatrix();
            
        GL11.glPushMatrix();
        this.field_78113_g.func_78794_c(0.0625F);
        GL11.glTranslatef(0.065F, 0.65F, 0.0F);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 0.8F);
        renderFire(3.5F, 0.35F);
        GL11.glPopMatrix();
            
        GL11.glPushMatrix();
        this.field_78123_h.func_78794_c(0.0625F);
        GL11.glTranslatef(0.0F, 0.0F, 0.0F);
        GL11.glRotatef(180, 1.0F, 0.0F, 0.0F);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 0.8F);
        renderFire(5.5F, 0.35F);
        GL11.glPopMatrix();
            
        GL11.glPushMatrix();
        this.field_78124_i.func_78794_c(0.0625F);
        GL11.glTranslatef(0.0F, 0.0F, 0.0F);
        GL11.glRotatef(180, 1.0F, 0.0F, 0.0F);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 0.8F);
        renderFire(5.5F, 0.35F);
        GL11.glPopMatrix();
    }

    /**
     * The flame ends up height × scale units tall, because the scale is applied before any vertex
     * is emitted; the base is a unit square centred on the current origin and is scaled as well.
     */
    public void renderFire(float height, float scale) {
        GL11.glPushMatrix();
        // Saved so the fixed 238, 238 lightmap value set next is undone at the end.
        float lastX = OpenGlHelper.lastBrightnessX;
        float lastY = OpenGlHelper.lastBrightnessY;
        OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 238.0F, 238.0F);
        float x = -0.5F;
        float y = 0;
        float z = -0.5F;
        Tessellator tessellator = Tessellator.field_78398_a;
        IIcon iicon = Blocks.field_150480_ab.func_149840_c(0);
        IIcon iicon1 = Blocks.field_150480_ab.func_149840_c(1);
        // Flips about X so quads built toward +Y extend the opposite way in the caller's frame.
        GL11.glRotatef(180F, 1.0F, 0F, 0F);
        GL11.glScalef(scale, scale, scale);
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glEnable(GL11.GL_BLEND);
        // Alpha blending with a lowered alpha threshold; the threshold is set back to 0.1
        // afterwards, not to its prior value.
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569F);
        // The icon bounds refer to TextureMap.field_110575_b, so it is bound first.
        Minecraft.func_71410_x().func_110434_K().func_110577_a(TextureMap.field_110575_b);
        tessellator.func_78382_b();

        // Two passes of 16 vertices go into one batch. With x = -0.5, pass 0 (iicon) gives d4 =
        // 0.2, d5 = -0.2, d8 = -0.3 and d9 = 0.3, so bottom and top edges differ and the sheets
        // lean. Pass 1 (iicon1) gives d4 = -0.5, d5 = 0.5, d8 = -0.4 and d9 = 0.4.
        for (int i = 0; i < 2; i++) {
            IIcon iicon2 = i % 2 == 0 ? iicon : iicon1;
            double d0 = iicon2.func_94209_e();
            double d1 = iicon2.func_94206_g();
            double d2 = iicon2.func_94212_f();
            double d3 = iicon2.func_94210_h();
            double d4 = x + 0.5D + (i % 2 == 0 ? 0.2D : -0.5D);
            double d5 = x + 0.5D - (i % 2 == 0 ? 0.2D : -0.5D);
            double d6 = z + 0.5D + (i % 2 == 0 ? 0.2D : -0.5D);
            double d7 = z + 0.5D - (i % 2 == 0 ? 0.2D : -0.5D);
            double d8 = x + 0.5D - (i % 2 == 0 ? 0.3D : 0.4D);
            double d9 = x + 0.5D + (i % 2 == 0 ? 0.3D : 0.4D);
            double d10 = z + 0.5D - (i % 2 == 0 ? 0.3D : 0.4D);
            double d11 = z + 0.5D + (i % 2 == 0 ? 0.3D : 0.4D);
            // The first eight vertices form two sheets running along Z, placed on X by d4/d8 and
            // d5/d9. The last eight run along X, placed on Z by d6/d10 and d7/d11.
            tessellator.func_78374_a(d8, y + height, z + 1.0F, d2, d1);
            tessellator.func_78374_a(d4, y + 0.0F, z + 1.0F, d2, d3);
            tessellator.func_78374_a(d4, y + 0.0F, z + 0.0F, d0, d3);
            tessellator.func_78374_a(d8, y + height, z + 0.0F, d0, d1);
            tessellator.func_78374_a(d9, y + height, z + 0.0F, d2, d1);
            tessellator.func_78374_a(d5, y + 0.0F, z + 0.0F, d2, d3);
            tessellator.func_78374_a(d5, y + 0.0F, z + 1.0F, d0, d3);
            tessellator.func_78374_a(d9, y + height, z + 1.0F, d0, d1);
            tessellator.func_78374_a(x + 0.0F, y + height, d11, d0, d1);
            tessellator.func_78374_a(x + 0.0F, y + 0.0F, d7, d0, d3);
            tessellator.func_78374_a(x + 1.0F, y + 0.0F, d7, d2, d3);
            tessellator.func_78374_a(x + 1.0F, y + height, d11, d2, d1);
            tessellator.func_78374_a(x + 1.0F, y + height, d10, d0, d1);
            tessellator.func_78374_a(x + 1.0F, y + 0.0F, d6, d0, d3);
            tessellator.func_78374_a(x + 0.0F, y + 0.0F, d6, d2, d3);
            tessellator.func_78374_a(x + 0.0F, y + height, d10, d2, d1);
        }

        tessellator.func_78381_a();
        // Resets alpha test, blend and lighting to fixed values, then restores the saved lightmap
        // and pops the matrix.
        GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_LIGHTING);
        OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, lastX, lastY);
        GL11.glPopMatrix();
    }

    /**
     * Draws one flame on field_78112_f at full alpha, under the same func_82150_aj and "Invisible"
     * check as func_78088_a.
     */
    @Override
    public void renderFirstPersonArm(EntityPlayer player, ModelRenderer hand) {
        boolean invisible = false;
        ItemStack suit = PlayerUtils.wornSuit(player);
        if(suit != null && suit.func_77942_o()) {
            invisible = suit.func_77978_p().func_74767_n("Invisible");
        }
        if(!player.func_82150_aj() && !invisible) {
            GL11.glPushMatrix();
            this.field_78112_f.func_78794_c(0.0625F);
            GL11.glTranslatef(-0.07F, 0.0F, 0.0F);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            // This 180° turn cancels renderFire's flip, and the 45° turn about -Y rotates the
            // crossed sheets.
            GL11.glRotatef(180F, 1.0F, 0F, 0F);
            GL11.glRotatef(45F, 0F, -1.0F, 0F);
            renderFire(3.0F, 0.35F);
            GL11.glPopMatrix();
        }
    }

}
