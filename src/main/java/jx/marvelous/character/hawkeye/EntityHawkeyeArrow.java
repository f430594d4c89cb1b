/*
 * Projectile fired by ItemHawkeyeBow whose behaviour depends on the int type: 0 normal, 1 freeze,
 * 2 shock, 3 blast, 4 leap, as its own comments label them. Each of doGroundProcess,
 * collideWithEntity and collide first checks that the owner exists, has field_70128_L false and
 * holds an ItemHawkeyeSuit with func_77942_o true in slot 3, and calls func_70106_y otherwise.
 * Entity hits deal damage and effects only when field_72995_K is false and
 * MarvelousUtils.isValidTarget passes. The type is sent in the spawn data so both sides branch the
 * same way.
 */
package jx.marvelous.character.hawkeye;

import io.netty.buffer.ByteBuf;

import java.util.Iterator;
import java.util.List;

import jx.marvelous.Marvelous;
import jx.marvelous.MarvelousDamageSource;
import jx.marvelous.MarvelousPotion;
import jx.marvelous.MarvelousUtils;
import jx.marvelous.entity.ability.EntityAdvancedProjectile;
import jx.marvelous.entity.ability.antman.EntityTinyTakedown;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public class EntityHawkeyeArrow extends EntityAdvancedProjectile {
	int type;
	
	public EntityHawkeyeArrow(World world) {
		super(world);
		this.func_70105_a(0.5f, 0.5f);
		// The world-only constructor starts as a normal arrow, so any other type must come from
		// readSpawnData or setType.
		type = 0;
	}

	public EntityHawkeyeArrow(World world, EntityLivingBase owner, int type, float damage, float force) {
		super(world, owner, damage, force);
		this.func_70105_a(0.5f, 0.5f);
		this.type = type;
	}
	
	@Override
	protected void doGroundProcess() {
		// Only freeze arrows do work here; the other types just wait for the age limit below or an
		// owner or suit failure.
		if(getOwner() != null && !getOwner().field_70128_L) {
			ItemStack suit = getOwner().func_71124_b(3);
			if(suit != null && suit.func_77942_o() && suit.func_77973_b() instanceof ItemHawkeyeSuit) {
				//Freeze Arrow
				if(type == 1) {
					int x = (int)Math.floor(field_70165_t);
					int y = (int)Math.floor(field_70163_u);
					int z = (int)Math.floor(field_70161_v);
					int radius = 5;
					
					// Covers x-4 to x+5 on each axis, 10 by 10 columns; for example, x = 10 gives
					// ix from 6 to 15. Each column gets both effects, offset randomly within [-1,
					// 1) on x and z, and this runs on both sides because it has no field_72995_K
					// check.
					for(int ix = (x - (radius - 1)); ix <= (x + radius); ix++) {
						for(int iz = (z - (radius - 1)); iz <= (z + radius); iz++) {
							this.field_70170_p.func_72869_a("snowshovel", ix + ((field_70146_Z.nextDouble() - 0.5D) * 2D), y, iz + ((field_70146_Z.nextDouble() - 0.5D) * 2D), ((field_70146_Z.nextDouble() - 0.5D) / 4D), field_70146_Z.nextDouble() - 0.5D, (field_70146_Z.nextDouble() - 0.5D) / 4D);
							this.field_70170_p.func_72869_a("snowballpoof", ix + ((field_70146_Z.nextDouble() - 0.5D) * 2D), y, iz + ((field_70146_Z.nextDouble() - 0.5D) * 2D), ((field_70146_Z.nextDouble() - 0.5D) / 4D), field_70146_Z.nextDouble() - 0.5D, (field_70146_Z.nextDouble() - 0.5D) / 4D);
						}
					}
					if(!this.field_70170_p.field_72995_K) {
						// Targets come from the arrow's box grown by 5 sideways and 1 vertically.
						// Each valid one gets a duration-40, amplifier-1 effect on every call,
						// which renews it while they stay inside.
						AxisAlignedBB axisalignedbb = this.field_70121_D.func_72314_b(radius, 1.0D, radius);
						@SuppressWarnings("unchecked")
						List<EntityLivingBase> list = this.field_70170_p.func_72872_a(EntityLivingBase.class, axisalignedbb);
						if (list != null && !list.isEmpty()) {
							for (EntityLivingBase entityLivingBase : list) {
								if(MarvelousUtils.isValidTarget(getOwner(), entityLivingBase)) {
									entityLivingBase.func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 40, 1, true));
								}
							}
						}
					}
					// A grounded freeze arrow ends once field_70173_aa passes 100; the other types
					// rely only on the 1200 limit below.
					if(this.field_70173_aa > 100) {
						this.func_70106_y();
					}
				}
			}
			else {
				this.func_70106_y();
			}
		}
		else {
			this.func_70106_y();
		}
		if(this.field_70173_aa > 1200) {
			this.func_70106_y();
		}
	}

	@Override
	protected void doAirProcess() {
		
	}

	@Override
	protected void collideWithEntity(Entity hitEntity) {
		if(getOwner() != null && !getOwner().field_70128_L) {
			ItemStack suit = getOwner().func_71124_b(3);
			if(suit != null && suit.func_77942_o() && suit.func_77973_b() instanceof ItemHawkeyeSuit) {
				if(!field_70170_p.field_72995_K && MarvelousUtils.isValidTarget(getOwner(), hitEntity)) {
					//Normal
					if(type == 0) {
						// Normal hits deal full damage, have a 10% chance (nextFloat < 0.1) of
						// bleed and a 75% chance (nextFloat > 0.25) of func_70106_y, so about one
						// hit in four does not end the arrow.
						hitEntity.func_70097_a(MarvelousDamageSource.causeMarvelousDamage(getOwner()), this.getProjectileDamage());
						if(hitEntity instanceof EntityLivingBase) {
							EntityLivingBase living = (EntityLivingBase)hitEntity;
							if (field_70146_Z.nextFloat() < 0.1F) {
								living.func_70690_d(new PotionEffect(MarvelousPotion.potionBleed.field_76415_H, 40, 0, true));
							}
						}
						if(field_70146_Z.nextFloat() > 0.25F) {
							this.func_70106_y();
						}
					}
					//Freeze
					if(type == 1) {
						// Freeze hits damage, deflect with 0.2 and apply the same duration-40,
						// amplifier-1 effect as the ground field, but they do not end the arrow
						// here.
						field_70170_p.func_72956_a(this, "marvelous:hawkeye_freeze_arrow", 1.0F, 1.0F);
						hitEntity.func_70097_a(MarvelousDamageSource.causeMarvelousDamage(getOwner()), this.getProjectileDamage());
						MarvelousUtils.deflectEntity(this, hitEntity, 0.2F);
						if(hitEntity instanceof EntityLivingBase) {
							EntityLivingBase living = (EntityLivingBase)hitEntity;
							living.func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 40, 1, true));
						}
					}
					//Shock
					if(type == 2) {
						field_70170_p.func_72956_a(this, "marvelous:hawkeye_shock_arrow", 1.0F, 1.0F);
						hitEntity.func_70097_a(MarvelousDamageSource.causeMarvelousDamage(getOwner()), this.getProjectileDamage());
						if(hitEntity instanceof EntityLivingBase) {
								EntityLivingBase living = (EntityLivingBase) hitEntity;
								EntityLivingBase entity;
								living.func_70690_d(new PotionEffect(MarvelousPotion.potionStun.field_76415_H, 40, 0, true));
								List<EntityLivingBase> entities;
								// The box is grown by 5 on every axis around the struck entity.
								// Each valid entity in it, which can include the struck one, has a
								// 15% chance to take full damage, the stun, and a lightningFX2
								// aimed at its mid-height (field_70163_u plus half field_70131_O).
								AxisAlignedBB axisalignedbb = living.field_70121_D.func_72314_b(5D, 5D, 5D);
								entities = living.field_70170_p.func_72872_a(EntityLivingBase.class, axisalignedbb);
								if (!entities.isEmpty()) {
									for (Iterator<EntityLivingBase> iterator = entities.iterator(); iterator.hasNext();) {
										entity = (EntityLivingBase) iterator.next();
										if (MarvelousUtils.isValidTarget(getOwner(), entity) && field_70146_Z.nextFloat() < .15f) {
											field_70170_p.func_72956_a(entity, "marvelous:hawkeye_shock_arrow", 0.3F, 1.5F);
											entity.func_70097_a(MarvelousDamageSource.causeMarvelousDamage(getOwner()), this.getProjectileDamage());;
											entity.func_70690_d(new PotionEffect(MarvelousPotion.potionStun.field_76415_H, 40, 0, true));
											Marvelous.proxy.lightningFX2(living.field_70170_p, living, entity.field_70165_t, entity.field_70163_u + (double) (entity.field_70131_O / 2f), entity.field_70161_v, 0xFF, 0xFF, 0x4B, 2f, 1.5D, false);
										}
									}
								}
						}
						this.func_70106_y();
					}
					//Blast
					if(type == 3) {
						// Blast hits pass radius 4.0 and the arrow damage to
						// MarvelousUtils.explosion, with no direct func_70097_a on hitEntity.
						MarvelousUtils.explosion(this, 4.0D, getOwner(), this.getProjectileDamage());
						field_70170_p.func_72956_a(this, "marvelous:hawkeye_blast_arrow", 1.0F, 1.0F);
						this.func_70106_y();
					}
					//Leap
					if(type == 4) {
						field_70170_p.func_72956_a(this, "marvelous:hawkeye_leap", 1.0F, 1.0F);
						hitEntity.func_70097_a(MarvelousDamageSource.causeMarvelousDamage(getOwner()), this.getProjectileDamage());
						if(hitEntity instanceof EntityLivingBase) {
							EntityLivingBase living = (EntityLivingBase)hitEntity;
							// Leap hits spawn an EntityTinyTakedown given the owner, the struck
							// living entity, 100 and the arrow damage; non-living targets only
							// take damage.
							EntityTinyTakedown tinyTakedown = new EntityTinyTakedown(this.field_70170_p, getOwner(), living, 100, this.getProjectileDamage());
							this.field_70170_p.func_72838_d(tinyTakedown);
						}
						this.func_70106_y();
					}
				}
			}
			else {
				this.func_70106_y();
			}
		}
		else {
			this.func_70106_y();
		}
	}

	@Override
	protected void collide() {
		// On this path freeze only plays a sound, blast explodes as on an entity hit, and normal
		// arrows are left alone.
		if(getOwner() != null && !getOwner().field_70128_L) {
			ItemStack suit = getOwner().func_71124_b(3);
			if(suit != null && suit.func_77942_o() && suit.func_77973_b() instanceof ItemHawkeyeSuit) {
				if(type == 1) {
					field_70170_p.func_72956_a(this, "marvelous:hawkeye_freeze_field", 1.0F, 1.0F);
				}
				if(type == 3) {
					MarvelousUtils.explosion(this, 4.0D, getOwner(), this.getProjectileDamage());
					field_70170_p.func_72956_a(this, "marvelous:hawkeye_blast_arrow", 1.0F, 1.0F);
					this.func_70106_y();
				}
			}
			else {
				this.func_70106_y();
			}
		}
		else {
			this.func_70106_y();
		}
		// Shock and leap arrows end here whether or not the owner checks passed.
		if(type == 2) {
			this.func_70106_y();
		}
		if(type == 4) {
			this.func_70106_y();
		}
	}
	
	@Override
	public void writeSpawnData(ByteBuf buffer) {
		super.writeSpawnData(buffer);
		// Written after the superclass data, so readSpawnData must read it at the same position.
		buffer.writeInt(type);
	}

	@Override
	public void readSpawnData(ByteBuf additionalData) {
		super.readSpawnData(additionalData);
		type = additionalData.readInt();
	}
	
	public void setType(int type) {
		this.type = type;
	}
	
	public int getType() {
		return type;
	}
}
