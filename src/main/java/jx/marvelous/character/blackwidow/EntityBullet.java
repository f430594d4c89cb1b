/*
 * Defines a short-range projectile: func_70182_d returns 3.0F, and the bullet is removed once
 * field_70173_aa passes 10, on any entity contact, and on collide(). On the server it damages
 * valid targets with the owner's Marvelous damage source. It also gives living targets a 10%
 * chance of potionBleed for 40 ticks at amplifier 1.
 */
package jx.marvelous.character.blackwidow;

import jx.marvelous.MarvelousDamageSource;
import jx.marvelous.MarvelousPotion;
import jx.marvelous.MarvelousUtils;
import jx.marvelous.entity.ability.EntitySimpleProjectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

public class EntityBullet extends EntitySimpleProjectile
{
	public EntityBullet(World world)
	{
		super(world);
	}
	public EntityBullet(World world, EntityLivingBase owner, float damage)
	{
		super(world, owner, damage);
	}
	@Override
	protected float func_70182_d()
	{
		return 3.0F;
	}
	
	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
		// A strict greater-than means removal happens when the counter reaches 11.
		if(this.field_70173_aa > 10)
		{
			this.func_70106_y();
		}
	}
	
	@Override
	protected void collideWithEntity(Entity hitEntity)
	{
		// When the owner is missing or flagged, the bullet is removed without dealing damage.
		if(this.getOwner() == null || this.getOwner().field_70128_L)
		{
			this.func_70106_y();
			return;
		}
		
		if(!this.field_70170_p.field_72995_K)
		{
			if(MarvelousUtils.isValidTarget(this.getOwner(), hitEntity))
			{
				hitEntity.func_70097_a(MarvelousDamageSource.causeMarvelousDamage(this.getOwner()), this.getDamage());
				// nextFloat returns a value in [0, 1), so values below 0.1 give the bleed roughly
				// one hit in ten. Non-living entities take the damage but never the effect.
				if(this.field_70146_Z.nextFloat() < 0.1F && hitEntity instanceof EntityLivingBase)
				{
					EntityLivingBase living = (EntityLivingBase) hitEntity;
					living.func_70690_d(new PotionEffect(MarvelousPotion.potionBleed.field_76415_H, 40, 1, true));
				}
			}
		}
		
		// Removal follows every entity contact, including invalid targets and the client side, so
		// one bullet damages at most one entity.
		this.func_70106_y();
	}

	@Override
	protected void collide()
	{
		this.func_70106_y();
	}
}
