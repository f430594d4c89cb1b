/*
 * Item whose stored hasUse code sets both its use action type and whether using it starts
 * anything. A code of -1, which the no-argument constructor gives, makes use return the stack
 * untouched.
 */
package jx.marvelous.item;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemGeneric extends Item {

    protected int hasUse;

    public ItemGeneric() {
        this.hasUse = -1;
    }

    public ItemGeneric(int use) {
        this.hasUse = use;
    }

    @Override
    public ItemStack func_77654_b(ItemStack itemstack, World world, EntityPlayer player) {
        return itemstack;
    }

    @Override
    public int func_77626_a(ItemStack itemstack) {
        return 72000;
    }

    @Override
    public EnumAction func_77661_b(ItemStack itemstack) {
        // 1 gives eat, 2 drink, 3 block and 4 bow; 0, -1 and any other value give none.
        return hasUse == 1 ? EnumAction.eat : hasUse == 2 ? EnumAction.drink : hasUse == 3 ? EnumAction.block : hasUse == 4 ? EnumAction.bow : EnumAction.none;
    }

    @Override
    public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer player) {
        // Code 0 passes this check and still starts use, even though its action type is none.
        if (hasUse > -1) {
            player.func_71008_a(itemstack, func_77626_a(itemstack));
        }

        return itemstack;
    }
}
