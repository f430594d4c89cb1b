/*
 * A small projectile that deals its damage on the server when it strikes an entity and slows
 * living targets, then removes itself. It also removes itself on any other collision and does
 * nothing while flying or on the ground. Damage comes from the projectile's own value, unless the
 * owner is a player wearing a storm suit that has tag data, in which case the suit computes it.
 */
package jx.marvelous.character.storm;

import jx.marvelous.MarvelousDamageSource;
import jx.marvelous.MarvelousUtils;
import jx.marvelous.entity.ability.EntityAdvancedProjectile;
import jx.marvelous.player.PlayerUtils;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

public class EntityHail extends EntityAdvancedProjectile {

    public EntityHail(World world) {

        super(world);
        func_70105_a(0.2F, 0.2F);
    }

    public EntityHail(World world, double x, double y, double z, float damage) {

        super(world, x, y, z);
        setDamage(damage);
    }

    @Override
    protected void doGroundProcess() {

    }

    @Override
    protected void doAirProcess() {

    }

    @Override
    protected void collideWithEntity(Entity hitEntity) {

        // With no owner, or a dead one, no damage is dealt, but the projectile is still removed
        // below.
        if (getOwner() != null && !getOwner().field_70128_L) {

            float damage = getProjectileDamage();

            if (getOwner() instanceof EntityPlayer) {
                EntityPlayer player = (EntityPlayer) getOwner();
                ItemStack suit = PlayerUtils.wornSuit(player);

                if (suit != null && suit.func_77973_b() instanceof ItemStormSuit && suit.func_77942_o()) {
                    ItemStormSuit stormSuit = (ItemStormSuit) suit.func_77973_b();
                    damage = stormSuit.getAdjustedEnergyDamage(player, suit, 0.4F);
                }
            }

            // Damage and slowness are applied only on the server, and only to targets the owner is
            // allowed to hit.
            if (!field_70170_p.field_72995_K && MarvelousUtils.isValidTarget(getOwner(), hitEntity)) {
                hitEntity.func_70097_a(MarvelousDamageSource.causeMarvelousDamage(getOwner()), damage);

                if (hitEntity instanceof EntityLivingBase) {
                    EntityLivingBase living = (EntityLivingBase) hitEntity;
                    // Slowness lasts 40 ticks at amplifier 0.
                    living.func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 40, 0, true));
                }
            }
        }

        func_70106_y();
    }

    @Override
    protected void collide() {

        func_70106_y();
    }
}
