// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): the base of entity renderers, written from the mod's calls.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

/** Keeps its render manager and shadow; binding a texture goes to the texture manager; drawing does nothing here. */
public abstract class Render {

    protected RenderManager field_76990_c;
    protected float field_76989_e;
    protected float field_76987_f = 1.0F;

    /** doRender */
    public abstract void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks);

    /** getEntityTexture */
    protected abstract ResourceLocation func_110775_a(Entity entity);

    /** bindEntityTexture */
    protected void func_110777_b(Entity entity) {
        func_110776_a(func_110775_a(entity));
    }

    /** bindTexture */
    protected void func_110776_a(ResourceLocation texture) {
        // Skips binding when either manager is unset, where Minecraft dereferences both with no
        // null check.
        if (field_76990_c != null && field_76990_c.field_78724_e != null) {
            field_76990_c.field_78724_e.func_110577_a(texture);
        }
    }

    /** setRenderManager */
    public void func_76976_a(RenderManager manager) {
        this.field_76990_c = manager;
    }
}
