/*
 * Overrides only the drawing step of SuitItemRender. It hands the stack to its own RenderItem,
 * which draws it at the slot origin.
 */
package jx.marvelous.client.render.item;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.IItemRenderer;

/**
 * Inventory renderer for costumes, as SuitItemRender but the normal icon only: costumes carry no
 * rank or experience, so there is nothing to overlay.
 */
public class CostumeItemRender extends SuitItemRender {

    private final RenderItem renderItem = new RenderItem();

    @Override
    public void renderItem(IItemRenderer.ItemRenderType type, ItemStack item, Object... data) {
        // Only calls that carry extra data draw anything. A null or empty data array draws nothing
        // at all.
        if (data != null && data.length > 0) {
            Minecraft minecraft = Minecraft.func_71410_x();
            renderItem.renderItemIntoGUI(minecraft.field_71466_p, minecraft.func_110434_K(), item, 0, 0, true);
        }
    }
}
