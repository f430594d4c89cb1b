/*
 * Defines a small projectile on EntityAdvancedProjectile, built with a fixed 2.5F, that damages
 * and stuns the non-allied entity it hits and then removes itself. Block hits do nothing in
 * collide, and doGroundProcess removes the star once field_70173_aa exceeds 1200. stunDuration is
 * appended after the superclass spawn data, so both spawn-data methods must call super first.
 */
package jx.marvelous.entity.ability;

import io.netty.buffer.ByteBuf;

import jx.marvelous.MarvelousDamageSource;
import jx.marvelous.MarvelousPotion;
import jx.marvelous.MarvelousUtils;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

public class EntityThrowingStar extends EntityAdvancedProjectile {
	int stunDuration;

	public EntityThrowingStar(World world) {
		super(world);
		this.func_70105_a(0.2F, 0.2F);
	}

	public EntityThrowingStar(World world, EntityLivingBase owner, float damage, int stunDuration) {
		super(world, owner, damage, 2.5F);
		this.func_70105_a(0.2F, 0.2F);
		this.stunDuration = stunDuration;
	}

	public EntityThrowingStar(World world, EntityLivingBase owner, EntityLivingBase target, float damage, int stunDuration) {
		super(world, owner, damage, 2.5F);
		this.func_70105_a(0.2F, 0.2F);
		this.stunDuration = stunDuration;
	}

	@Override
	protected void doGroundProcess() {
		if(field_70173_aa > 1200) {
			this.func_70106_y();
		}
	}

	@Override
	protected void doAirProcess() {
	}

	@Override
	protected void collideWithEntity(Entity hitEntity) {
		// Damage and stun apply only when field_72995_K is false, the owner is alive, and the hit
		// entity is neither the owner nor an ally; the damage is getProjectileDamage with a
		// MarvelousDamageSource tied to the owner.
		if(this.getOwner() != null && !this.getOwner().field_70128_L && !this.field_70170_p.field_72995_K && hitEntity != null && hitEntity != this.getOwner() && !MarvelousUtils.isAlly(this.getOwner(), hitEntity)) {
			hitEntity.func_70097_a(MarvelousDamageSource.causeMarvelousDamage(this.getOwner()), this.getProjectileDamage());
			if(hitEntity instanceof EntityLivingBase) {
				EntityLivingBase living = (EntityLivingBase) hitEntity;
				// stunDuration is the effect duration, with amplifier 0.
				living.func_70690_d(new PotionEffect(MarvelousPotion.potionStun.field_76415_H, this.stunDuration, 0, true));
			}
		}
		// Removal happens on every entity hit, including hits on the owner or allies that took no
		// damage.
		this.func_70106_y();
	}

	@Override
	protected void collide() {
	}

	@Override
	public void writeSpawnData(ByteBuf buffer) {
		super.writeSpawnData(buffer);
		buffer.writeInt(this.stunDuration);
	}

	@Override
	public void readSpawnData(ByteBuf buffer) {
		super.readSpawnData(buffer);
		// Must follow super.readSpawnData, because writeSpawnData appends this int after the
		// superclass data.
		this.stunDuration = buffer.readInt();

	}

	public void setStunDuration(int stunDuration) {
		this.stunDuration = stunDuration;
	}
	
	public int getStunDuration() {
		return this.stunDuration;
	}
}
