/*
 * Provides a small marker entity that ties an owner to a target and, on each update while both are
 * alive, sets the target's motion toward a destination fixed at the owner's position when the
 * puller was built. Pulling stops and the puller is removed once the target is close enough to the
 * owner, field_70173_aa passes lifetime, or the owner is too far away. Owner, target, lifetime and
 * destination reach the client through writeSpawnData and readSpawnData, which must keep the same
 * field order. The NBT methods store nothing.
 */
package jx.marvelous.entity.ability;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.play.server.S12PacketEntityVelocity;
import net.minecraft.world.World;

public class EntityPuller extends	Entity implements IEntityAdditionalSpawnData {
	public EntityLivingBase owner;
	public Entity target;
	protected int lifetime;
	/**
	 * Captured once in the constructor from the owner's coordinates, with y lowered by the owner's
	 * field_70131_O; later owner movement does not change them.
	 */
	protected double targetX, targetY, targetZ;

	public EntityPuller(World world) {
		super(world);
		this.func_70105_a(0.1F, 0.1F);
	}

	public EntityPuller(World world, EntityLivingBase owner, Entity target, int lifetime) {
		this(world);
		this.owner = owner;
		this.target = target;
		this.lifetime = lifetime;
		this.func_70012_b(target.field_70165_t, target.field_70163_u - target.field_70131_O + 0.5, target.field_70161_v, 0, 0);
		targetX = owner.field_70165_t;
		targetY = owner.field_70163_u - owner.field_70131_O;
		targetZ = owner.field_70161_v;
	}

	protected void func_70088_a() {

	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (this.getOwner() != null && !this.getOwner().field_70128_L && this.getTarget() != null && !this.getTarget().field_70128_L) {
			// Keeps the puller placed above the target: the target's y plus its field_70131_O plus
			// 0.5.
			this.func_70012_b(getTarget().field_70165_t, getTarget().field_70163_u + getTarget().field_70131_O + 0.5,
					getTarget().field_70161_v, field_70177_z, field_70125_A);
			// Pulling continues while func_70068_e between target and owner exceeds half the
			// target's field_70130_N plus 0.5; with a field_70130_N of 0.6, the threshold is 0.8.
			if (this.getTarget().func_70068_e(this.getOwner()) > this.getTarget().field_70130_N / 2 + 0.5) {
				// Dividing by 2 sets motion to half the remaining gap: a target 10 units away in x
				// gets field_70159_w = 5, and the value shrinks as it closes in.
				float speed = 2F;
				this.getTarget().field_70159_w = (this.targetX - this.getTarget().field_70165_t) / speed;
				this.getTarget().field_70181_x = (this.targetY - this.getTarget().field_70163_u) / speed;
				this.getTarget().field_70179_y = (this.targetZ - this.getTarget().field_70161_v) / speed;
				// For a player target, the same three motion values are also sent to that player
				// in an S12PacketEntityVelocity.
				if (this.getTarget() instanceof EntityPlayerMP) {
					EntityPlayerMP mp = (EntityPlayerMP) this.getTarget();
					mp.field_71135_a.func_147359_a(new S12PacketEntityVelocity(mp.func_145782_y(), mp.field_70159_w,
							mp.field_70181_x, mp.field_70179_y));
				}
			} else {
				this.func_70106_y();
			}
		} else if (!field_70170_p.field_72995_K) {
			this.func_70106_y();
		}
		// Checked on every update on both sides: the age limit, and an owner farther than 1500 by
		// func_70068_e.
		if (this.field_70173_aa > lifetime || (this.getOwner() != null && this.func_70068_e(this.getOwner()) > 1500)) {
			this.func_70106_y();
		}
	}

	public void setOwner(EntityLivingBase owner) {
		this.owner = owner;
	}

	public EntityLivingBase getOwner() {
		return this.owner;
	}
	
	public void setTarget(Entity target) {
		this.target = target;
	}

	public Entity getTarget() {
		return this.target;
	}

	@Override
	protected void func_70014_b(NBTTagCompound tagCompound) {

	}

	@Override
	protected void func_70037_a(NBTTagCompound tagCompound) {

	}

	@Override
	public void writeSpawnData(ByteBuf buffer) {
		// -1 and -2 mark a missing owner or target; readSpawnData resolves only ids of 0 or more.
		int id = -1;
		int tid = -2;
		if (this.owner != null) {
			id = this.owner.func_145782_y();
		}
		if (this.target != null) {
			tid = this.target.func_145782_y();
		}
		buffer.writeInt(id);
		buffer.writeInt(tid);
		buffer.writeInt(this.lifetime);
		buffer.writeDouble(targetX);
		buffer.writeDouble(targetY);
		buffer.writeDouble(targetZ);
	}

	@Override
	public void readSpawnData(ByteBuf buffer) {
		int id = buffer.readInt();
		int tid = buffer.readInt();
		// An exception from a lookup or cast stops the remaining lookups, but the reads after the
		// catch still run, so the buffer stays in step.
		try {
			if (id >= 0) {
				this.owner = (EntityLivingBase) this.field_70170_p.func_73045_a(id);
			}
			if (tid >= 0) {
				this.target = (EntityLivingBase) this.field_70170_p.func_73045_a(tid);
			}
		} catch (Exception e) {
		}
		this.lifetime = buffer.readInt();
		targetX = buffer.readDouble();
		targetY = buffer.readDouble();
		targetZ = buffer.readDouble();
	}
}
