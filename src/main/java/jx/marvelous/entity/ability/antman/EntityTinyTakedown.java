/*
 * Follower that repeatedly hurts its target. After the parent update, on every tick where
 * field_70173_aa is a multiple of 10, it plays a sound and deals damage from the owner to the
 * target, as long as both are non-null and not flagged field_70128_L. The damage value is carried
 * in the spawn data after the parent's fields, so both sides hold the same amount.
 */
package jx.marvelous.entity.ability.antman;

import io.netty.buffer.ByteBuf;

import jx.marvelous.MarvelousDamageSource;
import jx.marvelous.entity.ability.EntityFollower;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityTinyTakedown extends EntityFollower {
	
	private float damage;

	/**
	 * This constructor leaves damage at 0 until setDamage or readSpawnData sets it.
	 */
	public EntityTinyTakedown(World world) {
		super(world);

	}

	public EntityTinyTakedown(World world, EntityLivingBase owner, EntityLivingBase target, int lifetime, float damage) {
		super(world, owner, target, lifetime);
		this.damage = damage;
	}
	
	@Override
	public void func_70071_h_(){
		super.func_70071_h_();
		// The modulo gate limits hits to one every 10 ticks of age, for example at 10, 20 and 30
		// over a 35-tick span.
		if(this.getOwner()!=null && !this.getOwner().field_70128_L && this.getTarget()!=null && !this.getTarget().field_70128_L && this.field_70173_aa%10==0){
			this.field_70170_p.func_72956_a(this, "marvelous:ant_man_tiny_takedown", 0.5F, 1.0F);
			this.getTarget().func_70097_a(MarvelousDamageSource.causeMarvelousDamage(this.getOwner()), this.getDamage());
		}
	}
	
	public void setDamage(float projectileDamage){
		this.damage = projectileDamage;
	}
	
	public float getDamage(){
		return this.damage;
	}
	
	@Override
	public void writeSpawnData(ByteBuf buffer) {
		super.writeSpawnData(buffer);
		// Must stay in the same order as readSpawnData: the parent's fields first, then this
		// float.
		buffer.writeFloat(this.damage);
	}

	@Override
	public void readSpawnData(ByteBuf buffer) {
		super.readSpawnData(buffer);
		this.damage = buffer.readFloat();
	}

}
