/*
 * A short-lived projectile built on EntitySimpleProjectile, with func_70182_d fixed at 1. It
 * damages a valid target it touches and removes itself on any collision or after 40 ticks.
 */
package jx.marvelous.character.thor;

import jx.marvelous.MarvelousDamageSource;
import jx.marvelous.MarvelousUtils;
import jx.marvelous.entity.ability.EntitySimpleProjectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityElectricBolt extends EntitySimpleProjectile
{
	public EntityElectricBolt(World world) {
		super(world);
	}

	public EntityElectricBolt(World world, EntityLivingBase owner, float damage) {
		super(world, owner, damage);
	}

	@Override
	protected float func_70182_d() {
		return 1F;
	}
	
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		//destroy if too many frames
		if (this.field_70173_aa > 40) {
			this.func_70106_y();
		}
	}

	@Override
	protected void collideWithEntity(Entity hitEntity) {
		// Damage is applied only on the server and only while the owner exists and is alive.
		// Removing the bolt is left to collide, not done here.
		if (this.getOwner() != null && !this.getOwner().field_70128_L && !this.field_70170_p.field_72995_K && MarvelousUtils.isValidTarget(this.getOwner(), hitEntity)) {
            hitEntity.func_70097_a(MarvelousDamageSource.causeMarvelousDamage(this.getOwner()), this.getDamage());
		}
	}

	@Override
	protected void collide() {
        this.func_70106_y();
	}
}
