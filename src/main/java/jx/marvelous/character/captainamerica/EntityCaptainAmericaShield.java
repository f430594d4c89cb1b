/*
 * A thrown shield that bounces between entities. Each tick it steers toward its current target
 * while that target's field_70128_L is false. Hitting a valid entity or a block makes findTarget
 * pick the next valid entity nearby. When no target is found, the owner or suit checks fail, or
 * the tick counter passes 40, resetItem sets the suit's "Shield" flag and calls func_70106_y. The
 * target's id travels in the spawn data so both sides steer toward the same entity.
 */
package jx.marvelous.character.captainamerica;

import io.netty.buffer.ByteBuf;

import java.util.Iterator;
import java.util.List;

import jx.marvelous.MarvelousDamageSource;
import jx.marvelous.MarvelousPotion;
import jx.marvelous.MarvelousUtils;
import jx.marvelous.entity.ability.EntitySimpleProjectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public class EntityCaptainAmericaShield extends EntitySimpleProjectile {
	
	/**
	 * Set by findTarget on a bounce, or by readSpawnData from the spawn id; while null the shield
	 * just follows super's motion.
	 */
	private Entity target;

	public EntityCaptainAmericaShield(World world) {
		super(world);
		func_70105_a(1.0F, 0.2F);
	}

	public EntityCaptainAmericaShield(World world, EntityLivingBase owner, float damage) {
		super(world, owner, damage);
		func_70105_a(1.0F, 0.2F);
	}

	protected float func_70182_d() {
		return 1.0F;
	}
	
	@Override
	public void func_70071_h_() {
		// Steering runs before super.func_70071_h_ so that super works from the heading
		// moveToTarget set this tick.
		if (getTarget() != null && !getTarget().field_70128_L) {
			moveToTarget();
		}
		super.func_70071_h_();
		
		// Return the shield to the suit after 40 ticks in flight
		if (field_70173_aa > 40) {
			resetItem();
		}
	}
	
	@Override
	protected void collideWithEntity(Entity hitEntity) {
		// The owner and suit are checked first; if either fails the shield calls func_70106_y
		// without damaging anything or setting the "Shield" flag.
		if (getOwner() == null || getOwner().field_70128_L) {
			func_70106_y();
			return;
		}
		
		ItemStack suit = getOwner().func_71124_b(3);
		if (suit == null || !suit.func_77942_o() || !(suit.func_77973_b() instanceof ItemCaptainAmericaSuit)) {
			func_70106_y();
			return;
		}
		
		
		if (!field_70170_p.field_72995_K && MarvelousUtils.isValidTarget(this.getOwner(), hitEntity)) {
			hitEntity.func_70097_a(MarvelousDamageSource.causeMarvelousDamage(this.getOwner()), this.getDamage());
			field_70170_p.func_72956_a(this, "marvelous:captain_america_shield_hit", 1.0F, 1.0F);
			
			// nextFloat is uniform in [0,1), so this is a 20% roll; the stun lasts 20 with
			// amplifier 0, and only living entities get it.
			if (field_70146_Z.nextFloat() < 0.2F) {
				if (hitEntity instanceof EntityLivingBase) {
					((EntityLivingBase) hitEntity).func_70690_d(new PotionEffect(MarvelousPotion.potionStun.field_76415_H, 20, 0));
				}
			}
			
			// Passing the entity just hit keeps findTarget from picking it again at once.
			if (!findTarget(hitEntity)) {
				resetItem();
			}
		}
	}
	
	@Override
	protected void collide() {
		
		if (!field_70170_p.field_72995_K) {
			field_70170_p.func_72956_a(this, "marvelous:captain_america_shield_impact", 1.0F, 1.0F);
			
			// No previous target is passed, so any valid entity in range may be chosen after
			// striking a block.
			if (!findTarget(null)) {
				resetItem();
			}
		}
	}
	
	private boolean findTarget(Entity prevTarget) {
		if (getOwner() == null || getOwner().field_70128_L) {
			func_70106_y();
			return false;
		}
		
		ItemStack suit = getOwner().func_71124_b(3);
		if (suit == null || !suit.func_77942_o() || !(suit.func_77973_b() instanceof ItemCaptainAmericaSuit)) {
			func_70106_y();
			return false;
		}
		
		// The box is grown by 32 in each direction, but the squared distance check below keeps
		// only entities under 8 away; an entity 10 away is listed but skipped.
		AxisAlignedBB area = field_70121_D.func_72314_b(32D, 32D, 32D);
		List nearbyEntities = field_70170_p.func_72872_a(Entity.class, area);
		
		if (nearbyEntities == null || nearbyEntities.isEmpty()) {
			return false;
		}
			
		Iterator iter = nearbyEntities.iterator();
		
		// The first valid entity in list order wins, not the nearest one.
		while (iter.hasNext()) {
			Entity target = (Entity) iter.next();
			double distSq = this.func_70068_e(target);
			
			if (distSq < 64D) {
				// When field_72995_K is set every candidate is skipped, so the result is false;
				// both callers only call this when it is false.
				if (field_70170_p.field_72995_K) {
					continue;
				} else if (target == prevTarget) {
					continue;
				} else if (MarvelousUtils.isValidTarget(this.getOwner(), target)) {
					setTarget(target);
					return true;
				}
			}
		}
		
		return false;
	}
	
	private void moveToTarget() {
		Entity target = getTarget();
		double distanceX = target.field_70165_t - field_70165_t;
		// Aims at 60% of the target's height above its box bottom: a bottom of 64 and a height of
		// 1.8 give an aim point of 65.08.
		double distanceY = (target.field_70121_D.field_72338_b + target.field_70131_O * 0.60D) - field_70163_u;
		double distanceZ = target.field_70161_v - field_70161_v;
        func_70186_c(distanceX, distanceY, distanceZ, 1.0F, 0.5F);
	}
	
	public void setTarget(Entity target) {
		this.target = target;
	}
	
	public Entity getTarget() {
		return this.target;
	}
	
	@Override
    public void writeSpawnData(ByteBuf buffer) {
		super.writeSpawnData(buffer);
		// -1 marks "no target"; readSpawnData only resolves ids of 0 or more.
		int tid = -1;
		if (this.target != null) { 
			tid = this.target.func_145782_y();
		}
			
        buffer.writeInt(tid);
    }
	
	@Override
    public void readSpawnData(ByteBuf buffer) {
		super.readSpawnData(buffer);
        int tid = buffer.readInt();
        // Any exception from the lookup is swallowed and target keeps its earlier value.
        try {
        	if (tid >= 0) {
        		target = field_70170_p.func_73045_a(tid);
        	}
        } catch(Exception e) {}
    }
	
	/**
	 * The "Shield" flag is only set when the owner is alive and wears the suit, but func_70106_y
	 * is called in every case.
	 */
	private void resetItem() {
		if (getOwner() != null && !getOwner().field_70128_L) {
			ItemStack suit = getOwner().func_71124_b(3);
			if (suit != null && suit.func_77942_o() && suit.func_77973_b() instanceof ItemCaptainAmericaSuit) {
				suit.func_77978_p().func_74757_a("Shield", true);
			}
		}
		func_70106_y();
	}
}
