/*
 * Untextured orb renderer that reuses RenderExpandingForce.renderSphere. Texturing is turned off
 * and additive blending on for the one draw, and both are restored before the matrix is popped. No
 * texture is bound, so func_110775_a returns null.
 */
package jx.marvelous.character.invisiblewoman.client;

import jx.marvelous.character.invisiblewoman.EntityForceStorm;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * One of the force orbs circling Invisible Woman: a see-through blue sphere filling the 1 block
 * entity, in RenderForceBarrier's colour.
 */
public class RenderForceStorm extends Render
{
    public void doRender(EntityForceStorm entity, double x, double y, double z, float yaw, float partialTicks)
    {
        GL11.glPushMatrix();

        // Moves up half the entity's height, which is 0.5 for an entity 1 block tall, to centre
        // the sphere in its box.
        GL11.glTranslatef((float) x, (float) y + entity.field_70131_O / 2.0F, (float) z);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_BLEND);
        // With additive blending at alpha 0.2, the orb adds a faint tint instead of hiding what
        // lies behind it.
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);

        GL11.glColor4f(0.5f, 0.7f, 1.0f, 0.2f);
        // Radius 0.4 with 24 segments gives 0.8 across, just inside the 1 block entity.
        RenderExpandingForce.renderSphere(0.4f, 24);

        GL11.glDisable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_TEXTURE_2D);

        GL11.glPopMatrix();
    }

    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks)
    {
        this.doRender((EntityForceStorm) entity, x, y, z, yaw, partialTicks);
    }

    @Override
    protected ResourceLocation func_110775_a(Entity entity)
    {
        return null;
    }
}
