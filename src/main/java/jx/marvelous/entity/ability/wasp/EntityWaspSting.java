/*
 * Projectile built on EntitySimpleProjectile, with func_70182_d at 3.0 and func_70185_h at 0,
 * removed by the server once field_70173_aa exceeds 20. collideWithEntity damages any target other
 * than the owner or its allies, with the owner as source, and calls MarvelousUtils.keepGrounded on
 * living ones. collide removes the sting.
 */
package jx.marvelous.entity.ability.wasp;

import jx.marvelous.MarvelousDamageSource;
import jx.marvelous.MarvelousUtils;
import jx.marvelous.entity.ability.EntitySimpleProjectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityWaspSting extends EntitySimpleProjectile
{	
	public EntityWaspSting(World world) 
	{
		super(world);
	}
	
	public EntityWaspSting(World world, EntityLivingBase owner, float damage)
	{
		super(world, owner, damage);
	}

    protected float func_70182_d()
    {
        return 3.0F;
    }

    @Override
    protected float func_70185_h()
    {
        return 0.0F;
    }

    @Override
    public void func_70071_h_()
    {
		super.func_70071_h_();
		
		if (field_70173_aa > 20 && !field_70170_p.field_72995_K) func_70106_y();
    }
    
    @Override
    protected void collideWithEntity(Entity hitEntity)
    {
		// Hits do nothing on the client, with no owner, or once the owner is gone; this method
		// itself never removes the sting.
		if (getOwner() != null && !getOwner().field_70128_L && !field_70170_p.field_72995_K && hitEntity != null) 
		{
			if (hitEntity == getOwner() || MarvelousUtils.isAlly(getOwner(), hitEntity)); //if you are immune to your own stuff OR if alliance, don't do anything
			else 
			{
				hitEntity.func_70097_a(MarvelousDamageSource.causeMarvelousDamage(getOwner()), getDamage());
				
				if (hitEntity instanceof EntityLivingBase)
				{
					EntityLivingBase living = (EntityLivingBase)hitEntity;
					MarvelousUtils.keepGrounded(living);
				}
			}
		}
    }
    
    @Override
    protected void collide()
    {
		func_70106_y();
    }
}
