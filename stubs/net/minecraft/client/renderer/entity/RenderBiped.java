// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): the renderer of humanoid mobs, written from the mod's calls.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class RenderBiped extends RenderLiving {

    public ModelBiped field_77109_a;

    public RenderBiped(ModelBiped model, float shadowSize) {
        super(model, shadowSize);
        this.field_77109_a = model;
    }

    @Override
    protected ResourceLocation func_110775_a(Entity entity) {
        return null;
    }
}
