/*
 * Draws an entity as a flat, translucent, untextured light-blue disc of radius 0.4, raised 0.1
 * above its position. The render method sets additive blending and a rotation inside a push/pop,
 * then renderDisc draws the shared GLU disk with culling and depth writes off.
 */
package jx.marvelous.character.invisiblewoman.client;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;
import org.lwjgl.util.glu.Disk;

public class RenderForceDisc extends Render
{
    static Disk disc = new Disk();


    @Override public void func_76986_a(Entity entity, double x, double y, double z,
                                       float yaw, float partialTicks)
    {
        GL11.glPushMatrix();

        GL11.glTranslatef((float) x, (float) y + 0.1f, (float) z);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);
        // GLU draws the disk in its local XY plane, and turning 90 degrees about X lays it flat.
        GL11.glRotatef(90, 1.0F, 0.0F, 0.0F);

        GL11.glColor4f(0.5f, 0.7f, 1.0f, 0.2f);
        renderDisc(0.4f, 24);

        GL11.glDisable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_TEXTURE_2D);

        GL11.glPopMatrix();
    }

    public static void renderDisc(float width, int subdivide)
    {
        GL11.glDisable(GL11.GL_CULL_FACE);
        GL11.glDepthMask(false);
        GL11.glScalef(-1.0F, -1.0F, 1.0F);
        // An inner radius of 0 gives a solid disc rather than a ring.
        disc.draw(0f, width, subdivide, subdivide);
        GL11.glDepthMask(true);
        GL11.glEnable(GL11.GL_CULL_FACE);
    }

    @Override
    protected ResourceLocation func_110775_a(Entity entity)
    {
        return null;
    }
}
