/*
 * Item that sets its name, creative tab and icon path from one string and, when used, opens the
 * GUI number fixed at construction for the mod instance.
 */
package jx.marvelous.item;

import jx.marvelous.Marvelous;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemSelector extends Item {

    private final int guiId;

    public ItemSelector(String unlocalizedName, int guiId) {
        this.guiId = guiId;
        func_77655_b(unlocalizedName);
        func_77637_a(Marvelous.tabMarvelous);
        func_111206_d("marvelous:" + unlocalizedName);
    }

    @Override
    public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer player) {
        // All three coordinates are 0, and the stack is returned unchanged, so nothing is
        // consumed.
        player.openGui(Marvelous.instance, guiId, world, 0, 0, 0);
        return itemstack;
    }
}
