/*
 * Renders the thrown cover. The model and texture are set up once, and each frame moves to the
 * entity, spins it about the vertical axis by its age, binds the texture and draws the model at
 * one sixteenth scale.
 */
package jx.marvelous.character.thing.client;

import jx.marvelous.character.thing.EntityFerrousFrisbee;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * The thrown manhole cover, lying flat and spinning 40 degrees per tick.
 */
public class RenderFerrousFrisbee extends Render
{
    /**
     * Shared by every instance, from the marvelous domain.
     */
    private static final ResourceLocation texture = new ResourceLocation("marvelous", "textures/entity/manhole_cover.png");
    protected ModelManholeCover model;

    public RenderFerrousFrisbee() {
        this.field_76989_e = 0.0F;
        this.model = new ModelManholeCover();
    }

    public void doRender(EntityFerrousFrisbee entity, double x, double y, double z, float yaw, float partialTicks) {
        GL11.glPushMatrix();
        GL11.glTranslatef((float) x, (float) y, (float) z);
        // Smoothing with partialTicks keeps the spin even between ticks; at 40 degrees per tick,
        // one full turn takes 9 ticks.
        GL11.glRotatef((entity.field_70173_aa + partialTicks) * 40.0F, 0.0F, 1.0F, 0.0F);
        // Binds the texture that func_110775_a returns before the model draws.
        this.func_110777_b(entity);
        // The cover is 16 units (1 block) across and 1 unit thick.
        this.model.func_78088_a(entity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
        GL11.glPopMatrix();
    }

    @Override
    protected ResourceLocation func_110775_a(Entity entity) {
        return texture;
    }

    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
        this.doRender((EntityFerrousFrisbee) entity, x, y, z, yaw, partialTicks);
    }
}
