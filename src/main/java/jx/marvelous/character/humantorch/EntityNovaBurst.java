/*
 * Follower entity with no behaviour of its own. Each constructor forwards to EntityFollower and
 * sets field_70158_ak.
 */
package jx.marvelous.character.humantorch;

import jx.marvelous.entity.ability.EntityFollower;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityNovaBurst extends EntityFollower {

	public EntityNovaBurst(World world) {
		super(world);
		this.field_70158_ak = true;
	}

	public EntityNovaBurst(World world, EntityLivingBase owner, int lifetime) {
		super(world, owner, lifetime);
		this.field_70158_ak = true;
	}
	
	public EntityNovaBurst(World world, EntityLivingBase owner, EntityLivingBase target, int lifetime) {
		super(world, owner, target, lifetime);
		this.field_70158_ak = true;
	}
	
}
