// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): Forge's client registry of item renderers, written from the mod's calls.
package net.minecraftforge.client;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class MinecraftForgeClient {

    private static final Map<Item, IItemRenderer> itemRenderers = new HashMap<Item, IItemRenderer>();

    public static void registerItemRenderer(Item item, IItemRenderer renderer) {
        // Stored only; Forge looks it up when drawing the item.
        itemRenderers.put(item, renderer);
    }

}
