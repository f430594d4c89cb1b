// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): the renderer of items, written from the mod's calls.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

/** Keeps its depth; drawing does nothing here. */
public class RenderItem extends Render {

    public float field_77023_b;

    /** renderItemAndEffectIntoGUI */
    public void func_82406_b(FontRenderer font, TextureManager textures, ItemStack stack, int x, int y) {
    }

    public void renderItemIntoGUI(FontRenderer font, TextureManager textures, ItemStack stack, int x, int y, boolean renderEffect) {
    }

    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
    }

    @Override
    protected ResourceLocation func_110775_a(Entity entity) {
        // Always null here; Minecraft returns the atlas of the item's sprite sheet.
        return null;
    }
}
