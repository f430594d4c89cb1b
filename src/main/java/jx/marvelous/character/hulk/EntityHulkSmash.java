/*
 * A tick hook that lets the inherited update run, then calls func_70106_y whenever the owner's
 * suit from PlayerUtils.wornSuit is not an ItemHulkSuit.
 */
package jx.marvelous.character.hulk;

import jx.marvelous.entity.ability.EntityStandIn;
import jx.marvelous.player.PlayerUtils;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityHulkSmash
        extends EntityStandIn {

    public EntityHulkSmash(World world) {super(world);}

    public EntityHulkSmash(World world, EntityPlayer owner, int delay) {
        super(world, owner, delay);
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();

        ItemStack suit = PlayerUtils.wornSuit(getOwner());

        // Removal here ends ItemHulkSuit.isSmashing, which unblocks the owner's other abilities.
        if (!(suit.func_77973_b() instanceof ItemHulkSuit)) {
            this.func_70106_y();
        }
    }
}
