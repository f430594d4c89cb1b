// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): the renderer of living entities, written from the mod's calls.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;

/** Keeps its main model, pass model and shadow size; drawing does nothing here. */
public abstract class RendererLivingEntity extends Render {

    protected ModelBase field_77045_g;
    protected ModelBase field_77046_h;

    public RendererLivingEntity(ModelBase model, float shadowSize) {
        this.field_77045_g = model;
        this.field_76989_e = shadowSize;
    }

    /** setRenderPassModel */
    public void func_77042_a(ModelBase model) {
        this.field_77046_h = model;
    }

    public void func_76986_a(EntityLivingBase entity, double x, double y, double z, float yaw, float partialTicks) {
    }

    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
        func_76986_a((EntityLivingBase) entity, x, y, z, yaw, partialTicks);
    }

    /** shouldRenderPass: -1 = no pass. */
    protected int func_77032_a(EntityLivingBase entity, int pass, float partialTicks) {
        return -1;
    }

    /** preRenderCallback */
    protected void func_77041_b(EntityLivingBase entity, float partialTicks) {
    }

    /** getDeathMaxRotation */
    protected float func_77037_a(EntityLivingBase entity) {
        return 90.0F;
    }
}
