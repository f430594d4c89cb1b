/*
 * Draws an entity as a flat, translucent light-blue disc of radius 0.7, lifted 0.18 above its
 * position, with alpha 0.3 rather than the force disc's 0.2. Transforms sit inside a push/pop, and
 * renderDisc draws the shared GLU disk with culling and depth writes turned off, then restores
 * both.
 */
package jx.marvelous.character.invisiblewoman.client;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;
import org.lwjgl.util.glu.Disk;

public class RenderLevitatingDisc extends Render
{
    static Disk disc = new Disk();

    ResourceLocation texture = new ResourceLocation("marvelous",
                                                    "textures/item/emblemFantasticFour.png");

    @Override public void func_76986_a(Entity entity, double x, double y, double z,
                                       float yaw, float partialTicks)
    {
        GL11.glPushMatrix();

        GL11.glTranslatef((float) x, (float) y + 0.18f, (float) z);

        // We need these to make transparency work
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);

        // GLU draws the disk in the XY plane, and this rotation lays it flat on the ground.
        GL11.glRotatef(90, 1.0F, 0.0F, 0.0F);

        GL11.glColor4f(0.5f, 0.7f, 0.99f, 0.3f);
        renderDisc(0.7f, 24);

        GL11.glDisable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_TEXTURE_2D);

        GL11.glPopMatrix();
    }

    public static void renderDisc(float width, int subdivide)
    {
        GL11.glDisable(GL11.GL_CULL_FACE);
        GL11.glDepthMask(false);
        GL11.glScalef(-1.0F, -1.0F, 1.0F);
        disc.draw(0, width, subdivide, subdivide);
        GL11.glDepthMask(true);
        GL11.glEnable(GL11.GL_CULL_FACE);
    }

    @Override
    protected ResourceLocation func_110775_a(Entity entity)
    {
        // Returns the emblem texture location, where the other renderers here return null.
        return texture;
    }
}
