/*
 * Implements a wearable suit with a basic attack and five abilities that act on entities near or
 * in front of the wearer. Each action reads a counter stored in the suit stack's tags, fires only
 * once that counter reaches its threshold, and then writes it back to zero. Every entry point
 * first calls isBackflipping, so while a backflip entity owned by the wearer is close by, no
 * action runs. Suits at max rank double the damage to living targets that isNotTargeting reports
 * as focused on someone else.
 */
package jx.marvelous.character.blackwidow;

import cpw.mods.fml.common.network.NetworkRegistry;

import java.util.List;

import jx.marvelous.Marvelous;
import jx.marvelous.MarvelousDamageSource;
import jx.marvelous.MarvelousPotion;
import jx.marvelous.MarvelousUtils;
import jx.marvelous.item.MarvelousItems;
import jx.marvelous.item.suit.BaseStats;
import jx.marvelous.item.suit.ItemBaseSuit;
import jx.marvelous.network.MarvelousPacketHandler;
import jx.marvelous.network.PacketBeamParticle;
import jx.marvelous.network.PacketParticle;
import jx.marvelous.player.PlayerUtils;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.play.server.S12PacketEntityVelocity;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class ItemBlackWidowSuit extends ItemBaseSuit {

	public ItemBlackWidowSuit(String unlocalizedName) {
		super(unlocalizedName);
		this.func_77655_b(unlocalizedName);
		this.func_77637_a(Marvelous.tabMarvelous);
		this.func_111206_d("Marvelous:" + unlocalizedName);

		/*
		 * Cooldown thresholds for each ability, in ticks.
		 */
		ability1CD = 100;
		ability2CD = 140;
		ability3CD = 80;
		ability4CD = 200;
		// Each threshold is compared with >= against its matching stored counter, so a counter at
		// exactly this value is already ready; ability5CD at 300 is the longest wait of the five.
		ability5CD = 300;
		baseStats = BaseStats.black_widow;
	}

	@Override
	public int movementMode(EntityPlayer player) {
		return 2;
	}

	/*
	 * Returns the unique weapon of this suit.
	 */
	@Override
	public Item getUniqueWeapon(EntityPlayer player) {
		return MarvelousItems.itemBlackWidowPistol;
	}

	/*
	 * Only initializes the tags when the stack has none yet.
	 */
	@Override
	public void setTags(ItemStack itemstack, World world) {
		// Both per-tick hooks below call this on every tick, so the guard lets the base
		// initialization run only while the stack still has no tags, not again on each call.
		if (!itemstack.func_77942_o()) {
			super.setTags(itemstack, world);
		}
	}

	@Override
	public void func_77663_a(ItemStack itemstack, World world, Entity entity, int par4, boolean par5) {
		// Tags are ensured before the base per-tick logic runs, so that logic always finds them
		// present.
		this.setTags(itemstack, world);
		super.func_77663_a(itemstack, world, entity, par4, par5);
	}

	/*
	 * Marks the suit as invisible while the wearer is backflipping.
	 */
	@Override
	public void onArmorTick(World world, EntityPlayer player, ItemStack itemstack) {
		this.setTags(itemstack, world);
		super.onArmorTick(world, player, itemstack);

		ItemStack suit = PlayerUtils.wornSuit(player);
		// The flag is written on the worn suit, checked to be this suit type, only while a
		// backflip owned by the player is near; nothing in this method sets it back to false.
		if (suit.func_77973_b() instanceof ItemBlackWidowSuit && this.isBackflipping(player))
			suit.func_77978_p().func_74757_a("Invisible", true);
	}

	public boolean isBackflipping(EntityPlayer player) {
		// The player's box grows by 2.5 on every axis, so a backflip entity within 2.5 blocks of
		// it in any direction is found.
		AxisAlignedBB axisalignedbb = player.field_70121_D.func_72314_b(2.5D, 2.5D, 2.5D);
		@SuppressWarnings("unchecked")
		List<EntityBlackWidowBackflip> entities = player.field_70170_p.func_72872_a(EntityBlackWidowBackflip.class, axisalignedbb);
		if (!entities.isEmpty()) {
			// Backflip entities owned by other players are skipped, and the first one owned by
			// this player ends the search with true.
			for (EntityBlackWidowBackflip entity : entities)
				if (entity != null && entity.getOwner().equals(player))
					return true;
		}
		return false;
	}

	/*
	 * Returns true when the target's revenge target and last attacker are both set and are someone other than the player.
	 */
	public boolean isNotTargeting(EntityPlayer player, EntityLivingBase target) {
		return target.func_70643_av() != null && target.func_70643_av() != player && target.func_110144_aD() != null && target.func_110144_aD() != player;
	}

	/**
	 * Like the five ability hooks below, this drops the input entirely while backflipping: nothing
	 * is queued and no cooldown is reset.
	 */
	@Override
	public void basicAttack(EntityPlayer player) {
		if (!this.isBackflipping(player))
			this.stingingStrike(player);
	}

	@Override
	public void abilityOne(EntityPlayer player) {
		if (!this.isBackflipping(player))
			this.widowsBite(player);
	}

	@Override
	public void abilityTwo(EntityPlayer player) {
		if (!this.isBackflipping(player))
			this.widowsLine(player);
	}

	@Override
	public void abilityThree(EntityPlayer player) {
		if (!this.isBackflipping(player))
			this.widowsKiss(player);
	}

	@Override
	// Backflip
	public void abilityFour(EntityPlayer player) {
		// The same gate also stops a second backflip from starting while the first is still near
		// the player.
		if (!this.isBackflipping(player))
			this.redRoomReflexes(player);
	}

	@Override
	public void abilityFive(EntityPlayer player) {
		if (!this.isBackflipping(player))
			this.gauntletOverload(player);
	}

	/*
	 * Basic Attack: Stinging Strike - Close-range strike with a 15% chance to stun. Deals double damage at max rank when the target is focused on someone else.
	 */
	public void stingingStrike(EntityPlayer player) {
		ItemStack suit = PlayerUtils.wornSuit(player);

		if (suit != null && suit.func_77942_o()) {
			int stingingStrikeCD = suit.func_77978_p().func_74762_e("BasicAttackCooldown");

			// The basic attack's threshold comes from getAttackSpeed for this player and suit, not
			// from a fixed cooldown field.
			if (stingingStrikeCD >= this.getAttackSpeed(player, suit)) {

				Entity targetEntity = MarvelousUtils.getTargetEntity(player.field_70170_p, player, 0.0D, 2.5D, 0f);
				float damage = this.getPhysicalDamage(player, suit);
				// Damage is divided by this at the hit, e.g. physical damage 8 deals 2, or 4 when
				// doubled at max rank.
				float damageModifier = 4;

				if (MarvelousUtils.isValidTarget(player, targetEntity)) {

					if (targetEntity instanceof EntityLivingBase) {
						EntityLivingBase living = (EntityLivingBase) targetEntity;
						boolean playSound = true;

						// When the doubled strike plays its own sound, playSound turns false so a
						// stun in the same hit adds no second sound.
						if (this.isMaxRank(suit) && this.isNotTargeting(player, living)) {
							damage *= 2f;
							player.field_70170_p.func_72956_a(player, "marvelous:black_widow_assassin_strike", 1f, 1f);
							playSound = false;
						}

						// The 15% stun roll is separate from the doubling, so one hit can be
						// doubled, stunned, both or neither; the stun lasts 20 ticks.
						if (this.random.nextFloat() < 0.15f) {
							living.func_70690_d(new PotionEffect(MarvelousPotion.potionStun.field_76415_H, 20, 0, true));
							if (playSound)
								player.field_70170_p.func_72956_a(player, "marvelous:black_widow_stinging_strike", 1f, 1f);
						}
					}

					// Any valid target takes damage here, but only living ones can be doubled or
					// stunned.
					targetEntity.func_70097_a(MarvelousDamageSource.causeMarvelousDamage(player), damage / damageModifier);

				}

				// The swing and the reset below run even when no valid target was found, so a miss
				// still uses up the attack.
				MarvelousUtils.swingFist(player);

				suit.func_77978_p().func_74768_a("BasicAttackCooldown", 0);
			}
		}
	}

	/*
	 * Ability I: Widow's Bite - Ranged shot at the targeted entity with a 20% chance to stun. Deals double damage at max rank when the target is focused on
	 * someone else.
	 */
	public void widowsBite(EntityPlayer player) {
		ItemStack suit = PlayerUtils.wornSuit(player);
		if (suit != null && suit.func_77942_o()) {
			int widowsBiteCooldown = suit.func_77978_p().func_74762_e("Ability1Cooldown");

			if (widowsBiteCooldown >= this.ability1CD) {

				// getRange sets both the reach of the target search and the beam length sent
				// below.
				Entity targetEntity = MarvelousUtils.getTargetEntity(player.field_70170_p, player, 0.0D, this.getRange(player, suit), 0f);
				float damage = this.getEnergyDamage(player, suit);

				if (MarvelousUtils.isValidTarget(player, targetEntity)) {

					// The beam packet goes only to players within 32 blocks of the wearer.
					MarvelousPacketHandler.INSTANCE.sendToAllAround(new PacketBeamParticle(player, 4, 5, 75f, 175f, 200f, this.getRange(player, suit), 3f, true, false, false),
							new NetworkRegistry.TargetPoint(player.field_70170_p.field_73011_w.field_76574_g, player.field_70165_t, player.field_70163_u, player.field_70161_v, 32f));
					player.field_70170_p.func_72956_a(player, "marvelous:black_widow_widows_bite", 0.5F, 1F);

					if (targetEntity instanceof EntityLivingBase) {
						EntityLivingBase living = (EntityLivingBase) targetEntity;

						// A 20-tick stun on 20% of hits, rolled before the max-rank doubling is
						// checked.
						if (this.random.nextFloat() < 0.2f)
							living.func_70690_d(new PotionEffect(MarvelousPotion.potionStun.field_76415_H, 20, 0));

						if (this.isMaxRank(suit) && this.isNotTargeting(player, living))
							damage *= 2f;
					}

					targetEntity.func_70097_a(MarvelousDamageSource.causeMarvelousDamage(player), damage);

					// The reset sits inside the valid-target branch, so unlike the basic attack, a
					// miss leaves this ability ready.
					suit.func_77978_p().func_74768_a("Ability1Cooldown", 0);
				}
			}
		}
	}

	/*
	 * Ability II: Widow's Line - Launches a widow's line entity.
	 */
	public void widowsLine(EntityPlayer player) {
		ItemStack suit = PlayerUtils.wornSuit(player);

		if (suit != null && suit.func_77942_o()) {
			int widowsLineCD = suit.func_77978_p().func_74762_e("Ability2Cooldown");

			if (widowsLineCD >= this.ability2CD) {

				// The spawned entity handles its own flight, so the cooldown below resets whether
				// or not the line hits anything.
				EntityWidowsLine widowsLine = new EntityWidowsLine(player.field_70170_p, player, 2f);
				player.field_70170_p.func_72838_d(widowsLine);

				player.field_70170_p.func_72956_a(player, "marvelous:black_widow_widows_line", 1F, 1F);

				MarvelousUtils.swingFist(player);

				suit.func_77978_p().func_74768_a("Ability2Cooldown", 0);
			}
		}
	}

	/*
	 * Ability III: Widow's Kiss - Damages living targets nearby that are within a narrow cone in front of the player.
	 */
	public void widowsKiss(EntityPlayer player) {
		ItemStack suit = PlayerUtils.wornSuit(player);

		if (suit != null && suit.func_77942_o()) {
			int widowsKissCD = suit.func_77978_p().func_74762_e("Ability3Cooldown");

			if (widowsKissCD >= this.ability3CD) {

				// Yaw and pitch in degrees become a facing direction: yaw 0 gives x 0, z 1, and
				// yaw 90 gives x -1, z about 0.
				double x = -Math.sin(player.field_70177_z * (float) Math.PI / 180.0f);
				double y = -Math.sin(player.field_70125_A * (float) Math.PI / 180.0f);
				double z = Math.cos(player.field_70177_z * (float) Math.PI / 180.0f);

				// Dividing each Gaussian sample by 2 gives the particle directions a spread with
				// standard deviation 0.5.
				double i = 2.0d;

				// The particles start one step ahead of the player, at 65% of the player's height.
				MarvelousPacketHandler.INSTANCE.sendToAllAround(new PacketParticle("witchMagic", 12, player.field_70165_t + x, player.field_70163_u + player.field_70131_O
						* 0.65f, player.field_70161_v + z, x + player.field_70170_p.field_73012_v.nextGaussian() / i, y + player.field_70170_p.field_73012_v.nextGaussian() / i, z
						+ player.field_70170_p.field_73012_v.nextGaussian() / i), new NetworkRegistry.TargetPoint(player.field_70170_p.field_73011_w.field_76574_g, player.field_70165_t,
						player.field_70163_u, player.field_70161_v, 32f));

				player.field_70170_p.func_72956_a(player, "marvelous:black_widow_widows_kiss", 0.5F, 1F);

				// The search box grows by 3 horizontally but only 0.5 vertically, so targets much
				// above or below the player are missed.
				AxisAlignedBB axisalignedbb = player.field_70121_D.func_72314_b(3D, 0.5D, 3D);
				@SuppressWarnings("unchecked")
				List<Entity> entities = player.field_70170_p.func_72872_a(Entity.class, axisalignedbb);
				// Base damage is worked out once at 0.4 times energy damage and copied into each
				// hit.
				float damage = this.getAdjustedEnergyDamage(player, suit, 0.4f);

				if (!entities.isEmpty()) {
					for (Entity entity : entities) {
						if (MarvelousUtils.isValidTarget(player, entity)) {

							Vec3 playerEyes = Vec3.func_72443_a(player.field_70165_t, player.field_70163_u + player.func_70047_e(), player.field_70161_v);
							Vec3 entityPos = Vec3.func_72443_a(entity.field_70165_t, entity.field_70163_u + entity.func_70042_X(), entity.field_70161_v);
							Vec3 vec = playerEyes.func_72444_a(entityPos);
							// The angle between the player's look and the line from eyes to target
							// comes from acos of their dot product over the line's length.
							double angle = Math.acos(vec.func_72430_b(player.func_70040_Z()) / (vec.func_72433_c()));

							// 0.4712389 radians is about 27 degrees, so only targets within a cone
							// roughly 54 degrees wide are hit, and only living ones.
							if (angle < 0.4712389167638204 && entity instanceof EntityLivingBase) {
								EntityLivingBase living = (EntityLivingBase) entity;
								// A fresh copy per entity keeps one target's doubling from
								// carrying over to the next.
								float hitDamage = damage;

								if (this.isMaxRank(suit) && this.isNotTargeting(player, living))
									hitDamage *= 2f;

								living.func_70097_a(MarvelousDamageSource.causeMarvelousDamage(player), hitDamage);
							}
						}
					}
				}

				// The reset runs even when no entity was in the cone.
				suit.func_77978_p().func_74768_a("Ability3Cooldown", 0);
			}
		}
	}

	/*
	 * Ability IV: Red Room Reflexes - While on the ground, backflips away from the facing direction and leaves a proximity mine behind.
	 */
	public void redRoomReflexes(EntityPlayer player) {
		ItemStack suit = PlayerUtils.wornSuit(player);

		if (suit != null && suit.func_77942_o()) {
			int redRoomReflexesCD = suit.func_77978_p().func_74762_e("Ability4Cooldown");

			// The ground check means pressing this in the air does nothing and keeps the cooldown
			// ready.
			if (redRoomReflexesCD >= this.ability4CD && player.field_70122_E) {
				EntityBlackWidowBackflip backflip = new EntityBlackWidowBackflip(player.field_70170_p, player, 8);
				backflip.func_70012_b(player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z, player.field_70125_A);
				player.field_70170_p.func_72838_d(backflip);

				player.field_70170_p.func_72956_a(player, "marvelous:black_widow_backflip", 1F, 1F);

				// The mine is spawned at the player's position before the launch, so it stays
				// where the backflip began.
				EntityProximityMine grenade = new EntityProximityMine(player.field_70170_p, player, player.field_70165_t, player.field_70163_u, player.field_70161_v, 40);
				player.field_70170_p.func_72838_d(grenade);

				// The negative force points the launch opposite the facing direction: at yaw 0,
				// motion along z becomes -2.8 and along x 0, while vertical motion is left
				// unchanged.
				float force = -2.8F;
				player.field_70159_w = -Math.sin(player.field_70177_z * 3.1415927F / 180.0F) * force;
				player.field_70179_y = Math.cos(player.field_70177_z * 3.1415927F / 180.0F) * force;

				// On the server, the new velocity is sent to the player's own client in a velocity
				// packet so the client moves the player the same way.
				if (player instanceof EntityPlayerMP) {
					EntityPlayerMP mp = (EntityPlayerMP) player;
					mp.field_71135_a.func_147359_a(new S12PacketEntityVelocity(mp.func_145782_y(), player.field_70159_w, player.field_70181_x, player.field_70179_y));
				}

				suit.func_77978_p().func_74768_a("Ability4Cooldown", 0);
			}
		}
	}

	/*
	 * Ability V: Gauntlet Overload - Stuns and damages all valid targets around the player.
	 */
	public void gauntletOverload(EntityPlayer player) {
		ItemStack suit = PlayerUtils.wornSuit(player);

		if (suit != null && suit.func_77942_o()) {
			int gauntletOverloadCD = suit.func_77978_p().func_74762_e("Ability5Cooldown");

			if (gauntletOverloadCD >= this.ability5CD) {

				EntityGauntletOverload gauntletOverload = new EntityGauntletOverload(player.field_70170_p, player, 10);
				gauntletOverload.func_70012_b(player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z, player.field_70125_A);
				player.field_70170_p.func_72838_d(gauntletOverload);

				player.field_70170_p.func_72956_a(player, "marvelous:black_widow_gauntlet_overload", 0.5F, 1F);

				// The area grows by 3.5 horizontally and 0.5 vertically, a little wider than
				// Widow's Kiss and with no cone check.
				AxisAlignedBB axisalignedbb = player.field_70121_D.func_72314_b(3.5D, 0.5D, 3.5D);
				@SuppressWarnings("unchecked")
				List<Entity> entities = player.field_70170_p.func_72872_a(Entity.class, axisalignedbb);
				// Base damage is 2.5 times the adjusted energy damage, far more than Widow's Kiss
				// at 0.4.
				float damage = this.getAdjustedEnergyDamage(player, suit, 2.5f);

				if (!entities.isEmpty()) {
					for (Entity entity : entities)
						if (MarvelousUtils.isValidTarget(player, entity)) {
							float hitDamage = damage;
							if (entity instanceof EntityLivingBase) {
								EntityLivingBase living = (EntityLivingBase) entity;
								// Living targets are stunned for 60 ticks before being damaged,
								// while non-living valid targets take only the damage.
								living.func_70690_d(new PotionEffect(MarvelousPotion.potionStun.field_76415_H, 60, 0, true));

								if (this.isMaxRank(suit) && this.isNotTargeting(player, living))
									hitDamage *= 2f;
							}

							entity.func_70097_a(MarvelousDamageSource.causeMarvelousDamage(player), hitDamage);
						}
				}

				// The cooldown resets even when no valid target was in range.
				suit.func_77978_p().func_74768_a("Ability5Cooldown", 0);
			}
		}
	}
}
