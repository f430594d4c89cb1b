/*
 * A shield that circles its owner on a flat ring 0.7 below the owner's field_70163_u. Each tick it
 * moves its angle forward by speed degrees, places itself at radius from the owner, and damages
 * every valid entity within distance 2. It ends when the owner or suit checks fail, or at
 * lifetime, when it first sets the suit's "Shield" flag. Nothing is written to NBT; the orbit
 * settings and owner id reach the other side only through the spawn data.
 */
package jx.marvelous.character.captainamerica;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import java.util.Iterator;
import java.util.List;

import jx.marvelous.MarvelousDamageSource;
import jx.marvelous.MarvelousUtils;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public class EntityTourOfDuty extends Entity implements IEntityAdditionalSpawnData  {
	
	/**
	 * Null for an instance made with the world-only constructor until readSpawnData resolves an
	 * id; the first tick ends an instance with a null owner.
	 */
	private EntityLivingBase owner;
	/**
	 * Angle in degrees; it is never wrapped, so it grows by speed every tick.
	 */
	private double angle = 0D;
	private double radius = 1D;
	private double speed = 1D;
	private float damage;
	private int lifetime;

	public EntityTourOfDuty(World world) {
		super(world);
		func_70105_a(3.0F, 0.50F);
	}
	
	public EntityTourOfDuty(World world, EntityLivingBase owner, double startAngle, double radius, double speed, float damage, int lifetime) {
		super(world);
		func_70105_a(3.0F, 0.50F);
		this.owner = owner;
		this.angle = startAngle;
		this.radius = radius;
		this.speed = speed;
		this.damage = damage;
		this.lifetime = lifetime;
		
		func_70012_b(owner.field_70165_t, owner.field_70163_u - 0.7D, owner.field_70161_v, 0F, 0F);
	}

	@Override
	protected void func_70014_b(NBTTagCompound nbt) {}

	@Override
	protected void func_70037_a(NBTTagCompound nbt) {}

	@Override
	protected void func_70088_a() {}
	
	@Override
	public void func_70071_h_() {
		this.func_70030_z();
		
		if (getOwner() == null || getOwner().field_70128_L) {
			func_70106_y();
			return;
		}
		
		ItemStack suit = getOwner().func_71124_b(3);
		if (suit == null || !suit.func_77942_o() || !(suit.func_77973_b() instanceof ItemCaptainAmericaSuit)) {
			func_70106_y();
			return;
		}
		
		// The angle moves forward before the position is computed, so the first placed position is
		// startAngle + speed.
		setAngle(angle + speed);
			
		double deltaX = Math.cos(Math.toRadians(angle)) * radius;
		// Example with radius 3: angle 0 gives an offset of (3, 0), and angle 90 gives about (0,
		// -3), so rising angles go toward negative z.
		double deltaZ = -Math.sin(Math.toRadians(angle)) * radius;
		double finalX = getOwner().field_70165_t + deltaX;
		double finalZ = getOwner().field_70161_v + deltaZ;
			
		func_70012_b(finalX, getOwner().field_70163_u - 0.7D, finalZ, field_70177_z, field_70125_A);
		// field_70177_z takes the raw, unwrapped angle.
		field_70177_z = (float) angle;
		
		boolean playSound = false;
		
		AxisAlignedBB area = field_70121_D.func_72314_b(1.0D, 1.0D, 1.0D);
		List nearbyEntities = field_70170_p.func_72872_a(Entity.class, area);
		
		if (nearbyEntities != null && !nearbyEntities.isEmpty()) {
			Iterator iter = nearbyEntities.iterator();
				
			while (iter.hasNext()) {
				Entity target = (Entity) iter.next();
				double distSq = this.func_70068_e(target);
					
				// The box is grown by 1, and the squared check keeps distances under 2. Every
				// valid entity in range is hit again on every tick it stays there.
				if (distSq < 4D) {
					if (field_70170_p.field_72995_K) {
						continue;
					} else if (MarvelousUtils.isValidTarget(this.getOwner(), target)) {
						target.func_70097_a(MarvelousDamageSource.causeMarvelousDamage(this.getOwner()), getDamage());
						playSound = true;
					}
				}
			}
		}
		
		// The sound plays only on ticks where something was hit and the counter is a multiple of
		// 4, so at most once every 4 ticks.
		if (playSound && this.field_70173_aa % 4 == 0) {
			getOwner().field_70170_p.func_72956_a(this, "marvelous:captain_america_shield_impact", 1.0F, 1.0F);
		}
		
		// The flag is only set here, at the end of the lifetime; an early end from a failed owner
		// or suit check does not set it.
		if (this.field_70173_aa >= this.lifetime) {
			suit.func_77978_p().func_74757_a("Shield", true);
			this.func_70106_y();
		}
	}

	public void setAngle(double angle) {
		this.angle = angle;
	}
	
	public void setOwner(EntityLivingBase player) {
		this.owner = player;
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
		// readSpawnData reads the fields back in this exact order (three doubles, a float, then
		// two ints), so the two methods must change together.
		buffer.writeDouble(angle);
		buffer.writeDouble(radius);
		buffer.writeDouble(speed);
		buffer.writeFloat(damage);
		buffer.writeInt(lifetime);
		
		if (owner != null) {
			buffer.writeInt(this.owner.func_145782_y());
		} else {
			// 0 stands for "no owner", and readSpawnData skips the lookup for it.
			buffer.writeInt(0);
		}
	}
	
	@Override
	public void readSpawnData(ByteBuf buffer) {
		this.angle = buffer.readDouble();
		this.radius = buffer.readDouble();
		this.speed = buffer.readDouble();
		this.damage = buffer.readFloat();
		this.lifetime = buffer.readInt();
		int id = buffer.readInt();
		if (id != 0) {
			// The looked-up entity is cast straight to EntityLivingBase.
			this.owner = (EntityLivingBase) field_70170_p.func_73045_a(id);
		}
	}
}
