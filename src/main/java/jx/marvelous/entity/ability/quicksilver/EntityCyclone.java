/*
 * Area field built on EntityAOEField that leaves its owner alone. On the server only, it damages
 * and flings every other entity passed to affectEntity, unless MarvelousUtils.isAlly counts that
 * entity as the owner's ally. Damage is attributed to the owner through MarvelousDamageSource. The
 * damage value reaches clients in the spawn data, after the superclass fields.
 */
package jx.marvelous.entity.ability.quicksilver;

import io.netty.buffer.ByteBuf;

import jx.marvelous.MarvelousDamageSource;
import jx.marvelous.MarvelousUtils;
import jx.marvelous.entity.ability.EntityAOEField;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.play.server.S12PacketEntityVelocity;
import net.minecraft.world.World;

public class EntityCyclone extends EntityAOEField 
{
	/**
	 * Zero with the one-argument constructor until readSpawnData fills it.
	 */
	float damage;

	public EntityCyclone(World world) {
		super(world);
	}
	
	public EntityCyclone(World world, EntityLivingBase owner, double x, double y, double z, int lifetime, double radius, float damage) 
	{
		super(world, owner, x, y, z, lifetime, radius);
		this.damage = damage;
	}

	@Override
	public void affectOwner(EntityLivingBase owner) {}

	@Override
	public void affectEntity(Entity target) 
	{
		if (!field_70170_p.field_72995_K) 
		{
			if (target != null && target != this.getOwner() && !MarvelousUtils.isAlly(this.getOwner(), target)) 
			{
				target.func_70097_a(MarvelousDamageSource.causeMarvelousDamage(this.getOwner()), damage);
				// Each horizontal push is (nextDouble - 0.5) * 4, which lies in [-2, 2), so a roll
				// of 0.9 adds 1.6. The vertical push adds nextDouble in [0, 1) and is never
				// negative.
				target.field_70159_w += (field_70146_Z.nextDouble() - 0.5D)*4D;
				target.field_70181_x += field_70146_Z.nextDouble();
				target.field_70179_y += (field_70146_Z.nextDouble() - 0.5D)*4D;
				
				// Players move client-side, so push the new velocity to them
				if (target instanceof EntityPlayerMP) 
				{
					EntityPlayerMP mp = (EntityPlayerMP) target;
					mp.field_71135_a.func_147359_a(new S12PacketEntityVelocity(mp.func_145782_y(), mp.field_70159_w, mp.field_70181_x, mp.field_70179_y));
				}
			}
		}
	}
	
	public float getDamage()
	{
		return damage;
	}
    
    @Override
    public void writeSpawnData(ByteBuf buffer)
    {
    	super.writeSpawnData(buffer);
    	// The order must match readSpawnData: superclass data first, then this float.
    	buffer.writeFloat(damage);
    }
    
    @Override
    public void readSpawnData(ByteBuf buffer)
    {
    	super.readSpawnData(buffer);
    	damage = buffer.readFloat();
    }
}
