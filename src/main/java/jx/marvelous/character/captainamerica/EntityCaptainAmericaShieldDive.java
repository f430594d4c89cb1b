/*
 * A dive projectile that carries its owner along. Each tick it passes the owner and suit checks
 * before super runs. In the air step it keeps a player owner using the held shield, sets the
 * suit's "Invisible" flag, zeroes the owner's field_70143_R and moves the owner onto the
 * projectile. Valid entities it touches take getProjectileDamage. On collision the owner is lifted
 * one block if the block at the projectile is air, and then the projectile calls func_70106_y.
 */
package jx.marvelous.character.captainamerica;

import jx.marvelous.MarvelousDamageSource;
import jx.marvelous.MarvelousUtils;
import jx.marvelous.entity.ability.EntityAdvancedProjectile;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityCaptainAmericaShieldDive extends EntityAdvancedProjectile {

	public EntityCaptainAmericaShieldDive(World world) {
		super(world);
		func_70105_a(1.0F, 1.0F);
	}

	public EntityCaptainAmericaShieldDive(World world, EntityLivingBase owner, float damage, float force) {
		super(world, owner, damage, force);
		func_70105_a(1.0F, 1.0F);
	}

	@Override
	public void func_70071_h_() {
		// No return follows, so once the counter passes 10 the owner and suit checks and
		// super.func_70071_h_ still run for this tick.
		if (this.field_70173_aa > 10) {
			func_70106_y();
		}
		
		if (getOwner() == null || getOwner().field_70128_L) {
			func_70106_y();
			return;
		}
		
		ItemStack suit = getOwner().func_71124_b(3);
		if (suit == null || !suit.func_77942_o() || !(suit.func_77973_b() instanceof ItemCaptainAmericaSuit)) {
			func_70106_y();
			return;
		}
		
		super.func_70071_h_();
	}
	
	@Override
	protected void doGroundProcess() {
		// Do nothing
	}
	
	@Override
	protected void doAirProcess() {
		if (getOwner() == null || getOwner().field_70128_L) {
			func_70106_y();
			return;
		}
		
		ItemStack suit = getOwner().func_71124_b(3);
		if (suit == null || !suit.func_77942_o() || !(suit.func_77973_b() instanceof ItemCaptainAmericaSuit)) {
			func_70106_y();
			return;
		}
		
		// Only player owners must hold the shield; the use is renewed with a duration of 20 on
		// every air step. If the shield is not held, func_70106_y is called, but the flag and
		// position updates below still run this step.
		if (getOwner() instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) getOwner();
			
			ItemStack heldItem = player.func_70694_bm();
			if (heldItem != null && heldItem.func_77973_b() instanceof ItemCaptainAmericaShield) {
				player.func_71008_a(heldItem, 20);
			} else {
				func_70106_y();
			}
		}
		
		suit.func_77978_p().func_74757_a("Invisible", true);
		// Zeroing field_70143_R on every air step keeps the owner's value at 0 for the whole dive.
		getOwner().field_70143_R = 0F;
		getOwner().func_70012_b(field_70165_t, field_70163_u, field_70161_v, getOwner().field_70177_z, getOwner().field_70125_A);
	}
	
	@Override
	protected void collideWithEntity(Entity hitEntity) {
		if (getOwner() == null || getOwner().field_70128_L) {
			func_70106_y();
			return;
		}
		
		ItemStack suit = getOwner().func_71124_b(3);
		if (suit == null || !suit.func_77942_o() || !(suit.func_77973_b() instanceof ItemCaptainAmericaSuit)) {
			func_70106_y();
			return;
		}
		
		// Damage and sound only happen when field_72995_K is false; the dive keeps going after a
		// hit and ends only in collide or by the counter.
		if (!field_70170_p.field_72995_K && MarvelousUtils.isValidTarget(this.getOwner(), hitEntity)) {
			hitEntity.func_70097_a(MarvelousDamageSource.causeMarvelousDamage(this.getOwner()), this.getProjectileDamage());
			field_70170_p.func_72956_a(hitEntity, "marvelous:captain_america_shield_hit", 1.0F, 1.0F);
		}
	}
	
	@Override
	protected void collide() {
		// Shield dive stops on collide
		Block block = field_70170_p.func_147439_a((int) Math.floor(field_70165_t),
				(int) Math.floor(field_70163_u), (int) Math.floor(field_70161_v));

		// If the block is not air, the owner is not moved and stays where the last air step put
		// them.
		if (block.isAir(field_70170_p, (int) Math.floor(field_70165_t),
				(int) Math.floor(field_70163_u), (int) Math.floor(field_70161_v))) {
			if (getOwner() == null || getOwner().field_70128_L) {
				func_70106_y();
				return;
			}
			
			ItemStack suit = getOwner().func_71124_b(3);
			if (suit != null && suit.func_77942_o() && suit.func_77973_b() instanceof ItemCaptainAmericaSuit) {
				getOwner().func_70012_b(field_70165_t, field_70163_u + 1D, field_70161_v, getOwner().field_70177_z, getOwner().field_70125_A);
			}
		}
		func_70106_y();
	}
}
