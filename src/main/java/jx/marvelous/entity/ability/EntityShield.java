/*
 * Abstract base for shield entities that only forwards its three constructors to EntityFollower
 * and adds no behaviour of its own.
 */
package jx.marvelous.entity.ability;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public abstract class EntityShield extends EntityFollower {
	
	public EntityShield(World world) {
		super(world);
	}

	public EntityShield(World world, EntityLivingBase owner, int lifetime) {
		super(world, owner, lifetime);
	}
	
	public EntityShield(World world, EntityLivingBase owner, EntityLivingBase target, int lifetime) {
		super(world, owner, target, lifetime);
	}

}
