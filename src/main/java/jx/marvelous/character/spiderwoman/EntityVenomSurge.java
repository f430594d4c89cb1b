/*
 * Spawns a short-lived companion entity for the venom surge ability. On each tick it snaps to its
 * owner's coordinates and rotation while the owner is not flagged field_70128_L and wears a tagged
 * spider woman suit. Otherwise it stays where it was last placed, and its lifetime comes from the
 * life value given to the superclass.
 */
package jx.marvelous.character.spiderwoman;

import jx.marvelous.entity.ability.EntityStandIn;
import jx.marvelous.player.PlayerUtils;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityVenomSurge extends EntityStandIn {

    public EntityVenomSurge(World world) {
        super(world);
        this.field_70158_ak = true; //ignoreFrustumCheck
    }

    public EntityVenomSurge(World world, EntityPlayer player, int life) {
        super(world, player, life);
        this.field_70158_ak = true; //ignoreFrustumCheck
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();

        //make the animation to follow player
        if (this.getOwner() != null && !this.getOwner().field_70128_L) {
            ItemStack suit = PlayerUtils.wornSuit(this.getOwner());

            if (suit != null && suit.func_77942_o() && suit.func_77973_b() instanceof ItemSpiderWomanSuit) {
                this.func_70012_b(this.getOwner().field_70165_t, this.getOwner().field_70163_u, this.getOwner().field_70161_v, this.getOwner().field_70177_z, this.getOwner().field_70125_A);
            }
        }
    }

}
