/*
 * A short-lived projectile. It damages the first valid entity it touches and can add a potion
 * effect chosen by its type. It removes itself on any hit, and also once field_70173_aa passes 10.
 * The type is sent with the spawn data so the client copy has the same value.
 */
package jx.marvelous.character.spiderMan;

import io.netty.buffer.ByteBuf;

import jx.marvelous.MarvelousDamageSource;
import jx.marvelous.MarvelousUtils;
import jx.marvelous.entity.ability.EntitySimpleProjectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

/**
 * Web Ball. The projectile used by Spider-Man
 */
public class EntityWebBall extends EntitySimpleProjectile
{
	/**
	 * 0 means damage only. 1 adds the effect for 40 ticks, and any other positive value adds it
	 * for 80 ticks, always at amplifier 2.
	 */
	int type;

	public EntityWebBall(World world)
	{
		super(world);
		this.type = 0;
	}

	public EntityWebBall(World world, EntityLivingBase owner, float damage, int type)
	{
		super(world, owner, damage);
		this.type = type;
	}

	protected float func_70182_d()
	{
		return 1.5F;
	}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
		// Removal happens from age 11 onward, so the ball lasts at most about eleven ticks of
		// travel.
		if (this.field_70173_aa > 10)
			this.func_70106_y();
	}

	@Override
	protected void collideWithEntity(Entity hitEntity)
	{
		// Damage, sound and effect need an owner that is not flagged by field_70128_L,
		// field_72995_K set to false, and a valid target. The ball is removed after the checks
		// whether they pass or not.
		if (this.getOwner() != null && !this.getOwner().field_70128_L)
			if (!this.field_70170_p.field_72995_K)
				if (MarvelousUtils.isValidTarget(this.getOwner(), hitEntity))
				{
					hitEntity.func_70097_a(MarvelousDamageSource.causeMarvelousDamage(this.getOwner()), this.getDamage());
					this.field_70170_p.func_72956_a(this, "marvelous:spider_man_thwip_impact", 1.0F, 1.0F);
					if (hitEntity instanceof EntityLivingBase)
					{
						// Only EntityLivingBase targets can get the effect. For example, type 2
						// gives 4 * 20 = 80 ticks.
						EntityLivingBase living = (EntityLivingBase) hitEntity;
						if (type > 0)
							living.func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, type == 1 ? 2 * 20 : 4 * 20, 2, true));
					}
				}
		this.func_70106_y();
	}

	@Override
	protected void collide()
	{
		this.func_70106_y();
	}

	// Prep the data to be sent to the client
	@Override
	public void writeSpawnData(ByteBuf buffer)
	{
		super.writeSpawnData(buffer);
		// The int is written after the parent data, and readSpawnData reads it back in the same
		// position. Both sides must keep this order.
		buffer.writeInt(this.type);
	}

	// Read the spawn data on the client
	@Override
	public void readSpawnData(ByteBuf additionalData)
	{
		super.readSpawnData(additionalData);
		this.type = additionalData.readInt();
	}

	public void setType(int type)
	{
		this.type = type;
	}

	public int getType()
	{
		return this.type;
	}
}
