/*
 * Provides a marker entity that rides above a target on behalf of a player owner for a set number
 * of seconds, carrying an integer type exposed through getType. Each update moves it to the
 * target's position plus height plus 0.5. It removes itself when the lifetime runs out, when the
 * owner is farther than 1500, or when either entity is missing or dead. Owner, target, type and
 * lifetime reach the client in spawn data in a fixed order; nothing is saved to NBT.
 */
package jx.marvelous.entity.ability;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityTag extends Entity implements IEntityAdditionalSpawnData {
	public EntityPlayer owner;
	public EntityLivingBase target;
	int type;
	protected int lifetime;

	public EntityTag(World world) {
		super(world);
		this.func_70105_a(0.1F, 0.1F);
		this.field_70155_l = 10;
	}

	public EntityTag(World world, EntityPlayer player, EntityLivingBase target, int type, int duration) {
		this(world);
		this.owner = player;
		this.target = target;
		this.type = type;
		// Duration is multiplied by 20: a duration of 5 gives a lifetime of 100, compared with
		// field_70173_aa in func_70071_h_.
		this.lifetime = duration * 20;
		this.func_70012_b(target.field_70165_t, target.field_70163_u - target.field_70131_O + 0.5, target.field_70161_v, 0, 0);
	}

	protected void func_70088_a() {

	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();

		if (this.getOwner() != null && !this.getOwner().field_70128_L && this.getTarget() != null && !this.getTarget().field_70128_L) {
			// Placed at the target's y plus its field_70131_O plus 0.5.
			this.func_70012_b(this.getTarget().field_70165_t, this.getTarget().field_70163_u + this.getTarget().field_70131_O + 0.5,
					this.getTarget().field_70161_v, this.field_70177_z, this.field_70125_A);
		} else if (!field_70170_p.field_72995_K) {
			// This branch removes the tag only when field_72995_K is false.
			this.func_70106_y();
		}
		// Runs on both sides and repeats the null and dead checks, so the client copy also removes
		// itself; it adds the age limit and the 1500 owner distance.
		if (this.field_70173_aa > lifetime || (this.getOwner() != null && this.func_70068_e(this.getOwner()) > 1500) || this.getOwner() == null || this.getOwner().field_70128_L || this.getTarget() == null || this.getTarget().field_70128_L) {
			this.func_70106_y();
		}
	}

	public void setOwner(EntityPlayer player) {
		this.owner = player;
	}

	public EntityPlayer getOwner() {
		return this.owner;
	}

	public void setTarget(EntityLivingBase living) {
		this.target = living;
	}

	public EntityLivingBase getTarget() {
		return this.target;
	}
	
	public void setType(int type) {
		this.type = type;
	}
	
	public int getType() {
		return this.type;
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
		buffer.writeInt(this.type);
		buffer.writeInt(this.lifetime);
	}

	@Override
	public void readSpawnData(ByteBuf buffer) {
		int id = buffer.readInt();
		int tid = buffer.readInt();
		// A failed lookup or cast is caught, so type and lifetime are still read in order.
		try {
			if (id >= 0) {
				this.owner = (EntityPlayer) this.field_70170_p.func_73045_a(id);
			}
			if (tid >= 0) {
				this.target = (EntityLivingBase) this.field_70170_p.func_73045_a(tid);
			}
		} catch (Exception e) {

		}
		this.type = buffer.readInt();
		this.lifetime = buffer.readInt();
	}
}
