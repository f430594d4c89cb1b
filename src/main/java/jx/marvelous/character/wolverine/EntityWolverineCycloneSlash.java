/*
 * A short-lived projectile that pulls its owner along with it and damages the non-allied entities
 * it collides with. ItemWolverineSuit.cycloneSlash spawns it with 1.2 times physical damage. While
 * it lies within 2.5 blocks of its owner, isCycloneSlashing blocks the suit's basic attack and
 * first four abilities.
 */
package jx.marvelous.character.wolverine;

import jx.marvelous.MarvelousDamageSource;
import jx.marvelous.MarvelousUtils;
import jx.marvelous.entity.ability.EntityAdvancedProjectile;
import jx.marvelous.player.PlayerUtils;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityWolverineCycloneSlash extends EntityAdvancedProjectile {
    public EntityWolverineCycloneSlash(World world) {
        super(world);
        this.func_70105_a(0.5F, 0.5F);
    }

    public EntityWolverineCycloneSlash(World world, EntityLivingBase living, float modifier, float multiplier){
        super(world, living, modifier, multiplier);
        this.func_70105_a(0.5F, 0.5F);
    }

    /**
     * Runs the base update first, then removes the entity if its owner is null or dead, or once
     * field_70173_aa exceeds 10.
     */
    public void func_70071_h_(){
        super.func_70071_h_();
        if(getOwner() == null || getOwner().field_70128_L)
            func_70106_y();

        if(field_70173_aa > 10)
            func_70106_y();
    }

    protected void doGroundProcess() {}

    /**
     * Acts only for a living player owner: it sets Invisible on the item from func_82169_q(2) when
     * that is a tagged Wolverine suit, zeroes the owner's field_70143_R, and places the owner at
     * this entity's coordinates while keeping the owner's own field_70177_z and field_70125_A.
     */
    protected void doAirProcess(){
        if(getOwner() != null && !getOwner().field_70128_L && getOwner() instanceof EntityPlayer){
            ItemStack item = ((EntityPlayer) getOwner()).func_82169_q(2);
            if(item != null && item.func_77973_b() instanceof ItemWolverineSuit && item.func_77942_o())
                item.func_77978_p().func_74757_a("Invisible", true);
            getOwner().field_70143_R = 0.0F;
            getOwner().func_70012_b(field_70165_t, field_70163_u, field_70161_v, getOwner().field_70177_z, getOwner().field_70125_A);
        }
    }

    protected void collideWithEntity(Entity entity){
        if(getOwner() != null && !getOwner().field_70128_L){
            // Damage is dealt only on the server side, and the owner and its allies are never hit.
            if(!field_70170_p.field_72995_K){
                if(entity != null && entity != getOwner() && !MarvelousUtils.isAlly(getOwner(), entity)){
                    float damage = getProjectileDamage();
                    if(getOwner() instanceof EntityPlayer){
                        EntityPlayer player = (EntityPlayer)getOwner();
                        ItemStack suit = PlayerUtils.wornSuit(player);
                        if(suit != null && suit.func_77973_b() instanceof ItemWolverineSuit&& suit.func_77942_o()){
                            ItemWolverineSuit item = (ItemWolverineSuit)suit.func_77973_b();
                            // Max-rank bonus: a target with the bleed effect takes double damage,
                            // so 6.0 becomes 12.0.
                            if(item.isMaxRank(suit) && entity instanceof EntityLivingBase && item.isTargetBleeding((EntityLivingBase)entity))
                                damage *= 2.0F;
                        }
                    }
                    entity.func_70097_a(MarvelousDamageSource.causeMarvelousDamage(getOwner()), damage);
                    getOwner().field_70170_p.func_72956_a(entity, "marvelous:wolverine_slash", 1.0F, 1.0F);
                }
            }
        }
    }

    /**
     * Any collide() call removes the slash at once.
     */
    protected void collide(){
        func_70106_y();
    }
}
