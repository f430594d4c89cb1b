package jx.marvelous.entity.ability;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * Implements a zero-damage projectile that ignores every entity and block hit. It is removed once
 * field_70173_aa passes 40 while field_72995_K is false.
 */
public class EntityVortex extends EntitySimpleProjectile {

	public EntityVortex(World world) {
		super(world);
	}

	public EntityVortex(World world, EntityLivingBase owner) {
		super(world, owner, 0.0F);
	}

	@Override
	protected float func_70182_d() {
		return 1.0F;
	}
	
	@Override
	protected float func_70185_h() {
		return 0.0F;
	}
	
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if(field_70173_aa > 40 && !field_70170_p.field_72995_K) {
			this.func_70106_y();
		}
	}
	
	@Override
	protected void collideWithEntity(Entity hitEntity) {

	}

	@Override
	protected void collide() {
	}
}
