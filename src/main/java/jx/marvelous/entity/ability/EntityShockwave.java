/*
 * Implements a short-lived projectile that, on each update, pushes non-allied entities near its
 * owner away through MarvelousUtils.deflectEntity. It is removed once field_70173_aa passes 20 or
 * when it hits a block; entity hits do nothing.
 */
package jx.marvelous.entity.ability;

import java.util.Iterator;
import java.util.List;

import jx.marvelous.MarvelousUtils;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public class EntityShockwave extends EntitySimpleProjectile {

	public EntityShockwave(World world) {
		super(world);
		this.func_70105_a(1, 1);
	}

	public EntityShockwave(World world, EntityLivingBase owner, float damage) {
		super(world, owner, damage);
		this.func_70105_a(1, 1);
	}

	@Override
	protected float func_70182_d() {
		// Returns 3, compared with 1.0F in EntityVortex.
		return 3;
	}
	
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if(this.getOwner() != null && !this.getOwner().field_70128_L) {
			// The search area surrounds the owner, not the shockwave: the owner's box grown by 5
			// on each axis, then filtered by func_70068_e < 10.
			AxisAlignedBB area = this.getOwner().field_70121_D.func_72314_b(5.0, 5.0, 5.0);
			List entities = this.field_70170_p.func_72872_a(Entity.class, area);
			if(entities != null && !entities.isEmpty()) {
				Iterator iterator = entities.iterator();
				while(iterator.hasNext()) {
					Entity target = (Entity) iterator.next();
					double distanceSq = this.getOwner().func_70068_e(target);
					// Deflects only when field_72995_K is false, skipping the owner and its
					// allies; the shockwave is passed as the source with strength 5F.
					if(distanceSq < 10.0 && !field_70170_p.field_72995_K && target != null && target != this.getOwner() && !MarvelousUtils.isAlly(this.getOwner(), target)) {
						MarvelousUtils.deflectEntity(target, this, 5F);
					}
				}
			}
		}
		if(field_70173_aa > 20) {
			this.func_70106_y();
		}
	}
	
	@Override
	protected void collideWithEntity(Entity hitEntity) {
		
	}

	@Override
	protected void collide() {
		this.func_70106_y();
	}
}
