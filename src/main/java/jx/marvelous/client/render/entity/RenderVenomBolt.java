/*
 * Draws the venom bolt as two nested, untextured spheres with additive blending, a larger
 * translucent one at radius 0.3 around a smaller opaque one at radius 0.2, sharing one static GLU
 * sphere.
 */
package jx.marvelous.client.render.entity;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;
import org.lwjgl.util.glu.Sphere;

@SuppressWarnings("unchecked")
public class RenderVenomBolt extends Render
{
    static Sphere shield = new Sphere();
    ResourceLocation texture = new ResourceLocation("marvelous", "textures/particle/wind.png");

    /**
     * Renders the entity
     */
    public void func_76986_a(Entity entity, double x, double y, double z, float unused, float partialTicks) {
        GL11.glPushMatrix();
        func_110777_b(entity);

        GL11.glTranslatef((float) x, (float) y, (float) z);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_BLEND);
        // Source alpha times one adds each sphere's colour onto what is behind it, so the
        // overlapping layers brighten instead of hiding each other.
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);

        GL11.glColor4f(0.274509803f, 1f, 0.019607843f, 0.470588235f);
        renderShield(0.3f, 12);
        GL11.glColor4f(0.274509803f, 0.823529412f, 0.078431373f, 1f);
        renderShield(0.2f, 12);

        GL11.glDisable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glPopMatrix();
    }

    public static void renderShield(float width, int subdivide)
    {
        GL11.glDisable(GL11.GL_CULL_FACE);
        GL11.glDepthMask(false);
        // Nothing pushes the matrix here, so the flip carries into the caller's next call; a
        // sphere looks the same either way.
        GL11.glScalef(-1f, -1f, 1f);
        shield.draw(width, subdivide, subdivide);// Radius, number of quads vertical, number of quads horizontal
        GL11.glDepthMask(true);
        GL11.glEnable(GL11.GL_CULL_FACE);
    }

    protected ResourceLocation func_110775_a(Entity entity)
    {
        return texture;
    }
}
