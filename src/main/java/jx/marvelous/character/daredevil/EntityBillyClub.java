/*
 * A thrown billy club that, after a hit, retargets to another valid entity within 16 blocks,
 * chaining hits until no new target is found or 40 ticks pass. Each tick steers the club at its
 * current target before the parent projectile's own update runs. Entity and block hits are handled
 * only on the server. Whenever the club stops, resetItem sets the "BillyClub" flag on the owner's
 * worn Daredevil suit and then removes the entity. The current target's id travels in the spawn
 * data, so a client starts steering toward the same entity.
 */
package jx.marvelous.character.daredevil;

import io.netty.buffer.ByteBuf;

import java.util.Iterator;
import java.util.List;

import jx.marvelous.MarvelousDamageSource;
import jx.marvelous.MarvelousPotion;
import jx.marvelous.MarvelousUtils;
import jx.marvelous.entity.ability.EntitySimpleProjectile;
import jx.marvelous.player.PlayerUtils;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public class EntityBillyClub extends EntitySimpleProjectile {
    private Entity target;
	
	public EntityBillyClub(World world) {
		super(world);
	}
	
	public EntityBillyClub(World world, EntityLivingBase owner, float damage) {
		super(world, owner, damage);
    }
	
	protected float func_70182_d() {
        return 1.0F;
    }	
	
	@Override
	public void func_70071_h_() {
		// Steering runs before the parent update so this tick's move already uses the new heading;
		// a dead target is ignored and the club keeps its last heading.
		if (this.getTarget() != null && !this.getTarget().field_70128_L) {
			this.moveToTarget();
		}
		super.func_70071_h_();
		// At 20 ticks a second, more than 40 ticks is just over two seconds of flight.
		if (this.field_70173_aa > 40) {
			this.resetItem();
		}
	}
	
	@Override
	protected void collideWithEntity(Entity hitEntity) {
		if (this.getOwner() != null && !this.getOwner().field_70128_L) {
			if (!field_70170_p.field_72995_K && MarvelousUtils.isValidTarget(getOwner(), hitEntity)) {
				hitEntity.func_70097_a(MarvelousDamageSource.causeMarvelousDamage(getOwner()), this.getDamage());
				field_70170_p.func_72956_a(this, "marvelous:daredevil_club_toss_hit", 1.0F, 1.0F);
				// About a 30% chance to add a stun lasting 20 * 2 = 40 ticks at amplifier 0; only
				// living entities can carry the effect.
				if (field_70146_Z.nextFloat() < 0.3F && hitEntity instanceof EntityLivingBase) {
					((EntityLivingBase) hitEntity).func_70690_d(new PotionEffect(MarvelousPotion.potionStun.field_76415_H, 20 * 2, 0));
				}
				// Passing the struck entity excludes it, so the club never picks the same entity
				// twice in a row; with no other candidate the club ends.
				if (!this.findTarget(hitEntity)) {
					this.resetItem();
				}
			}
		} else {
			this.resetItem();
		}		
	}
	
	@Override
	protected void collide() {
		if (!field_70170_p.field_72995_K) {
			field_70170_p.func_72956_a(this, "marvelous:daredevil_club_toss_hit", 1.0F, 1.0F);
			// A block hit passes null, so any valid entity nearby can become the next target.
			if (!this.findTarget(null)) {
				this.resetItem();
			}
		}
	}
	
	/**
	 * Takes the first valid entity in list order, not the nearest, from the club's box grown by 16
	 * on each axis. Returns false with a dead or missing owner or no candidate, and on a client
	 * never picks anything.
	 */
	private boolean findTarget(Entity prevTarget) {
		if (this.getOwner() != null && !getOwner().field_70128_L) {
			AxisAlignedBB axisalignedbb = field_70121_D.func_72314_b(16, 16, 16);
			List list = field_70170_p.func_72872_a(Entity.class, axisalignedbb);
			if (list != null && !list.isEmpty()) {
				Iterator iterator = list.iterator();
				while (iterator.hasNext()) {
	                Entity target = (Entity) iterator.next();
	                if (!field_70170_p.field_72995_K && target != prevTarget
	                		&& MarvelousUtils.isValidTarget(this.getOwner(), target)) {
	                	this.setTarget(target);
	                	return true;
	                }
				}
			}
		}
		return false;
	}
	
	private void moveToTarget() {
		Entity target = this.getTarget();
		double distanceX = target.field_70165_t - this.field_70165_t;
		// Aims at 60% of the target's height above its feet instead of at its position.
		double distanceY = (target.field_70121_D.field_72338_b + target.field_70131_O * 0.6) - this.field_70163_u;
		double distanceZ = target.field_70161_v - this.field_70161_v;
		this.func_70186_c(distanceX, distanceY, distanceZ, 1.0F, 0.5F);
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
		// -1 marks no target; readSpawnData only looks up ids of zero or more.
		int tid = -1;
		if (target != null) {
			tid = target.func_145782_y();
		}
		buffer.writeInt(tid);
	}
	
	@Override
	public void readSpawnData(ByteBuf buffer) {
		super.readSpawnData(buffer);
		int tid = buffer.readInt();
		try {
			if (tid >= 0) {
				target = field_70170_p.func_73045_a(tid);
			}
		} catch (Exception e) {}
	}
	
	private void resetItem() {
		if (getOwner() != null && !getOwner().field_70128_L && getOwner() instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) getOwner();
	        ItemStack suit = PlayerUtils.wornSuit(player);
	        // The flag is set only when the suit already carries a tag; the entity is removed
	        // either way.
	        if (suit != null && suit.func_77942_o() && suit.func_77973_b() instanceof ItemDaredevilSuit) {
	        	suit.func_77978_p().func_74757_a("BillyClub", true);
	        }
		}
		this.func_70106_y();
	}
}
