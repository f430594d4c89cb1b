/*
 * Simple projectile whose func_70182_d returns 0.4. It plays a sound whenever field_70173_aa is a
 * multiple of 10 and is removed once that value passes 100, and collide() also removes it. On the
 * server, hits on valid targets deal damage that climbs with field_70173_aa modulo 20.
 */
package jx.marvelous.character.ironman;

import jx.marvelous.MarvelousDamageSource;
import jx.marvelous.MarvelousUtils;
import jx.marvelous.entity.ability.EntitySimpleProjectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityPulseBolt extends EntitySimpleProjectile
{
    public EntityPulseBolt(World world)
    {
        super(world);
    }

    public EntityPulseBolt(World world, EntityLivingBase owner, float damage)
    {
        super(world, owner, damage);
    }

    @Override protected float func_70182_d()
    {
        return 0.4f;
    }

    @Override public void func_70071_h_()
    {
        super.func_70071_h_();
        if (this.field_70173_aa % 10 == 0)
        {
            this.field_70170_p.func_72956_a(this, "marvelous:iron_man_pulse_bolt", 1f, 1f);
        }
        if (this.field_70173_aa > 100)
            this.func_70106_y();
    }

    @Override protected void collideWithEntity(Entity hitEntity)
    {
        // Only the server applies damage, and only while the owner exists and isn't flagged by
        // field_70128_L.
        if (getOwner() == null || getOwner().field_70128_L || this.field_70170_p.field_72995_K)
            return;
        if (MarvelousUtils.isValidTarget(getOwner(), hitEntity))
        {
            float damage = (float)Math.floor(getDamage() * 0.8f);
            float additionalDamage = (float)Math.floor(getDamage() * 0.2f);
            // For example, base damage 10 at field_70173_aa 25 gives 8 + 2 * 5 = 18. The bonus
            // resets every 20, and below a base damage of 5 it floors to zero.
            int life = (int)Math.floor(this.field_70173_aa % 20);
            float finalDamage = damage + additionalDamage * life;
            hitEntity.func_70097_a(MarvelousDamageSource.causeMarvelousDamage(getOwner()), finalDamage);
        }
    }

    @Override protected void collide()
    {
        this.func_70106_y();
    }
}
