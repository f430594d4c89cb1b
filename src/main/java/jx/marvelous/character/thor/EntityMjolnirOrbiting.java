/*
 * An entity that circles its owner on a widening spiral and hits every valid entity it passes.
 * When imbued, each hit also gives living targets a vulnerability effect and calls down a
 * lightning bolt. Each call to func_70071_h_ grows the radius by 0.25, advances the angle in
 * degrees by speed, and places the entity at that offset from the owner. Once field_70173_aa
 * reaches lifetime, the entity sets the "Mjolnir" flag on the owner's ItemThorSuit in armor slot 2
 * and removes itself. The constructor's settings travel to the other side through the spawn buffer
 * methods, which must keep the same field order.
 */
package jx.marvelous.character.thor;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import java.util.Iterator;
import java.util.List;

import jx.marvelous.MarvelousDamageSource;
import jx.marvelous.MarvelousPotion;
import jx.marvelous.MarvelousUtils;
import jx.marvelous.entity.ability.EntityMarvelousLightningBolt;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public class EntityMjolnirOrbiting extends Entity implements IEntityAdditionalSpawnData {

	private EntityLivingBase owner;
	/**
	 * Angle is in degrees and is converted with Math.toRadians on each update.
	 */
	private double angle = 0.0;
	/**
	 * Grows by 0.25 on every update while the owner is alive, so the orbit only widens.
	 */
	private double radius = 1;
	/**
	 * Degrees added to angle on each update.
	 */
	private double speed = 1;
	private float damage;
	private boolean imbued;
	private float energyDamage;
	/**
	 * Compared against field_70173_aa to decide when to hand the hammer back.
	 */
	private int lifetime;

	public EntityMjolnirOrbiting(World world) {
		super(world);
		this.func_70105_a(3F, 0.5F);
	}

	public EntityMjolnirOrbiting(World world, EntityLivingBase owner, double startAngle, double radius, double speed,
			float damage, boolean imbued, float energyDamage, int lifetime) {
		super(world);
		this.func_70105_a(3F, 0.5F);
		this.owner = owner;
		this.angle = startAngle;
		this.radius = radius;
		this.speed = speed;
		this.damage = damage;
		this.imbued = imbued;
		this.energyDamage = energyDamage;
		this.lifetime = lifetime;
		this.func_70012_b(owner.field_70165_t, owner.field_70163_u, owner.field_70161_v, 0.0F, 0.0F);
	}

	@Override
	protected void func_70088_a() {

	}

	@Override
	public void func_70071_h_() {
		this.func_70030_z();

		// A null or dead owner skips all movement and hitting and goes to the removal branch
		// below.
		if (this.getOwner() != null && !this.getOwner().field_70128_L) {
			// Spiral outwards around the owner
			radius += 0.25D;
			this.setAngle(angle + speed);
			// With radius 1, speed 10 and angle 0, the first update gives radius 1.25 and angle
			// 10, so deltaX = cos(10°)·1.25 ≈ 1.23 and deltaZ = −sin(10°)·1.25 ≈ −0.22. The minus
			// sign makes rising angles move toward negative Z.
			double deltaX = Math.cos(Math.toRadians(angle)) * radius;
			double deltaZ = -Math.sin(Math.toRadians(angle)) * radius;

			double finalX = this.getOwner().field_70165_t + deltaX;
			double finalZ = this.getOwner().field_70161_v + deltaZ;
			this.func_70012_b(finalX, this.getOwner().field_70163_u - 0.5, finalZ, this.field_70177_z,
					this.field_70125_A);
			// This is set after positioning, so the call above still passes the previous value.
			this.field_70177_z = (float) angle;

			boolean playSound = false;
			AxisAlignedBB axisalignedbb = this.field_70121_D.func_72314_b(1.0D, 1.0D, 1.0D);
			// Entities in the box enlarged by 1 on each side are then filtered by the func_70068_e
			// check below 4.0.
			List list = this.field_70170_p.func_72872_a(Entity.class, axisalignedbb);
			if (list != null && !list.isEmpty()) {
				Iterator iterator = list.iterator();

				while (iterator.hasNext()) {
					Entity target = (Entity) iterator.next();
					double d0 = this.func_70068_e(target);

					if (d0 < 4.0D) {
						// Every matching entity is hit on every update with no cooldown, and only
						// when field_72995_K is false and isValidTarget accepts it.
						if (!this.field_70170_p.field_72995_K && MarvelousUtils.isValidTarget(this.getOwner(), target)) {
							target.func_70097_a(MarvelousDamageSource.causeMarvelousDamage(this.getOwner()),
									this.getDamage());
							// The potion needs an EntityLivingBase, but the lightning bolt is
							// spawned for any valid target. It carries the owner and energyDamage.
							if (this.isImbued()) {
								if (target instanceof EntityLivingBase) {
									((EntityLivingBase) target)
											.func_70690_d(new PotionEffect(MarvelousPotion.potionVulnerability.field_76415_H,
													40, 0));
								}
								this.field_70170_p
										.func_72942_c(new EntityMarvelousLightningBolt(this.field_70170_p, this
												.getOwner(), target.field_70165_t, target.field_70163_u,
												target.field_70161_v, this.getEnergyDamage()));
							}
							playSound = true;

						}

					}
				}
			}
			// The sound plays at most once per update, and only when field_70173_aa is a multiple
			// of 4. Hits on other updates stay silent.
			if (playSound && this.field_70173_aa % 4 == 0) {
				if (this.isImbued()) {
					this.getOwner().field_70170_p.func_72956_a(this, "marvelous:thor_mjolnir_hit_imbued", 1.0F, 1.0F);
				} else {
					this.getOwner().field_70170_p.func_72956_a(this, "marvelous:thor_mjolnir_hit", 1.0F, 1.0F);
				}
			}

			if (this.field_70173_aa >= lifetime) {
				// Hand the hammer back to the suit
				ItemStack chest = ((EntityPlayer) this.getOwner()).func_82169_q(2);
				// The flag is set only if the chest item has a tag compound and is an
				// ItemThorSuit, but removal happens either way.
				if (chest != null && chest.func_77942_o() && chest.func_77973_b() instanceof ItemThorSuit) {
					chest.func_77978_p().func_74757_a("Mjolnir", true);
				}
				this.func_70106_y();
			}
		} else {
			// Removal here is limited to the side where field_72995_K is false.
			if (!this.field_70170_p.field_72995_K) {
				this.func_70106_y();
			}
		}
	}

	private void setRadius(double radius) {
		this.radius = radius;
	}

	public void setAngle(double angle) {
		this.angle = angle;
	}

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

	public void setImbued(boolean imbued) {
		this.imbued = imbued;
	}

	public boolean isImbued() {
		return this.imbued;
	}

	public void setEnergyDamage(float energyDamage) {
		this.energyDamage = energyDamage;
	}

	public float getEnergyDamage() {
		return this.energyDamage;
	}

	@Override
	public void writeSpawnData(ByteBuf buffer) {
		buffer.writeDouble(angle);
		buffer.writeDouble(radius);
		buffer.writeDouble(speed);
		buffer.writeFloat(damage);
		buffer.writeBoolean(imbued);
		buffer.writeFloat(energyDamage);
		buffer.writeInt(lifetime);
		if (owner != null) {
			buffer.writeInt(owner.func_145782_y());
		} else {
			buffer.writeInt(0);
		}
	}

	@Override
	public void readSpawnData(ByteBuf buffer) {
		angle = buffer.readDouble();
		radius = buffer.readDouble();
		speed = buffer.readDouble();
		damage = buffer.readFloat();
		imbued = buffer.readBoolean();
		energyDamage = buffer.readFloat();
		lifetime = buffer.readInt();
		int id = buffer.readInt();
		// When the id is 0, owner stays null, and the first update then takes the removal branch.
		if (id != 0) {
			owner = (EntityPlayer) field_70170_p.func_73045_a(id);
		}
	}

	@Override
	protected void func_70014_b(NBTTagCompound nbt) {

	}

	@Override
	protected void func_70037_a(NBTTagCompound nbt) {

	}
}
