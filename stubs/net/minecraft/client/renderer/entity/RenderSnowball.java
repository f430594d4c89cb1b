// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): the renderer of thrown items, written from the mod's calls.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

/** Keeps the item it shows. */
public class RenderSnowball extends Render {

    private final Item item;

    public RenderSnowball(Item item) {
        this.item = item;
    }

    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
    }

    @Override
    protected ResourceLocation func_110775_a(Entity entity) {
        // Null here; Minecraft returns the items atlas.
        return null;
    }
}
