/*
 * Flame entity that circles its owner, placed the owner's field_70131_O below the owner's y. The
 * circle widens, then narrows. While the ring lives, the server side damages and ignites valid
 * targets near it. It is removed when the owner is missing or dead, the owner lacks an
 * ItemHumanTorchSuit, or lifetime runs out. Its position is recomputed from the owner, angle and
 * radius each tick rather than from motion. Nothing goes to NBT. Instead, writeSpawnData and
 * readSpawnData pass angle, radius, speed, damage, lifetime and the owner id to the client, so
 * both must keep that field order.
 */
package jx.marvelous.character.humantorch;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import java.util.List;

import jx.marvelous.MarvelousDamageSource;
import jx.marvelous.MarvelousUtils;
import jx.marvelous.player.PlayerUtils;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public class EntityRingOfFire extends Entity implements IEntityAdditionalSpawnData {
	private EntityPlayer owner;
	/**
	 * Angle in degrees, advanced by speed each tick.
	 */
	private double angle = 0;
	private double radius = 1;
	private double speed = 1;
	private float damage;
	private int lifetime;
	
	public EntityRingOfFire(World world) {
		super(world);
		this.func_70105_a(2, 1);
		this.field_70158_ak = true;
		this.field_70155_l = 10F;
	}
	
	public EntityRingOfFire(World world, EntityPlayer owner, double angle, double radius, double speed, float damage, int lifetime) {
		super(world);
		this.func_70105_a(5, 7);
		this.owner = owner;
		this.angle = angle;
		this.radius = radius;
		this.speed = speed;
		this.damage = damage;
		this.lifetime = lifetime;
		// getOwner() reads the field set above, so this call must stay after the owner is
		// assigned.
		this.func_70012_b(owner.field_70165_t, owner.field_70163_u-getOwner().field_70131_O, owner.field_70161_v, 0.0F, 0.0F);
		this.field_70158_ak = true;
		this.field_70155_l = 10F;
	}
	
	@Override
	protected void func_70088_a() {
	}
	
	@Override
	protected void func_70014_b(NBTTagCompound p_70014_1_) {
	}
	
	@Override
	protected void func_70037_a(NBTTagCompound p_70037_1_) {
	}
	
	@Override
	public void func_70071_h_() {
		func_70030_z();
		
		if (getOwner() != null && !getOwner().field_70128_L) {
			
			// func_70106_y only marks the entity for removal, so the rest of this tick still moves
			// it and deals damage.
			if (PlayerUtils.wornSuit(getOwner()) == null || !(PlayerUtils.wornSuit(getOwner()).func_77973_b() instanceof ItemHumanTorchSuit)) {
				func_70106_y();
			}
			
			// The radius grows by 0.25 per tick for the first half of lifetime, then shrinks at
			// the same rate. Starting at 1 with a lifetime of 40, it peaks near 6 and returns near
			// 1.
			if (field_70173_aa < lifetime / 2) {
				radius += 0.25;
			}
			else {
				radius -= 0.25;
			}
			
			setAngle(angle + speed);
			// The result is a point on a circle around the owner. For example, angle 90 with
			// radius 2 gives deltaX 0 and deltaZ -2.
			double deltaX = Math.cos(Math.toRadians(angle)) * radius;
			double deltaZ = -Math.sin(Math.toRadians(angle)) * radius;
			double finalX = getOwner().field_70165_t + deltaX;
			double finalZ = getOwner().field_70161_v + deltaZ;
			
			func_70012_b(finalX, getOwner().field_70163_u - getOwner().field_70131_O, finalZ, field_70177_z, field_70125_A);
			field_70177_z = (float) angle;
			
			// SPAWN PARTICLES
			for (int i = 0; i < 12; i++) {
				field_70170_p.func_72869_a("flame", field_70165_t + (field_70146_Z.nextDouble() - 0.5D), field_70163_u + field_70131_O + (field_70146_Z.nextDouble() - 0.5D), field_70161_v + (field_70146_Z.nextDouble() - 0.5D), 0.0D, 0.0D, 0.0D);
			}
			
			// DAMAGE OTHER COLLIDING ENTITIES
			if (!field_70170_p.field_72995_K) {
				// The box is grown by 2 horizontally and 1 vertically. Every entity inside it is
				// then filtered through isValidTarget, on the server only.
				AxisAlignedBB axisalignedbb = this.field_70121_D.func_72314_b(2, 1, 2);
				
				List<Entity> entities = this.field_70170_p.func_72872_a(Entity.class, axisalignedbb);
				if (!entities.isEmpty()) {
					for (Entity entity : entities) {
						// Make sure the entity isn't immune
						if (MarvelousUtils.isValidTarget(this.getOwner(), entity)) {
							// Apply damage and apply fire for 3 seconds
							entity.func_70097_a(MarvelousDamageSource.causeMarvelousDamage(this.getOwner()), this.getDamage());
							entity.func_70015_d(3);
						}
					}
				}
			}
				
			if (field_70173_aa >= lifetime) { // Lifetime
				func_70106_y();
			}
		}
		else {
			// Without a live owner, only the server side removes the ring here.
			if (!field_70170_p.field_72995_K) {
				func_70106_y();
			}
		}
	}
	
	public void setAngle(double angle) {
		this.angle = angle;
	}
	
	public void setOwner(EntityPlayer owner) {
		this.owner = owner;
	}
	
	public EntityPlayer getOwner() {
		return this.owner;
	}
	
	public void setDamage(float damage) {
		this.damage = damage;
	}
	
	public float getDamage() {
		return this.damage;
	}
	
	// Sends necessary fields like shooter/speed/etc
	@Override
	public void writeSpawnData(ByteBuf buffer) {
		buffer.writeDouble(angle);
		buffer.writeDouble(radius);
		buffer.writeDouble(speed);
		buffer.writeFloat(this.damage);
		buffer.writeInt(lifetime);
		
		// Id 0 marks "no owner", and readSpawnData skips the lookup for 0.
		if (owner != null) {
			buffer.writeInt(owner.func_145782_y());
		}
		else {
			buffer.writeInt(0);
		}
	}
	
	@Override
	public void readSpawnData(ByteBuf additionalData) {
		angle = additionalData.readDouble();
		radius = additionalData.readDouble();
		speed = additionalData.readDouble();
		this.damage = additionalData.readFloat();
		lifetime = additionalData.readInt();
		int id = additionalData.readInt();
		if (id != 0) {
			// The lookup finds the owner only if it already exists in the client world. The cast
			// assumes that entity is a player.
			owner = (EntityPlayer) field_70170_p.func_73045_a(id);
		}
	}
}
