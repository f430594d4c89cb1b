/*
 * Defines a short-lived projectile on EntitySimpleProjectile that is removed after field_70173_aa
 * passes 15, on any block collision, or on hitting an entity. On the server it damages an entity
 * only when the owner is present and alive and the entity is neither the owner nor an ally.
 */
package jx.marvelous.entity.ability;

import jx.marvelous.MarvelousDamageSource;
import jx.marvelous.MarvelousUtils;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityLaserBlast extends EntitySimpleProjectile {
	
	public EntityLaserBlast(World w) {
		super(w);
	}
	
	public EntityLaserBlast(World w, EntityLivingBase thrower, float damage) {
		super(w, thrower, damage);
	}
	
    protected float func_70182_d() {
        return 2.5F;
    }
    
    @Override
    public void func_70071_h_() {
    	super.func_70071_h_();
    	if(field_70173_aa > 15) {
    		this.func_70106_y();
    	}
    }

	@Override
	protected void collideWithEntity(Entity entity) {
    	if(this.getOwner() != null && !this.getOwner().field_70128_L &&  //shooter can't hit self, also dont even try if shooter no longer valid
				!field_70170_p.field_72995_K && //server only
				entity != null && entity != (this.getOwner()) && 
				!MarvelousUtils.isAlly(this.getOwner(), entity)) {
			entity.func_70097_a(MarvelousDamageSource.causeMarvelousDamage(this.getOwner()), this.getDamage());
		}
		// Removed even when no damage was dealt, for example on touching its owner.
		this.func_70106_y();
	}

	@Override
	protected void collide() {
		this.func_70106_y();
	}

}
