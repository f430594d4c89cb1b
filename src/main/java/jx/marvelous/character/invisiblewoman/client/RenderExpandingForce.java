/*
 * Draws an EntityExpandingForce as a translucent, untextured light-blue sphere that grows with the
 * entity's field_70173_aa. doRender moves to the entity, turns on additive blending, scales, then
 * calls renderSphere, which draws the shared GLU sphere without depth writes. The push/pop pair
 * undoes every transform afterward.
 */
package jx.marvelous.character.invisiblewoman.client;

import jx.marvelous.character.invisiblewoman.EntityExpandingForce;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;
import org.lwjgl.util.glu.Sphere;

public class RenderExpandingForce extends Render
{
    static Sphere sphere = new Sphere();

    public void doRender(EntityExpandingForce entity, double x, double y, double z, float yaw, float partialTicks)
    {
        GL11.glPushMatrix();

        GL11.glTranslatef((float) x, (float) y, (float) z);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);

        // Growth is linear: field_70173_aa 0 gives 0.1 and 3 gives 6.1, so the 0.4 sphere reaches
        // a radius of about 2.44.
        double scale = entity.field_70173_aa * 2 + 0.1;
        GL11.glScaled(scale, scale, scale);

        GL11.glColor4f(0.5f, 0.7f, 1.0f, 0.2f);
        renderSphere(0.4f, 24);

        GL11.glDisable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_TEXTURE_2D);

        GL11.glPopMatrix();
    }

    public static void renderSphere(float width, int subdivide)
    {
        // With culling off the inner faces are drawn too, and with no depth writes anything behind
        // the translucent shell stays visible.
        GL11.glDisable(GL11.GL_CULL_FACE);
        GL11.glDepthMask(false);
        GL11.glScalef(-1.0F, -1.0F, 1.0F);
        sphere.draw(width, subdivide, subdivide);
        GL11.glDepthMask(true);
        GL11.glEnable(GL11.GL_CULL_FACE);
    }

    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks)
    {
        this.doRender((EntityExpandingForce) entity, x, y, z, yaw, partialTicks);
    }

    @Override
    protected ResourceLocation func_110775_a(Entity entity)
    {
        return null;
    }
}
