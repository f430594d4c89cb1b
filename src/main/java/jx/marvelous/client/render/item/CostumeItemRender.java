package jx.marvelous.client.render.item;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.IItemRenderer;

/**
 * Inventory renderer for costumes, after SuitItemRender: draws the normal icon. Costumes carry no
 * rank or experience, so there is nothing to overlay.
 */
public class CostumeItemRender implements IItemRenderer {

    private final RenderItem renderItem = new RenderItem();

    @Override
    public boolean handleRenderType(ItemStack item, IItemRenderer.ItemRenderType type) {
        return type == IItemRenderer.ItemRenderType.INVENTORY;
    }

    @Override
    public boolean shouldUseRenderHelper(IItemRenderer.ItemRenderType type, ItemStack item, IItemRenderer.ItemRendererHelper helper) {
        return false;
    }

    @Override
    public void renderItem(IItemRenderer.ItemRenderType type, ItemStack item, Object... data) {
        if (data != null && data.length > 0) {
            Minecraft minecraft = Minecraft.func_71410_x();
            renderItem.renderItemIntoGUI(minecraft.field_71466_p, minecraft.func_110434_K(), item, 0, 0, true);
        }
    }
}
