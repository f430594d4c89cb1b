/*
 * Base for an area effect whose func_70071_h_ gathers entities with func_72872_a over its box
 * field_70121_D, widened by radius along x and z but not y. It passes each one to a subclass hook:
 * affectOwner for the owner and affectEntity for every other entity. lifetime, radius and the
 * owner's id travel in spawn data so both sides agree, and nothing is written to NBT.
 */
package jx.marvelous.entity.ability;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import java.util.Iterator;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public abstract class EntityAOEField extends Entity implements IEntityAdditionalSpawnData {
	public EntityLivingBase owner;
	protected int lifetime = 0;
	protected double radius = 1;

	public EntityAOEField(World world) {
		super(world);
		this.func_70105_a(1.0F, 1.0F);
	}

	public EntityAOEField(World world, EntityLivingBase owner, double x, double y, double z, int lifetime, double radius) {
		this(world);
		this.func_70107_b(x, y, z);
		this.func_70105_a(1.0F, 1.0F);
		this.owner = owner;
		this.lifetime = lifetime;
		this.radius = radius;
	}

	protected void func_70037_a(NBTTagCompound nbt) {
	}

	protected void func_70014_b(NBTTagCompound nbt) {
	}

	protected void func_70088_a() {
	}

	public void func_70071_h_() {
		super.func_70071_h_();
		// func_70106_y is called once field_70173_aa exceeds lifetime, so a lifetime of 40
		// triggers from a value of 41.
		if (this.field_70173_aa > lifetime) {
			this.func_70106_y();
		}
		if (!this.field_70170_p.field_72995_K) {
			AxisAlignedBB axisalignedbb = this.field_70121_D.func_72314_b(radius, 0.0D, radius);
			@SuppressWarnings("rawtypes")
			List list1 = this.field_70170_p.func_72872_a(Entity.class, axisalignedbb);
			if (list1 != null && !list1.isEmpty()) {
				@SuppressWarnings("rawtypes")
				Iterator iterator = list1.iterator();
				while (iterator.hasNext()) {
					Entity entity1 = (Entity) iterator.next();
					// With no owner set, no entity reaches either hook. The cast in the else
					// branch holds because entity1 is then the same object as getOwner().
					if (entity1 != null && this.getOwner() != null) {
						if (entity1 != this.getOwner()) {
							this.affectEntity(entity1);
						}else{
							affectOwner((EntityLivingBase) entity1);
						}
					}
				}
			}
		}
	}
	
	public abstract void affectOwner(EntityLivingBase entity);

	public abstract void affectEntity(Entity entity);

	public void setOwner(EntityLivingBase owner) {
		this.owner = owner;
	}

	public EntityLivingBase getOwner() {
		return this.owner;
	}

	public double getRadius() {
		return this.radius;
	}

	@Override
	public void writeSpawnData(ByteBuf buffer) {
		// The write order is lifetime, radius, owner id, and readSpawnData reads in that order. An
		// id of 0 marks no owner and leaves owner unset on read.
		buffer.writeInt(lifetime);
		buffer.writeDouble(this.radius);
		if (this.owner != null) {
			buffer.writeInt(this.owner.func_145782_y());
		} else {
			buffer.writeInt(0);
		}
	}

	@Override
	public void readSpawnData(ByteBuf buffer) {
		this.lifetime = buffer.readInt();
		this.radius = buffer.readDouble();
		int oid = buffer.readInt();
		if (oid != 0) {
			this.owner = (EntityLivingBase) this.field_70170_p.func_73045_a(oid);
		}
	}
}
