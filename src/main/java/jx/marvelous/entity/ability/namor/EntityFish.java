/*
 * Short-range projectile that throws off splash particles every update. It is removed once
 * field_70173_aa passes 10, when collide is called, or after any entity hit. A valid hit, meaning
 * field_72995_K is false, the owner is alive and the target is neither the owner nor an ally,
 * takes damage and goes through keepGrounded, and a living target is also stunned.
 */
package jx.marvelous.entity.ability.namor;

import jx.marvelous.MarvelousDamageSource;
import jx.marvelous.MarvelousPotion;
import jx.marvelous.MarvelousUtils;
import jx.marvelous.entity.ability.EntitySimpleProjectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

public class EntityFish extends EntitySimpleProjectile {
	
	public EntityFish (World world) {
		super(world);

	}

	public EntityFish (World world, EntityLivingBase owner, float damage) {
		super(world, owner, damage);
	
	}

	protected float func_70182_d() {
		return 1.0f;
	}
	
	@Override
	public void func_70071_h_(){
		super.func_70071_h_();
		if(this.field_70173_aa>10){this.func_70106_y();}
		for(int i=0; i<4; i++){
			// Four particles per update, spread within field_70130_N either side on x and z and
			// from field_70163_u up to twice field_70131_O. For example, a width of 0.25 keeps
			// them within 0.25 of the centre.
			this.field_70170_p.func_72869_a("splash", this.field_70165_t+(this.field_70146_Z.nextDouble()-0.5)*(this.field_70130_N*2), this.field_70163_u+this.field_70146_Z.nextDouble()*(this.field_70131_O*2), this.field_70161_v+(this.field_70146_Z.nextDouble()-0.5)*(this.field_70130_N*2), 0.0D, 0.0D, 0.0D);
		}
	}
	
	@Override
	protected void collideWithEntity(Entity hitEntity) {
		if(this.getOwner()!=null && !this.getOwner().field_70128_L && !this.field_70170_p.field_72995_K && hitEntity!=null && hitEntity!=this.getOwner() && !MarvelousUtils.isAlly(this.getOwner(), hitEntity)){
			hitEntity.func_70097_a(MarvelousDamageSource.causeMarvelousDamage(this.getOwner()), this.getDamage());
			// keepGrounded is applied to any entity that is hit, living or not, before the
			// living-only stun.
			MarvelousUtils.keepGrounded(hitEntity);
			if(hitEntity instanceof EntityLivingBase){
				EntityLivingBase living = (EntityLivingBase) hitEntity;
				// The stun lasts 40 ticks at amplifier 0 with the ambient flag set.
				living.func_70690_d(new PotionEffect(MarvelousPotion.potionStun.field_76415_H, 40, 0, true));
			}
		}
		// This sits outside the guard, so a hit on the owner or an ally, or a client-side call,
		// still ends the fish.
		this.func_70106_y();
	}

	@Override
	protected void collide() {
		this.func_70106_y();
	}

}
