/*
 * Serves as the abstract base for projectiles on EntityThrowable that carry an owner and a damage
 * value. func_70184_a sends each impact to collideWithEntity when the hit holds an entity, and to
 * collide otherwise, so each subclass defines both responses. Damage and owner id travel in spawn
 * data so the client copy gets them. The NBT overrides only call the superclass, so neither field
 * is saved.
 */
package jx.marvelous.entity.ability;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public abstract class EntitySimpleProjectile extends EntityThrowable implements IEntityAdditionalSpawnData {
	/**
	 * Set by the owner constructor or setOwner, and on the client from the id in spawn data.
	 */
	private EntityLivingBase owner;
	private float damage;
	
	public EntitySimpleProjectile(World world) {
		super(world);
	}

	public EntitySimpleProjectile(World world, EntityLivingBase owner, float damage) {
		super(world, owner);
		this.owner = owner;
		this.damage = damage;
	}

	@Override
	protected float func_70185_h() {
		return 0.0F;
	}
	
	@Override
	protected void func_70184_a(MovingObjectPosition pos) {
		// A null hit is ignored, so neither abstract handler runs.
		if(pos != null) {
			if(pos.field_72308_g != null) {
				this.collideWithEntity(pos.field_72308_g);
			} else {
				this.collide();
			}
		}
	}
	
	protected abstract void collideWithEntity(Entity hitEntity);
	
	protected abstract void collide();
	
	public void setOwner(EntityLivingBase owner) {
		this.owner = owner;
	}
	
	public EntityLivingBase getOwner() {
		return this.owner;
	}
	
	public void setDamage(float damage) {
		this.damage = damage;
	}
	
	public float getDamage() {
		return this.damage;
	}

	@Override
	public void writeSpawnData(ByteBuf buffer) {
		buffer.writeFloat(this.damage);
		if(this.owner != null) {
			buffer.writeInt(this.owner.func_145782_y());
		}  else {
			// 0 is written when there is no owner; readSpawnData treats id 0 as no owner and does
			// not look it up.
			buffer.writeInt(0);
		}
	}

	@Override
	public void readSpawnData(ByteBuf buffer) {
		// read in the same order as writeSpawnData
		this.damage = buffer.readFloat();
		int id = buffer.readInt();
		if(id != 0) {
			this.owner = (EntityLivingBase) this.field_70170_p.func_73045_a(id);
		}
	}
	
	@Override
	public void func_70014_b(NBTTagCompound nbt) {
		super.func_70014_b(nbt);
	}

	@Override
	public void func_70037_a(NBTTagCompound nbt) {
		super.func_70037_a(nbt);
	}
}
