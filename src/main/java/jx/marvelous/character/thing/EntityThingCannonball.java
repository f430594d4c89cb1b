/*
 * Cannonball that carries its owner. Its air step moves the owner to the ball's position each
 * tick, and for a player wearing a tagged Thing suit it also sets the suit's Invisible flag. It
 * damages valid targets it touches along the way. On its final impact it deals splash damage in a
 * box around itself, sends area particles and disappears. It is removed as soon as its owner is
 * missing or dead, or once its age exceeds 20 ticks.
 */
package jx.marvelous.character.thing;

import cpw.mods.fml.common.network.NetworkRegistry;

import java.util.List;

import jx.marvelous.MarvelousDamageSource;
import jx.marvelous.MarvelousUtils;
import jx.marvelous.entity.ability.EntityAdvancedProjectile;
import jx.marvelous.network.MarvelousPacketHandler;
import jx.marvelous.network.PacketParticleAOE;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public class EntityThingCannonball extends EntityAdvancedProjectile {

	public EntityThingCannonball(World world) {
		super(world);
		// Both constructors set the same 1 by 1 hitbox, so instances built through either path
		// match.
		this.func_70105_a(1.0F, 1.0F);
	}
	
	public EntityThingCannonball(World world, EntityLivingBase owner, float damage, float force) {
		super(world, owner, damage, force);
		this.func_70105_a(1.0F, 1.0F);
	}
	
    public void func_70071_h_() {
        super.func_70071_h_();
    	// These checks run every tick after the parent update. Without a living owner there is
    	// nothing to carry, so the ball is dropped; separately, the age check ends it after 20
    	// ticks.
    	if (this.getOwner() == null || this.getOwner().field_70128_L) {
    		this.func_70106_y();
    	}
		if (this.field_70173_aa > 20) {
			this.func_70106_y();
		}
    }
    
	protected void doGroundProcess() {
	}
	
	protected void doAirProcess() {
		if (this.getOwner() != null && !this.getOwner().field_70128_L && this.getOwner() instanceof EntityPlayer) {
			ItemStack suit = ((EntityPlayer)this.getOwner()).func_82169_q(2);
			if (suit != null && suit.func_77973_b() instanceof ItemThingSuit && suit.func_77942_o()) {
				suit.func_77978_p().func_74757_a("Invisible", true);
			}
			// Carry the owner along with the cannonball
			this.getOwner().field_70143_R = 0.0F;
			this.getOwner().func_70012_b(this.field_70165_t, this.field_70163_u, this.field_70161_v, this.getOwner().field_70177_z, this.getOwner().field_70125_A);
		}
	}
	
    protected void collideWithEntity(Entity hitEntity) {
    	if (this.getOwner() != null && !this.getOwner().field_70128_L && !this.field_70170_p.field_72995_K) {
	        if (MarvelousUtils.isValidTarget(this.getOwner(), hitEntity)) {
	        	hitEntity.func_70097_a(MarvelousDamageSource.causeMarvelousDamage(this.getOwner()), this.getProjectileDamage());
	        	// Contact does not remove the ball, so it can hit on many ticks. The hit sound is
	        	// limited to ticks whose age is divisible by 10.
	        	if (this.field_70173_aa % 10 == 0) {
	                this.field_70170_p.func_72956_a(hitEntity, "marvelous:thing_hit", 1.0F, 1.0F);
	        	}
	        }
    	}
    }
    
    protected void collide() {
		double range = 4;
		// The box grows 4 blocks each way horizontally and 1 vertically. Splash deals two thirds
		// of the projectile damage, e.g. 9 becomes 6.
		AxisAlignedBB axisalignedbb = this.field_70121_D.func_72314_b(range, 1, range);
	    List<Entity> entities = this.field_70170_p.func_72872_a(Entity.class, axisalignedbb);
	    if (!entities.isEmpty()) {
	        for (Entity entity : entities) {
		        if (MarvelousUtils.isValidTarget(this.getOwner(), entity)) {
		        	entity.func_70097_a(MarvelousDamageSource.causeMarvelousDamage(this.getOwner()), this.getProjectileDamage() / 1.5F);
		        }
	        }
	    }
	    // The particle packet goes to clients within 32 blocks in the ball's own dimension.
	    MarvelousPacketHandler.INSTANCE.sendToAllAround(new PacketParticleAOE(4), new NetworkRegistry.TargetPoint(this.field_70170_p.field_73011_w.field_76574_g, this.field_70165_t, this.field_70163_u, this.field_70161_v, 32.0D));
	    this.field_70170_p.func_72956_a(this, "marvelous:thing_cannonball_impact", 1.0F, 1.0F);
	    this.func_70106_y();
    }
}
