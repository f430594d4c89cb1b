/*
 * Renders an EntityNovaBurst as five nested, untextured, additively blended orange spheres that
 * grow and fade with the entity's field_70173_aa. The draw height subtracts
 * getTarget().field_70131_O from y, so getTarget must not return null.
 */
package jx.marvelous.character.humantorch.client;

import jx.marvelous.character.humantorch.EntityNovaBurst;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;
import org.lwjgl.util.glu.Sphere;

public class RenderNovaBurst extends Render {
    
    static Sphere sphere = new Sphere();
    
    public RenderNovaBurst() {}
    
    public void doRender(EntityNovaBurst entity, double x, double y, double z, float yaw, float partialTicks) {
        GL11.glPushMatrix();
        GL11.glTranslatef((float)x, (float)(y - entity.getTarget().field_70131_O + 0.5), (float)z);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);
        // Alpha holds at 0.4 while field_70173_aa is below 5, then falls 0.1 per step: 5 gives
        // 0.5, 9 gives 0.1 and 10 gives 0.
        float adjustedAlpha = (10 - entity.field_70173_aa) * 0.1F;
        float alpha = entity.field_70173_aa < 5 ? 0.4F : adjustedAlpha;
        GL11.glColor4f(0.95F, 0.45F, 0.0F, alpha);
        for (int i = 0; i < 5; i++) {
            double scale = (entity.field_70173_aa + 0.1);
            if(scale > 1.7) scale = 1.7;
            // glScaled multiplies the current matrix, so the scale compounds on each loop: at
            // field_70173_aa 1, the fifth sphere sits under 1.1^5, about 1.61. Each step is capped
            // at 1.7.
            GL11.glScaled(scale, scale, scale);
            // Width is 0.2 × i, so the first call has width 0.
            renderSphere(0.2F * i, 24);
        }
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glPopMatrix();
    }
    
    public static void renderSphere(float width, int subdivide) {
        // Culling and depth writes are off so the shells overlap freely. The -1, -1, 1 scale stays
        // on the matrix and compounds with each loop.
        GL11.glDisable(GL11.GL_CULL_FACE);
        GL11.glDepthMask(false);
        GL11.glScalef(-1F, -1F, 1F);
        sphere.draw(width, subdivide, subdivide);
        GL11.glDepthMask(true);
        GL11.glEnable(GL11.GL_CULL_FACE);
    }

    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
        doRender((EntityNovaBurst)entity, x, y, z, yaw, partialTicks);
    }

    @Override
    protected ResourceLocation func_110775_a(Entity entity) {
        return null;
    }

}
