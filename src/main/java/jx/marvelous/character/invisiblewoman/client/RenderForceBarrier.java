/*
 * Draws an untextured, additively blended light-blue sphere around an EntityForceBarrier's target,
 * sized from the target's field_70131_O. Nothing is drawn while getTarget() returns null.
 * renderSphere draws the shared GLU sphere and flips the current matrix without its own push/pop,
 * so it relies on doRender's push/pop to undo that.
 */
package jx.marvelous.character.invisiblewoman.client;

import jx.marvelous.character.invisiblewoman.EntityForceBarrier;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;
import org.lwjgl.util.glu.Sphere;

public class RenderForceBarrier extends Render
{
    static Sphere sphere = new Sphere();

    public void doRender(EntityForceBarrier entity, double x, double y, double z, float yaw, float partialTicks)
    {
        if (entity.getTarget() != null)
        {
            GL11.glPushMatrix();

            // The centre drops by the target's field_70131_O and rises 0.5, so with 1.8 the sphere
            // sits 1.3 below y.
            GL11.glTranslatef((float) x, (float) (y - entity.getTarget().field_70131_O + 0.5), (float) z);
            GL11.glDisable(GL11.GL_TEXTURE_2D);
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);

            // For field_70131_O 1.8 the scale is 3.8, so the 0.4 sphere has a radius of 1.52.
            double scale = entity.getTarget().field_70131_O + 2.0;
            GL11.glScaled(scale, scale, scale);

            GL11.glColor4f(0.5f, 0.7f, 1.0f, 0.2f);
            renderSphere(0.4f, 24);

            GL11.glDisable(GL11.GL_BLEND);
            GL11.glEnable(GL11.GL_TEXTURE_2D);

            GL11.glPopMatrix();
        }


    }

    public static void renderSphere(float width, int subdivide)
    {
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
        // The cast throws ClassCastException if this renderer is given any other entity type.
        this.doRender((EntityForceBarrier) entity, x, y, z, yaw, partialTicks);
    }

    @Override
    protected ResourceLocation func_110775_a(Entity entity)
    {
        return null;
    }
}
