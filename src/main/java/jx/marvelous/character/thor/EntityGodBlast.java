/*
 * Holds its owner in place for a set lifetime. Each tick it clears the owner's motion and fall
 * distance and moves the owner onto this entity's position, keeping yaw and clamping pitch to ±25
 * degrees. For an EntityPlayerMP it also sends the zeroed velocity to that player's client. It
 * then sets the Invisible tag on the owner's worn ItemThorSuit, and it is removed once its age
 * exceeds the lifetime or the owner is missing or dead.
 */
package jx.marvelous.character.thor;

import jx.marvelous.entity.ability.EntityStandIn;
import jx.marvelous.player.PlayerUtils;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.network.play.server.S12PacketEntityVelocity;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class EntityGodBlast extends EntityStandIn
{
    public EntityGodBlast(World world) {
        super(world);
    }

    public EntityGodBlast(World world, EntityPlayer player, int lifetime) {
        super(world, player, lifetime);
    }

    @Override
    public void func_70071_h_() {
        //kill this entity
        if (this.field_70173_aa > this.getLifetime() || this.getOwner() == null || this.getOwner().field_70128_L) {
            // Removal only marks the entity, so the rest of this tick still runs and the freeze
            // and tag apply one more time.
            this.func_70106_y();
        }
        //freeze the player
        if (this.getOwner() != null) {
            this.getOwner().field_70143_R = 0;
            float rotationPitch = this.getOwner().field_70125_A;
            // For example, a pitch of 60 becomes 25 and a pitch of −40 becomes −25.
            float clampedPitch = MathHelper.func_76131_a(rotationPitch, -25F, 25F);
            this.getOwner().field_70159_w = 0;
            this.getOwner().field_70181_x = 0;
            this.getOwner().field_70179_y = 0;
            this.getOwner().func_70012_b(this.field_70165_t, this.field_70163_u, this.field_70161_v, this.getOwner().field_70177_z, clampedPitch);
            if (this.getOwner() instanceof EntityPlayerMP) {
            	EntityPlayerMP mp = (EntityPlayerMP) this.getOwner();
                // Sends the now-zero velocity to the player's own client.
                mp.field_71135_a.func_147359_a(new S12PacketEntityVelocity(mp.func_145782_y(), mp.field_70159_w, mp.field_70181_x, mp.field_70179_y));
            }
        }
        //mark the worn Thor suit as invisible
        ItemStack suit = PlayerUtils.wornSuit(this.getOwner());
        if (suit != null && suit.func_77973_b() instanceof ItemThorSuit) {
            // The tag is set again on every tick, and nothing here clears it.
            suit.func_77978_p().func_74757_a("Invisible", true);
        }
    }
}
