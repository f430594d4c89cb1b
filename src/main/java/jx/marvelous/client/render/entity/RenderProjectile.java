/*
 * Shared frame for projectile renderers. The render call pushes a matrix, moves to the entity's
 * offset, binds the single texture and lets renderProjectile rotate and draw. It then pops, so
 * transforms made by a subclass never carry over to later draws.
 */
package jx.marvelous.client.render.entity;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Base of the renderers of thrown things drawn with one texture and no shadow: it moves to the
 * entity and binds the texture, and the subclass turns and draws the thing there.
 */
public abstract class RenderProjectile extends Render
{
    private final ResourceLocation texture;

    protected RenderProjectile(ResourceLocation texture)
    {
        this.field_76989_e = 0.0F;
        this.texture = texture;
    }

    /**
     * Turns and draws the thing from the entity's position, with the texture bound.
     */
    protected abstract void renderProjectile(Entity entity, float partialTicks);

    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks)
    {
        GL11.glPushMatrix();
        GL11.glTranslatef((float) x, (float) y, (float) z);
        // Binding goes through the texture lookup below, which ignores the entity and returns the
        // texture given to the constructor.
        this.func_110777_b(entity);
        this.renderProjectile(entity, partialTicks);
        GL11.glPopMatrix();
    }

    @Override
    protected ResourceLocation func_110775_a(Entity entity)
    {
        return this.texture;
    }
}
