/*
 * Short-lived thrown disc that is removed once its age passes 15 ticks. On the server, hitting an
 * entity damages a valid target of a living owner and stuns it briefly. The other collision hook
 * only plays the impact sound, and either kind of impact ends the disc.
 */
package jx.marvelous.character.thing;

import jx.marvelous.MarvelousDamageSource;
import jx.marvelous.MarvelousPotion;
import jx.marvelous.MarvelousUtils;
import jx.marvelous.entity.ability.EntitySimpleProjectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

public class EntityFerrousFrisbee extends EntitySimpleProjectile {

	public EntityFerrousFrisbee(World world) {
		super(world);
	}
	
	public EntityFerrousFrisbee(World world, EntityLivingBase owner, float damage) {
		super(world, owner, damage);
	}
	
    protected float func_70182_d() {
    	return 1.5F;
    }
    
    public void func_70071_h_() {
        super.func_70071_h_();
		// The age cap limits its range whether or not it hits anything.
		if (this.field_70173_aa > 15) {
			this.func_70106_y();
		}
    }
    
    protected void collideWithEntity(Entity hitEntity) {
		// Damage and stun happen only on the server and only while the owner exists and is alive;
		// the stun lasts 20 ticks at the lowest amplifier.
		if (this.getOwner() != null && !this.getOwner().field_70128_L && !this.field_70170_p.field_72995_K) {
	        if (MarvelousUtils.isValidTarget(this.getOwner(), hitEntity)) {
	        	hitEntity.func_70097_a(MarvelousDamageSource.causeMarvelousDamage(this.getOwner()), this.getDamage());
	            this.field_70170_p.func_72956_a(this, "marvelous:thing_ferrous_frisbee_impact", 1.0F, 1.0F);
	            if (hitEntity instanceof EntityLivingBase) {
	    			EntityLivingBase living = (EntityLivingBase)hitEntity;
	    			living.func_70690_d(new PotionEffect(MarvelousPotion.potionStun.field_76415_H, 20, 0, true));
	            }
	        }
		}
		// Removal sits outside every check, so any entity contact consumes the disc, including
		// invalid targets and contacts on the client.
		this.func_70106_y();
    }
    
    protected void collide() {
        this.field_70170_p.func_72956_a(this, "marvelous:thing_ferrous_frisbee_impact", 1.0F, 1.0F);
    	this.func_70106_y();
    }
}
