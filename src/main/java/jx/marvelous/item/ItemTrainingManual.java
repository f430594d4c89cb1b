/*
 * Item, stacking to 16, that on use feeds experience into the ItemBaseSuit stack returned by
 * player.func_82169_q(2). For the value -1 it instead writes rank 5 straight into that suit and
 * zeroes both experience tags, and the tooltip text follows the same split.
 */
package jx.marvelous.item;

import java.util.List;

import jx.marvelous.Marvelous;
import jx.marvelous.item.suit.ItemBaseSuit;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class ItemTrainingManual extends Item {

    /**
     * Experience added per use; -1 is a marker that switches both the use branch and the tooltip
     * text.
     */
    private final int value;

    public ItemTrainingManual(String unlocalizedName, int value) {
        func_77625_d(16);
        func_77655_b(unlocalizedName);
        func_77637_a(Marvelous.tabMarvelous);
        func_111206_d("marvelous:" + unlocalizedName);
        this.value = value;
    }

    @Override
    public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer player) {
        ItemStack suit = player.func_82169_q(2);
        if (suit != null && suit.func_77973_b() instanceof ItemBaseSuit && suit.func_77942_o()) {
            // Nothing happens once isMaxRank reports true for the suit, or when
            // world.field_72995_K is true.
            if (!((ItemBaseSuit) suit.func_77973_b()).isMaxRank(suit) && !world.field_72995_K) {
                // The -1 branch plays no sound and does not shrink the stack, so the same manual
                // can be used again.
                if (value == -1) {
                    suit.func_77978_p().func_74768_a("SuitRank", 5);
                    suit.func_77978_p().func_74768_a("StoredExperience", 0);
                    suit.func_77978_p().func_74768_a("SuitExperience", 0);
                } else {
                    world.func_72956_a(player, "marvelous:suitUpgrade", 0.75F, 1);
                    ((ItemBaseSuit) suit.func_77973_b()).addExperience(suit, value);
                    // One manual is used up per successful use; for example, a stack of 16 with
                    // value 40 can call addExperience with 40 sixteen times.
                    itemstack.field_77994_a--;
                }
            }
        }

        return itemstack;
    }

    @SuppressWarnings("rawtypes")
    @Override
    public void func_77624_a(ItemStack itemstack, EntityPlayer player, List list, boolean advanced) {
        super.func_77624_a(itemstack, player, list, advanced);
        if (value == -1) {
            list.add(EnumChatFormatting.LIGHT_PURPLE + "Sets the currently worn suit to max rank.");
        } else {
            list.add(EnumChatFormatting.LIGHT_PURPLE + "Adds " + value + " experience to the currently worn suit.");
        }
    }
}
