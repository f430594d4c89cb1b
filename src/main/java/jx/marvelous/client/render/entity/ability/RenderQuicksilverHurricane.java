/*
 * Draws the hurricane as eight thin, untextured cylinders of radius 3, blended additively in
 * alternating blue and white. Each frame takes fresh values from the entity's world random source
 * for the tilt and for each ring's spacing, so the stack jitters from frame to frame. renderGrid
 * shares one static GLU cylinder and restores no matrix, so its flips add up within doRender's
 * single push/pop, as the translations do.
 */
package jx.marvelous.client.render.entity.ability;

import jx.marvelous.entity.ability.quicksilver.EntityQuicksilverHurricane;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;
import org.lwjgl.util.glu.Cylinder;

@SuppressWarnings("unchecked")
public class RenderQuicksilverHurricane extends Render
{
    static Cylinder ring = new Cylinder();
    ResourceLocation texture = new ResourceLocation("marvelous", "textures/particle/wind.png");

    /**
     * Renders the wind ring
     */
    public void doRender(EntityQuicksilverHurricane entity, double x, double y, double z, float unused, float partialTicks)
    {
        // Render wind ring
        GL11.glPushMatrix();
        func_110777_b(entity);

        EntityPlayer player = entity.getOwner();
        if (player != null)
        {
            player.func_82169_q(2);
        }

        GL11.glTranslated(x, y, z);

        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);
        
        // (nextDouble - 0.5) lies in [-0.5, 0.5) and nextInt(128) * 0.2 in [0, 25.4], so the tilt
        // stays within about 12.7 degrees either way; for example, 0.75 and 100 give 0.25 * 20 = 5
        // degrees.
        float offsetY = (float) ((entity.field_70170_p.field_73012_v.nextDouble() - 0.5) * (entity.field_70170_p.field_73012_v.nextInt(128) * 0.2F));

        // Turning 90 degrees about x makes the cylinder's z axis vertical, so the rings lie flat
        // and the z translations stack them.
        GL11.glRotatef(90F, 1F, 0F, 0F);
        GL11.glRotatef(offsetY, 0F, 1F, 0F);
        GL11.glTranslated(0, 0, 0.5); // shift the rings along their axis
        
        // alternating blue and white rings, each randomly offset
        GL11.glTranslated(0, 0, (entity.field_70170_p.field_73012_v.nextDouble() - 0.5) / 2);
        GL11.glColor4f(0.2f, 0.4f, 0.9f, 0.8f);
        renderGrid(3.0f, 0.01f, 24);
        // Offsets add up, each ring sitting between -0.25 and 0.25 from the previous one;
        // nextDouble 0.9 gives +0.2.
        GL11.glTranslated(0, 0, (entity.field_70170_p.field_73012_v.nextDouble() - 0.5) / 2);
        GL11.glColor4f(1.0f, 1.0f, 1.0f, 0.8f);
        renderGrid(3.0f, 0.01f, 24);
        
        GL11.glTranslated(0, 0, (entity.field_70170_p.field_73012_v.nextDouble() - 0.5) / 2);
        GL11.glColor4f(0.2f, 0.4f, 0.9f, 0.8f);
        renderGrid(3.0f, 0.01f, 24);
        GL11.glTranslated(0, 0, (entity.field_70170_p.field_73012_v.nextDouble() - 0.5) / 2);
        GL11.glColor4f(1.0f, 1.0f, 1.0f, 0.8f);
        renderGrid(3.0f, 0.01f, 24);
        
        GL11.glTranslated(0, 0, (entity.field_70170_p.field_73012_v.nextDouble() - 0.5) / 2);
        GL11.glColor4f(0.2f, 0.4f, 0.9f, 0.8f);
        renderGrid(3.0f, 0.01f, 24);
        GL11.glTranslated(0, 0, (entity.field_70170_p.field_73012_v.nextDouble() - 0.5) / 2);
        GL11.glColor4f(1.0f, 1.0f, 1.0f, 0.8f);
        renderGrid(3.0f, 0.01f, 24);
        
        GL11.glTranslated(0, 0, (entity.field_70170_p.field_73012_v.nextDouble() - 0.5) / 2);
        GL11.glColor4f(0.2f, 0.4f, 0.9f, 0.8f);
        renderGrid(3.0f, 0.01f, 24);
        GL11.glTranslated(0, 0, (entity.field_70170_p.field_73012_v.nextDouble() - 0.5) / 2);
        GL11.glColor4f(1.0f, 1.0f, 1.0f, 0.8f);
        renderGrid(3.0f, 0.01f, 24);

        GL11.glDisable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glPopMatrix();
    }

    public void func_76986_a(Entity entity, double x, double y, double z, float unused, float partialTicks)
    {
        doRender((EntityQuicksilverHurricane) entity, x, y, z, unused, partialTicks);
    }

    public static void renderGrid(float width, float height, int subdivide)
    {
        // Culling off draws both faces of each thin ring, and depth writes off keeps overlapping
        // rings from blocking each other.
        GL11.glDisable(GL11.GL_CULL_FACE);
        GL11.glDepthMask(false);
        // Negating x and y is a half turn about z, which a ring centred on that axis does not
        // show.
        GL11.glScalef(-1f, -1f, 1f);
        // (Radius, Radius, height, number of slices, number of stacks)
        // Width == Radius as a cylinder would be.
        ring.draw(width, width, height, subdivide, subdivide);
        GL11.glDepthMask(true);
        GL11.glEnable(GL11.GL_CULL_FACE);
    }

    protected ResourceLocation func_110775_a(Entity entity)
    {
        return texture;
    }
}
