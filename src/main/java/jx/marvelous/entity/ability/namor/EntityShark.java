/*
 * Slow, larger projectile that lasts until field_70173_aa passes 100 and emits splash particles
 * along the way. It is removed when collide is called, but collideWithEntity never removes it. It
 * deals double damage to living targets that already carry potionBleed, such as those hit by a
 * non-stun EntityVibraniumDagger.
 */
package jx.marvelous.entity.ability.namor;

import jx.marvelous.MarvelousDamageSource;
import jx.marvelous.MarvelousPotion;
import jx.marvelous.MarvelousUtils;
import jx.marvelous.entity.ability.EntitySimpleProjectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityShark extends EntitySimpleProjectile {
	
	public EntityShark (World world) {
		super(world);
		this.func_70105_a(1.0F, 1.0F);

	}

	public EntityShark (World world, EntityLivingBase owner, float damage) {
		super(world, owner, damage);
		this.func_70105_a(1.0F, 1.0F);
		// These two fields are set only in this constructor, so a shark built with the world-only
		// constructor keeps their defaults.
		this.field_70158_ak = true;
		this.field_70155_l = 10;
	}

	protected float func_70182_d() {
		return 0.4f;
	}
	
	@Override
	public void func_70071_h_(){
		super.func_70071_h_();
		// The age limit is ten times that of EntityFish.
		if(this.field_70173_aa>100){this.func_70106_y();}
		for(int i=0; i<4; i++){
			this.field_70170_p.func_72869_a("splash", this.field_70165_t+(this.field_70146_Z.nextDouble()-0.5)*(this.field_70130_N*2), this.field_70163_u+this.field_70146_Z.nextDouble()*(this.field_70131_O*2), this.field_70161_v+(this.field_70146_Z.nextDouble()-0.5)*(this.field_70130_N*2), 0.0D, 0.0D, 0.0D);
		}
	}
	
	@Override
	protected void collideWithEntity(Entity hitEntity) {
		if(this.getOwner()!=null && !this.getOwner().field_70128_L && !this.field_70170_p.field_72995_K && hitEntity!=null && hitEntity!=this.getOwner() && !MarvelousUtils.isAlly(this.getOwner(), hitEntity)){
			// The modifier stays at 1.0 for targets that are not living or not bleeding; against a
			// bleeding target, a damage of 6 becomes 12.
			float modifier = 1.0F;
			if(hitEntity instanceof EntityLivingBase){
				EntityLivingBase living = (EntityLivingBase) hitEntity;
				if(living.func_82165_m(MarvelousPotion.potionBleed.field_76415_H)){
					modifier = 2.0F;
				}
			}
			hitEntity.func_70097_a(MarvelousDamageSource.causeMarvelousDamage(this.getOwner()), this.getDamage()*modifier);
		}
	}

	@Override
	protected void collide() {
		this.func_70106_y();
	}

}
