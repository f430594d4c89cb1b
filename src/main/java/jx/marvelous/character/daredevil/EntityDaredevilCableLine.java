/*
 * A cable line that flies as a normal projectile until it strikes a valid entity, then latches on
 * and reels that entity toward the owner. While latched, each tick places the line at the target's
 * middle and sets the target's velocity to half its offset from the owner's middle, sending a
 * velocity packet to player targets. The line dies when the owner or target is dead, the owner
 * stops wearing the Daredevil suit or holding a billy club, or the target comes close. Any line
 * older than 20 ticks dies regardless.
 */
package jx.marvelous.character.daredevil;

import io.netty.buffer.ByteBuf;

import jx.marvelous.MarvelousUtils;
import jx.marvelous.entity.ability.EntityAdvancedProjectile;
import jx.marvelous.player.PlayerUtils;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.network.play.server.S12PacketEntityVelocity;
import net.minecraft.world.World;

public class EntityDaredevilCableLine extends EntityAdvancedProjectile {
	public Entity target = null;
	
	public EntityDaredevilCableLine(World world) {
		super(world);
		this.field_70158_ak = true;
	}
	
	public EntityDaredevilCableLine(World world, EntityLivingBase owner, float damage, float force) {
		super(world, owner, damage, force);
		this.field_70158_ak = true;
	}
	
	@Override
	public void func_70071_h_() {
		// With no target the parent's flight and collision run; once latched they are skipped
		// entirely.
		if (this.getTarget() == null) {
			super.func_70071_h_();
		} else if (this.getOwner() != null && !this.getOwner().field_70128_L &&
				this.getTarget() != null && !this.getTarget().field_70128_L) {
			if (this.getOwner() instanceof EntityPlayer) {
				EntityPlayer player = (EntityPlayer) this.getOwner();
				ItemStack suit = PlayerUtils.wornSuit(player);
				ItemStack held = player.func_70694_bm();
				if (suit != null && suit.func_77942_o() && suit.func_77973_b() instanceof ItemDaredevilSuit && held != null && held.func_77973_b() instanceof ItemBillyClub) {
					this.func_70012_b(this.getTarget().field_70165_t, this.getTarget().field_70163_u + this.getTarget().field_70131_O / 2.0F, this.getTarget().field_70161_v, this.field_70177_z, this.field_70125_A);
					// Compares the squared distance to the owner against half the target's width;
					// at or under that the pull counts as finished.
					if (this.getTarget().func_70068_e(this.getOwner()) > this.getTarget().field_70130_N / 2.0F) {
						float speed = 2.0F;
						// Dividing by 2 closes half the gap per tick: an owner 6 blocks east of
						// the target gives motionX 3.
						this.getTarget().field_70159_w = (this.getOwner().field_70165_t - this.getTarget().field_70165_t) / speed;
						this.getTarget().field_70181_x = (this.getOwner().field_70163_u + this.getOwner().field_70131_O / 2.0F - this.getTarget().field_70163_u) / speed;
						this.getTarget().field_70179_y = (this.getOwner().field_70161_v - this.getTarget().field_70161_v) / speed;
		                // Motion changed on the server is pushed to a player target's client with
		                // this packet.
		                if (this.getTarget() instanceof EntityPlayerMP) {
		                	EntityPlayerMP mp = (EntityPlayerMP) this.getTarget();		            	
		                	mp.field_71135_a.func_147359_a(new S12PacketEntityVelocity(mp.func_145782_y(), mp.field_70159_w, mp.field_70181_x, mp.field_70179_y));
		                }
					} else {
						this.func_70106_y();
					}
				} else {
					this.func_70106_y();
				}
			} else {
				this.func_70106_y();
			}				
		} else {
			this.func_70106_y();
		}
		// Checked after every branch, so even a latched pull lasts at most just over one second.
		if (this.field_70173_aa > 20) {
			this.func_70106_y();
		}
	}	
	
	/**
	 * Left empty so the line adds nothing of its own on the ground or in the air.
	 */
	@Override
	protected void doGroundProcess() {
		
	}
	
	@Override
	protected void doAirProcess() {
		
	}
	
	@Override
	protected void collideWithEntity(Entity hitEntity) {
		if (this.getOwner() != null && !this.getOwner().field_70128_L) {				
			// The suit here comes from equipment slot 3 rather than PlayerUtils.wornSuit, and the
			// check applies to any living owner.
			ItemStack suit = this.getOwner().func_71124_b(3);
			ItemStack held = this.getOwner().func_70694_bm();
			if (suit != null && suit.func_77942_o() && suit.func_77973_b() instanceof ItemDaredevilSuit && held != null && held.func_77973_b() instanceof ItemBillyClub) {
				// A hit on an invalid entity neither latches nor removes the line here.
				if (MarvelousUtils.isValidTarget(this.getOwner(), hitEntity)) {
					field_70170_p.func_72956_a(this, "marvelous:daredevil_apprehend_hit", 1.0F, 1.0F);
					this.setTarget(hitEntity);
				}
			} else {
				this.func_70106_y();
			}
		} else {
			this.func_70106_y();
		}
	}
	
	@Override
	protected void collide() {
		this.func_70106_y();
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
		// -2 marks no target; any negative id is skipped when read back.
		int tid = -2;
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
}
