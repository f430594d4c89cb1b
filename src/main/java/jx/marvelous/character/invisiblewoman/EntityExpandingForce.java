/*
 * An area field that, while running on the server side, damages and knocks back each valid target
 * inside a box that grows with field_70173_aa until it reaches getRadius(), then calls
 * func_70106_y. The damage value set at construction reaches the client through writeSpawnData and
 * readSpawnData, which append it after the EntityAOEField data, so the two must keep the same
 * order.
 */
package jx.marvelous.character.invisiblewoman;

import io.netty.buffer.ByteBuf;

import java.util.List;

import jx.marvelous.MarvelousDamageSource;
import jx.marvelous.MarvelousUtils;
import jx.marvelous.entity.ability.EntityAOEField;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public class EntityExpandingForce extends EntityAOEField
{
    /**
     * Damage dealt to each valid target on every pass; it stays 0 from the world-only constructor
     * until readSpawnData fills it.
     */
    private float damage;

    public EntityExpandingForce(World world)
	{
		super(world);
		this.field_70158_ak = true;
	}
	
    public EntityExpandingForce(World world, EntityLivingBase owner, double x, double y, double z, int lifetime, double radius, float damage)
    {
    	super(world, owner, x, y, z, lifetime, radius);
    	this.damage = damage;
    	this.field_70158_ak = true;
    }
    
	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
		
		// No return follows, so in the same call the server-side hits below still run after
		// func_70106_y.
		if(this.field_70173_aa > this.lifetime)
		{
			this.func_70106_y();
		}
		
		if(!this.field_70170_p.field_72995_K)
		{
			// The force grows by one block per tick until it reaches the full radius
			double forceRadius = this.field_70173_aa;
			
			// Example: with radius 5, a field_70173_aa of 3 grows the box by 3 on each axis; at 5
			// the box is capped at 5 and the check below calls func_70106_y.
			if(forceRadius > this.getRadius())
			{
				forceRadius = this.getRadius();
			}
			
			AxisAlignedBB axisalignedbb = this.field_70121_D.func_72314_b(forceRadius, forceRadius, forceRadius);
			List<Entity> entities = this.field_70170_p.func_72872_a(Entity.class, axisalignedbb);
			
			if(!entities.isEmpty())
			{
			    // A target still inside the box is hit again on each later pass, not only when the
			    // edge first reaches it.
			    for(Entity entity : entities)
			    {
			    	if(MarvelousUtils.isValidTarget(this.getOwner(), entity))
				    {
			    		entity.func_70097_a(MarvelousDamageSource.causeMarvelousDamage(this.getOwner()), this.getDamage());
			    		MarvelousUtils.knockEntityAway(this, entity, 3.0D);
				    }
			    }
			}
			
			if(forceRadius >= this.getRadius())
			{
		    	this.func_70106_y();
			}
		}
	}
	
	/**
	 * Both hooks are left empty, so the hits come only from func_70071_h_ above.
	 */
	@Override
    public void affectOwner(EntityLivingBase owner){}
	
	@Override
    public void affectEntity(Entity entity){}

	public float getDamage()
	{
		return this.damage;
	}
	
	@Override
	public void writeSpawnData(ByteBuf buffer)
	{
		super.writeSpawnData(buffer);
		
		buffer.writeFloat(this.damage);
	}
	
	@Override
	public void readSpawnData(ByteBuf buffer)
	{
		// Read after the superclass data, in the same order writeSpawnData used.
		super.readSpawnData(buffer);
		
		this.damage = buffer.readFloat();
	}
}
