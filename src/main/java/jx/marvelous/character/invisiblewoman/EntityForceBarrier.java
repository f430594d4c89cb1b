/*
 * An EntityShield subclass whose three constructors only pass their arguments to the matching
 * superclass constructor and set field_70158_ak to true; all other behavior comes from
 * EntityShield.
 */
package jx.marvelous.character.invisiblewoman;

import jx.marvelous.entity.ability.EntityShield;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityForceBarrier extends EntityShield
{
	public EntityForceBarrier(World world)
	{
		super(world);
		this.field_70158_ak = true;
	}
	
	public EntityForceBarrier(World world, EntityLivingBase owner, int lifetime)
	{
		super(world, owner, lifetime);
		this.field_70158_ak = true;
	}
	
	public EntityForceBarrier(World world, EntityLivingBase owner, EntityLivingBase target, int lifetime)
	{
		super(world, owner, target, lifetime);
		this.field_70158_ak = true;
	}
}
