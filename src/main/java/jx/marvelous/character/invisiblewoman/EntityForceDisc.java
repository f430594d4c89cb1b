/*
 * A short-lived projectile that calls func_70106_y once field_70173_aa passes 10, or on its first
 * contact of either kind. On the server side, and only while its owner is present and not dead, a
 * contact with a valid target deals the damage given at construction and plays a hit sound.
 */
package jx.marvelous.character.invisiblewoman;

import jx.marvelous.MarvelousDamageSource;
import jx.marvelous.MarvelousUtils;
import jx.marvelous.entity.ability.EntitySimpleProjectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityForceDisc extends EntitySimpleProjectile
{
	public EntityForceDisc(World world)
	{
	    super(world);
	}
	
	public EntityForceDisc(World world, EntityLivingBase owner, float damage)
	{
	    super(world, owner, damage);
	}
		
	@Override
	protected float func_70182_d()
	{
		// Fixed at 2.5 for every disc, replacing the value the superclass returns.
		return 2.5F;
	}

	@Override
	public void func_70071_h_()
	{
	    super.func_70071_h_();
	    
	    if(this.field_70173_aa > 10)
	    {
	    	this.func_70106_y();
	    }
	}
	
	@Override
	protected void collideWithEntity(Entity hitEntity)
	{
        if(this.getOwner() != null && !this.getOwner().field_70128_L && !this.field_70170_p.field_72995_K && MarvelousUtils.isValidTarget(this.getOwner(), hitEntity))
	    {
        	hitEntity.func_70097_a(MarvelousDamageSource.causeMarvelousDamage(this.getOwner()), this.getDamage());
			this.field_70170_p.func_72956_a(this, "marvelous:invisible_woman_force_disc_hit", 1.0F, 1.0F);
	    }
		
        // Runs whether or not damage was dealt, so a disc touching an ally, or running on the
        // client, is still removed.
        this.func_70106_y();
	}
	
	@Override
	protected void collide()
    {
		this.func_70106_y();
    }
}
