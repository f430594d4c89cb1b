/*
 * Defines an area field that, through its base class's hooks, gives the owner and allies
 * invisibility and blinds every other living entity in range, on the server only. It also draws
 * fog particles on a square grid around its center during its first few ticks.
 */
package jx.marvelous.character.storm;

import io.netty.buffer.ByteBuf;

import jx.marvelous.Marvelous;
import jx.marvelous.MarvelousUtils;
import jx.marvelous.entity.ability.EntityAOEField;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

public class EntityBlanketOfFog extends EntityAOEField {

    public EntityBlanketOfFog(World world) {

        super(world);
    }

    public EntityBlanketOfFog(World world, EntityLivingBase owner, double x, double y, double z, int lifetime, double radius) {

        super(world, owner, x, y, z, lifetime, radius);
    }

    @Override
    public void func_70071_h_() {

        super.func_70071_h_();

        // Fog is spawned only while the tick count is below 5. The grid runs from r-1 below the
        // center to r above it on each axis, so r = 3 at x = 10 covers 8 to 13: six columns per
        // axis and 36 calls per tick.
        if (field_70173_aa < 5) {
            int x = (int) Math.floor(field_70165_t);
            int y = (int) Math.floor(field_70163_u);
            int z = (int) Math.floor(field_70161_v);
            int r = (int) radius;

            for (int ix = x - (r - 1); ix <= x + r; ix++) {
                for (int iz = z - (r - 1); iz <= z + r; iz++) {
                    Marvelous.proxy.fogFX(field_70170_p, ix, y, iz);
                }
            }
        }
    }

    @Override
    public void affectOwner(EntityLivingBase owner) {

        if (!field_70170_p.field_72995_K && owner != null) {
            // The invisibility lasts only 20 ticks at amplifier 0, so it wears off within a second
            // unless it is applied again.
            owner.func_70690_d(new PotionEffect(Potion.field_76441_p.field_76415_H, 20, 0, true));
        }
    }

    @Override
    public void affectEntity(Entity entity) {

        // Only living entities are affected, and only on the server. Allies of the owner get the
        // same short invisibility as the owner, and everyone else gets 20 ticks of blindness.
        if (!field_70170_p.field_72995_K && entity != null && entity instanceof EntityLivingBase) {
            EntityLivingBase living = (EntityLivingBase) entity;
            if (MarvelousUtils.isAlly(getOwner(), entity)) {
                living.func_70690_d(new PotionEffect(Potion.field_76441_p.field_76415_H, 20, 0, true));
            }
            else {
                living.func_70690_d(new PotionEffect(Potion.field_76440_q.field_76415_H, 20, 0, true));
            }
        }
    }

    @Override
    public void writeSpawnData(ByteBuf buffer) {

        super.writeSpawnData(buffer);
    }

    @Override
    public void readSpawnData(ByteBuf buffer) {

        super.readSpawnData(buffer);
    }
}
