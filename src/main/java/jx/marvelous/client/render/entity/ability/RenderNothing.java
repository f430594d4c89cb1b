/*
 * Leaves entities that use it invisible: shadow size is zero, func_76986_a has an empty body, and
 * no texture is ever bound.
 */
package jx.marvelous.client.render.entity.ability;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

@SuppressWarnings("unchecked")
public class RenderNothing extends Render
{
    public RenderNothing()
    {
        field_76989_e = 0.00F; //shadowSize
    }
    /** Renders nothing */
    public void func_76986_a(Entity unused1, double unused2, double unused3, double unused4, float unused5, float unused6) {}

    protected ResourceLocation func_110775_a(Entity entity)
    {
        return null;
    }
}
