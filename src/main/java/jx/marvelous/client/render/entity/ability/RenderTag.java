/*
 * Draws a floating label for a tag entity, only for its owner while the owner is the view entity.
 * doRender orients a 16 by 4 quad from the interpolated yaw and pitch and picks a row of the tags
 * texture by type. While the target is alive, it also spins and bobs the quad. Lighting, culling,
 * depth writes and the depth test are off during the draw and are restored at its end.
 */
package jx.marvelous.client.render.entity.ability;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import jx.marvelous.entity.ability.EntityTag;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

@SuppressWarnings("unchecked")
@SideOnly(Side.CLIENT)
public class RenderTag extends Render
{
    private static final ResourceLocation texture = new ResourceLocation("marvelous", "textures/entity/tags.png");

    /**
     * Renders the tag, only for the owner when it is the current view entity.
     */
    public void doRender(EntityTag entity, double x, double y, double z, float unused, float partialTicks)
    {
        if (entity.getOwner() == null || entity.getOwner().field_70128_L) { return; }
        
        if (!Minecraft.func_71410_x().field_71451_h.equals(entity.getOwner())) { return; }

        func_110777_b(entity);
        GL11.glPushMatrix();
        GL11.glTranslatef((float) x, (float) y, (float) z);
        // Angles are interpolated by partialTicks: previous yaw 10, current 20 and 0.5 give 15 -
        // 90 = -75 degrees.
        GL11.glRotatef(entity.field_70126_B + (entity.field_70177_z - entity.field_70126_B) * partialTicks - 90, 0, 1, 0);
        GL11.glRotatef(entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTicks, 0, 0, 1);
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_CULL_FACE);
        GL11.glDepthMask(false);
        // With the depth test off, the tag draws over anything in front of it.
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        Tessellator tesselator = Tessellator.field_78398_a;

        float scale = 0.128125F;

        GL11.glEnable(GL12.GL_RESCALE_NORMAL);

        // Each type step moves down one row: type 2 samples v from 0.3125 to 0.46875, with u
        // always 0 to 0.5.
        float vOffset = (entity.getType() * 0.15625F);

        GL11.glRotatef(180.0F, 1.0F, 0.0F, 0.0F);
        // At this scale the 16 by 4 quad spans about 2.05 by 0.51 units.
        GL11.glScalef(scale, scale, scale);
        GL11.glNormal3f(scale, 0.0F, 0.0F);

        // While the target is alive, spin and bob like an item entity.
        if (entity.getTarget() != null && !entity.getTarget().field_70128_L)
        {
            // Spins 4 degrees per unit of field_70173_aa and bobs by 0.3 * sin(field_70173_aa /
            // 4), a cycle of about 25 units, measured in scaled space.
            GL11.glRotatef(-(entity.field_70173_aa * 4F), 0.0F, 1.0F, 0.0F);
            float offset = 0.3F * MathHelper.func_76126_a(((float) entity.field_70173_aa / 4.0F));
            GL11.glTranslatef(0.0F, offset, 0.0F);
        }
        
        GL11.glNormal3f(0.0F, 0.0F, scale);
        tesselator.func_78382_b();
        tesselator.func_78374_a(-8.0D, -2.0D, 0.0D, 0.0F, 0.0F + vOffset);
        tesselator.func_78374_a(8.0D, -2.0D, 0.0D, 0.5F, 0.0F + vOffset);
        tesselator.func_78374_a(8.0D, 2.0D, 0.0D, 0.5F, 0.15625F + vOffset);
        tesselator.func_78374_a(-8.0D, 2.0D, 0.0D, 0.0F, 0.15625F + vOffset);
        tesselator.func_78381_a();
        GL11.glDisable(GL12.GL_RESCALE_NORMAL);

        GL11.glEnable(GL11.GL_DEPTH_TEST);
        GL11.glDepthMask(true);
        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glPopMatrix();
    }

    /**
     * Returns the location of an entity's texture.
     */
    protected ResourceLocation getEntityTexture(EntityTag entity)
    {
        return texture;
    }

    protected ResourceLocation func_110775_a(Entity entity)
    {
        return getEntityTexture((EntityTag) entity);
    }

    public void func_76986_a(Entity entity, double x, double y, double z, float unused, float partialTicks)
    {
        doRender((EntityTag) entity, x, y, z, unused, partialTicks);
    }
}
