/*
 * Thrown dagger that strikes only while its owner is alive, only when field_72995_K is false, and
 * only entities that are neither the owner nor an ally. On such a hit it plays a sound, deals
 * damage, and then either stuns or inflicts bleed depending on the stun flag. A stunning dagger is
 * removed after its hit, while a bleeding one is not removed by collideWithEntity. On the ground
 * it stays until field_70173_aa passes 1200. The stun flag travels in the spawn data so both sides
 * agree on it.
 */
package jx.marvelous.entity.ability.blackpanther;

import io.netty.buffer.ByteBuf;

import jx.marvelous.MarvelousDamageSource;
import jx.marvelous.MarvelousPotion;
import jx.marvelous.MarvelousUtils;
import jx.marvelous.entity.ability.EntityAdvancedProjectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

public class EntityVibraniumDagger extends EntityAdvancedProjectile {
	
	boolean stun;

	public EntityVibraniumDagger(World world) {
		super(world);
		this.func_70105_a(0.4F, 0.4F);
	}

	/**
	 * This constructor sets neither the size nor stun, so stun keeps its default of false.
	 */
	public EntityVibraniumDagger(World world, double x, double y, double z) {
		super(world, x, y, z);
	}

	public EntityVibraniumDagger(World world, EntityLivingBase player, float damage, boolean stun) {
		super(world, player, damage, 1.5f);
		this.func_70105_a(0.4F, 0.4F);
		this.stun = stun;
	}
	
	@Override
	protected void doGroundProcess() {
		// The check uses total age, not time since landing, so a dagger that flew for a long time
		// stays on the ground for less time.
		if (this.field_70173_aa > 1200) {
			this.func_70106_y();
		}
	}

	@Override
	protected void doAirProcess() {
	}

	@Override
	protected void collideWithEntity(Entity hitEntity) {
		if (this.getOwner() != null && !this.getOwner().field_70128_L) {
			if (!this.field_70170_p.field_72995_K) {
				if (hitEntity != null && hitEntity != this.getOwner() && !MarvelousUtils.isAlly(this.getOwner(), hitEntity)) {
					// Play hit sound
					this.field_70170_p.func_72956_a(this, "marvelous:blackPantherDaggerHit", 1.0F, 1.0F);
					hitEntity.func_70097_a(MarvelousDamageSource.causeMarvelousDamage(this.getOwner()), this.getProjectileDamage());
					if(hitEntity instanceof EntityLivingBase){
						EntityLivingBase living = (EntityLivingBase) hitEntity;
						// Both fields of the hit entity are overwritten only after the damage
						// call, so that call still sees their earlier values.
						living.field_70172_ad = 0;
						living.field_70737_aN = 1;
						// Stun lasts 60 ticks and removes the dagger; bleed lasts 80 ticks and
						// leaves the dagger in place. Both use amplifier 0 with the ambient flag
						// set.
						if(this.stun){
							living.func_70690_d(new PotionEffect(MarvelousPotion.potionStun.field_76415_H, 60, 0, true));
							this.func_70106_y();
						}else{
							living.func_70690_d(new PotionEffect(MarvelousPotion.potionBleed.field_76415_H, 80, 0, true));
						}
						// keepGrounded runs on every living entity that is hit, whichever effect
						// was applied.
						MarvelousUtils.keepGrounded(living);
					}
				}
			}
		}
	}

	@Override
	protected void collide() {
	}
	
	@Override
	public void writeSpawnData(ByteBuf buffer) {
		super.writeSpawnData(buffer);
		// Written after the parent's data; readSpawnData reads it back in the same position.
		buffer.writeBoolean(this.stun);
	}

	@Override
	public void readSpawnData(ByteBuf buffer) {
		super.readSpawnData(buffer);
		this.stun = buffer.readBoolean();
	}
	
	public void setStun(boolean stun){
		this.stun = stun;
	}
	
	public boolean getStun(){
		return this.stun;
	}

}
