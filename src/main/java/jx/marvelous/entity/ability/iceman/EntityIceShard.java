/*
 * Ice projectile that removes itself once field_70173_aa passes 10 or when collide is called. When
 * it hits an entity, it deals damage on the owner's behalf only when field_72995_K is false, only
 * while the owner is alive, and only to entities that are neither the owner nor an ally.
 * collideWithEntity never calls func_70106_y itself.
 */
package jx.marvelous.entity.ability.iceman;

import jx.marvelous.MarvelousDamageSource;
import jx.marvelous.MarvelousUtils;
import jx.marvelous.entity.ability.EntitySimpleProjectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityIceShard extends EntitySimpleProjectile {
	
	public EntityIceShard (World world) {
		super(world);

	}

	public EntityIceShard (World world, EntityLivingBase owner, float damage) {
		super(world, owner, damage);
		
	}

	protected float func_70182_d() {
		return 3.0f;
	}
	
	@Override
	public void func_70071_h_(){
		super.func_70071_h_();
		if(this.field_70173_aa>10){this.func_70106_y();}
	}
	
	@Override
	protected void collideWithEntity(Entity hitEntity) {
		// Unlike collide, this path does not remove the shard, so after an entity hit the shard
		// keeps going until it ages out.
		if(this.getOwner()!=null && !this.getOwner().field_70128_L && !this.field_70170_p.field_72995_K && hitEntity!=null && hitEntity!=this.getOwner() && !MarvelousUtils.isAlly(this.getOwner(), hitEntity)){
			hitEntity.func_70097_a(MarvelousDamageSource.causeMarvelousDamage(this.getOwner()), this.getDamage());
			if((this.field_70146_Z.nextFloat()<0.25F) && (hitEntity instanceof EntityLivingBase)){
				EntityLivingBase base = (EntityLivingBase) hitEntity;
			}
		}
	}

	@Override
	protected void collide() {
		this.func_70106_y();
	}

}
