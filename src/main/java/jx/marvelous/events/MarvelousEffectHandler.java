/*
 * Applies suit-driven and potion-driven effects to living entities on Forge events. Per-tick
 * player handlers set field_70138_W, flight ability fields and a speed attribute modifier from the
 * worn suit, while stun, bleed and vulnerability are enforced on any living entity that has them.
 * One hurt handler cuts, cancels or absorbs damage a suited player takes through shield, fire,
 * invincibility, dodge, deflect, defense and endurance steps, in that order. A second hurt handler
 * raises damage dealt under the "marvelousDamage" source by critical and brutal rolls. getStep and
 * getFlight remember a player's earlier state so it can be put back once the suit condition ends.
 */
package jx.marvelous.events;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.network.NetworkRegistry;

import java.util.HashMap;
import java.util.Random;
import java.util.UUID;

import jx.marvelous.MarvelousDamageSource;
import jx.marvelous.MarvelousPotion;
import jx.marvelous.MarvelousUtils;
import jx.marvelous.item.suit.ItemBaseSuit;
import jx.marvelous.item.weapon.Shield;
import jx.marvelous.network.MarvelousPacketHandler;
import jx.marvelous.network.PacketParticle;
import jx.marvelous.player.PlayerUtils;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

public class MarvelousEffectHandler
{
	/**
	 * Entity id to the field_70138_W value a player had before it was forced to 1.0; an entry
	 * exists only while the forced value is in effect on the client.
	 */
	public HashMap<Integer, Float> getStep = new HashMap<Integer, Float>();
	/**
	 * Keyed by profile name; true means the client granted flight on an earlier tick, so the else
	 * branch in flight revokes it once and then stores false.
	 */
	public HashMap<String, Boolean> getFlight = new HashMap<String, Boolean>();
	public HashMap<Integer, Boolean> setInvisible = new HashMap<Integer, Boolean>();

	/**
	 * Shared by the dodge, deflect, critical and brutal rolls and by the bleed particle offsets.
	 */
	Random random = new Random();

	/**
	 * Effects that perform based on events
	 */
	@SubscribeEvent
	public void stepHeight(LivingEvent.LivingUpdateEvent event)
	{
		if (event.entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer) event.entity;
			ItemStack suit = PlayerUtils.wornSuit(player);
			if (suit != null)
			{
				// The value is only raised while field_75100_b is false and field_70701_bs is
				// positive; when either stops holding, nothing is restored here, only by the check
				// further down.
				if (!player.field_71075_bZ.field_75100_b)
				{
					if (player.field_70701_bs > 0)
					{
						// True only when the suit stack has a tag whose "Height" float is above
						// 0.5; a stack without a tag gives false.
						boolean flag = suit.func_77942_o() && suit.func_77978_p().func_74760_g("Height") > 0.5F;
						if (player.field_70170_p.field_72995_K)
						{
							if (!player.func_70093_af())
							{
								if (flag) 
								{
									// The original is stored only on the first raising tick, so
									// later ticks do not overwrite it with 1.0.
									if (!getStep.containsKey(player.func_145782_y()))
									{
										getStep.put(player.func_145782_y(), player.field_70138_W);
									}
									player.field_70138_W = 1.0F;
								}
							}
						}
					}
				}
			}
			
			// If there is a suit and its height is at most 50%
			boolean flag = suit != null && suit.func_77942_o() && suit.func_77978_p().func_74760_g("Height") <= 0.5F;

			// If the world is remote and the player is not wearing a suit or the height is at most 50%
			if (player.field_70170_p.field_72995_K && (suit == null || !(suit.func_77973_b() instanceof ItemBaseSuit) || flag))
			{
				// Restores when there is no suit, the item is not an ItemBaseSuit, or Height is at
				// most 0.5; an ItemBaseSuit stack without a tag meets none of these, so any saved
				// value stays.
				if (getStep.containsKey(player.func_145782_y()))
				{
					player.field_70138_W = getStep.get(player.func_145782_y());
					// Removing the entry lets the next raise record a fresh original.
					getStep.remove(player.func_145782_y());
				}
			}

		}
	}

	@SubscribeEvent
	public void flight(LivingEvent.LivingUpdateEvent event)
	{
		if (event.entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer) event.entity;
			ItemStack suit = PlayerUtils.wornSuit(player);
			String username = player.func_146103_bH().getName();
			// A stunned player is refused flight even if the suit allows it.
			boolean dazed = player.func_82165_m(MarvelousPotion.potionStun.field_76415_H);

			if (suit != null && ((ItemBaseSuit) suit.func_77973_b()).canFly(player) && !dazed)
			{
				// Client side code
				if (player.field_70170_p.field_72995_K)
				{
					// The grant is recorded only on the client, and func_71016_p is called after
					// field_75101_c changes.
					getFlight.put(username, true);
					player.field_71075_bZ.field_75101_c = true;
					player.func_71016_p();
				}

				// Both sides
				player.field_70143_R = 0.0F;
			}
			else
			{
				// Defaulting unseen names to false keeps the get below from unboxing null.
				if (!getFlight.containsKey(username))
				{
					getFlight.put(username, false);
				}
				if (getFlight.get(username) == true)
				{
					getFlight.put(username, false);

					// The flag is reset either way, but the ability fields are cleared only when
					// field_75098_d is false, so such a player keeps them.
					if (!player.field_71075_bZ.field_75098_d)
					{
						player.field_71075_bZ.field_75101_c = false;
						player.field_71075_bZ.field_75100_b = false;
						player.func_71016_p();
					}
				}
			}
		}
	}

	@SubscribeEvent
	public void rightAbility(PlayerInteractEvent event)
	{
		if (event.entityPlayer != null)
		{
			EntityPlayer player = (EntityPlayer) event.entityPlayer;
			ItemStack suit = PlayerUtils.wornSuit(player);
			if (suit != null && suit.func_77973_b() instanceof ItemBaseSuit)
			{
				// Only RIGHT_CLICK_BLOCK is forwarded, together with the clicked face.
				if (event.action == PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK)
				{
					((ItemBaseSuit) suit.func_77973_b()).rightClickBlock(player, event.face);
				}
			}
		}
	}

	@SubscribeEvent
	public void jumpAction(LivingEvent.LivingJumpEvent event)
	{
		if (event.entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer) event.entity;
			ItemStack suit = PlayerUtils.wornSuit(player);
			if (suit != null && suit.func_77973_b() instanceof ItemBaseSuit)
			{
				// getJumpAction runs only when the suit reports hasSuperJump for this player.
				if (((ItemBaseSuit) suit.func_77973_b()).hasSuperJump(player))
				{
					((ItemBaseSuit) suit.func_77973_b()).getJumpAction(player);
				}
			}
		}
	}

	@SubscribeEvent
	public void shouldAvoidDamage(LivingAttackEvent event)
	{
		if (event.source.func_76346_g() instanceof EntityLivingBase)
		{
			EntityLivingBase living = (EntityLivingBase) event.source.func_76346_g();
			// Any attack whose source entity is stunned is cancelled, and that entity's
			// field_70724_aR is reset to 20 on every try.
			if (living.func_70644_a(MarvelousPotion.potionStun))
			{
				event.setCanceled(true);
				((EntityLivingBase) event.source.func_76346_g()).field_70724_aR = 20; // When
																						// canceled
																						// due
																						// to
																						// stun,
																						// keep
																						// re-setting
																						// hit
																						// animation
			}
		}
	}

	@SubscribeEvent
	public void calculateDamage(LivingHurtEvent event)
	{
		// Player being hurt
		if (event.entityLiving instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer) event.entity;
			ItemStack suit = PlayerUtils.wornSuit(player);
			ItemStack held = player.func_71045_bC();
			// Player must be wearing a suit
			if (suit != null && suit.func_77973_b() instanceof ItemBaseSuit)
			{
				// The amount flows through deflect (halves), then defense (multiplies); e.g. 10
				// with a deflect and getDefense 60 gives 10 * 0.5 * 0.6 = 3.0.
				float damage = event.ammount;
				// Endurance is read before this hit and decides below whether the hit is absorbed.
				int endurance = ((ItemBaseSuit) suit.func_77973_b()).getCurrentEndurance(player);
				float defense = ((ItemBaseSuit) suit.func_77973_b()).getDefense(player, suit) / 100.0F;
				float dodgeChance = ((ItemBaseSuit) suit.func_77973_b()).getDodgeChance(player, suit) / 100.0F;
				float deflectChance = ((ItemBaseSuit) suit.func_77973_b()).getDeflectChance(player, suit) / 100.0F;

				// Shield handling needs func_71039_bw true and a Shield as the held item.
				boolean usingShield = player.func_71039_bw() && held != null && held.func_77973_b() instanceof Shield;

				// Shield Protection Calculation
				if (usingShield)
				{
					// Weapon attack from in front of player with the shield, if
					// superweapon, than can not be stopped
					if (!event.source.func_76363_c() && event.source.func_76352_a() && MarvelousUtils.isEntityInFront(event.source.func_76346_g(), player, 0)) // For
																																							// shields
					{
						// A hit with func_76363_c false and func_76352_a true, from an attacker
						// that isEntityInFront reports in front, is cancelled outright.
						event.setCanceled(true);
						return;
					}
					// A raised shield doubles deflect: 0.3 becomes 0.6, 0.7 becomes 1.4 and is
					// clamped to 1.0.
					deflectChance *= 2.0F;
					if (deflectChance > 1.0F)
					{
						deflectChance = 1.0F;
					}
				}

				// Fire Protection
				if (event.source.func_76347_k() && ((ItemBaseSuit) suit.func_77973_b()).immuneToFire(player))
				{
					// Fire damage (func_76347_k) is cancelled when the suit reports immuneToFire.
					event.setCanceled(true);
					return;
				}

				// No Damage
				boolean isInvincible = ((ItemBaseSuit) suit.func_77973_b()).isInvincible(player);
				// Invincibility zeroes and cancels the hit and resets a living attacker's
				// field_70724_aR to 20.
				if (isInvincible)
				{
					if (event.source.func_76346_g() instanceof EntityLivingBase)
					{
						((EntityLivingBase) event.source.func_76346_g()).field_70724_aR = 20;
					}
					event.ammount = 0.0F;
					event.setCanceled(true);
					return;
				}

				// Live Entity
				if (event.source.func_76346_g() instanceof EntityLivingBase)
				{
					// Dodge bonuses apply only when the source entity is living: +0.25 if it has
					// Potion.field_76440_q, +0.45 if the player func_82150_aj.
					boolean blindAttacker = ((EntityLivingBase) event.source.func_76346_g()).func_70644_a(Potion.field_76440_q);
					boolean invisible = player.func_82150_aj();

					if (blindAttacker)
					{
						dodgeChance += 0.25F;
					}
					if (invisible)
					{
						dodgeChance += 0.45F;
					}
					// E.g. base 0.4 + 0.25 + 0.45 = 1.1 is clamped to 1.0, and since nextFloat is
					// below 1.0 the dodge then always succeeds.
					if (dodgeChance > 1.0F)
					{
						dodgeChance = 1.0F;
					}

					// Dodge Calculation
					if (random.nextFloat() <= dodgeChance)
					{
						// A dodge cancels the hit, resets the attacker's field_70724_aR, calls
						// onDodge and returns before defense and endurance run.
						event.setCanceled(true);
						((EntityLivingBase) event.source.func_76346_g()).field_70724_aR = 20;
						((ItemBaseSuit) suit.func_77973_b()).onDodge(player, (EntityLivingBase) event.source.func_76346_g());
						return;
					}

					// Deflect Calculation
					if (random.nextFloat() <= deflectChance)
					{
						// Deflect is rolled only after a failed dodge and halves the amount before
						// defense scales it.
						damage *= 0.5F;
						((ItemBaseSuit) suit.func_77973_b()).onDeflect(player, (EntityLivingBase) event.source.func_76346_g());
					}
				}

				// Defense Calculation
				damage *= defense;

				// Finish Damage
				if (!event.source.field_76373_n.equals("outOfWorld"))
				{
					// All of this is skipped for the "outOfWorld" damage type, which then keeps
					// the event's original amount.
					if (event.source.func_76346_g() instanceof EntityLivingBase)
					{
						((ItemBaseSuit) suit.func_77973_b()).onAttacked(player, (EntityLivingBase) event.source.func_76346_g(), event.source.func_76352_a());
					}

					// Return damage with endurance calculated if has endurance.
					if (endurance > 0)
					{
						((ItemBaseSuit) suit.func_77973_b()).reduceEndurance(player, (int) damage);
						// Whenever endurance was above zero the whole hit is absorbed, whatever
						// its size; reduceEndurance gets the amount truncated, so 2.9 takes 2 and
						// 0.9 takes 0.
						event.ammount = 0.0F;
					}
					else
					{
						// Without endurance the player takes the shielded, dodged and
						// defense-scaled amount.
						event.ammount = damage;
					}
				}
			}
		}
	}

	@SubscribeEvent
	public void attacking(LivingHurtEvent event)
	{
		// Damage received is marvelous damage
		if (event.source.func_76355_l().equals("marvelousDamage") && event.source.func_76364_f() instanceof EntityPlayer)
		{
			// The source type must be "marvelousDamage" and func_76364_f a player; the suit is
			// read from func_76346_g.
			EntityPlayer player = (EntityPlayer) event.source.func_76346_g();
			ItemStack suit = PlayerUtils.wornSuit(player);

			// Player must be wearing a suit
			if (suit != null && suit.func_77973_b() instanceof ItemBaseSuit)
			{
				// TODO Scale some percentage as well
				float damage = event.ammount;
				// Both chances are percents turned into fractions.
				float criticalChance = ((ItemBaseSuit) suit.func_77973_b()).getCriticalChance(player, suit) / 100.0F;
				float brutalChance = ((ItemBaseSuit) suit.func_77973_b()).getBrutalChance(player, suit) / 100.0F;

				// Both are taken from the unmodified amount, so 8 becomes 12 on a critical or 16
				// on a brutal, never compounded.
				float criticalDamage = damage * 1.5F;
				float brutalDamage = damage * 2.0F;

				// Critical Calculation
				if (random.nextFloat() <= criticalChance)
				{
					damage = criticalDamage;

					// Brutal Calculation
					if (random.nextFloat() <= brutalChance)
					{
						// Brutal is rolled only after a critical succeeds, so its real rate is the
						// product, e.g. 0.2 * 0.5 = 0.1.
						damage = brutalDamage;
					}
				}
				event.ammount = damage;
			}
		}
	}

	@SubscribeEvent
	public void stun(LivingEvent.LivingUpdateEvent event)
	{
		EntityLivingBase living = event.entityLiving;

		// Set up attributes
		UUID stunModifierUUID = UUID.fromString("7ce434df-6e3e-4a13-95d8-dfbe52c5b545");
		// A zero modifier sharing the fixed UUID, used to remove last tick's "Daze" modifier so it
		// never stacks and drops on the first tick after the potion ends.
		AttributeModifier stunModifier = new AttributeModifier(stunModifierUUID, "Stun", 0.0D, 0).func_111168_a(false);
		IAttributeInstance iattributeinstance = living.func_110148_a(SharedMonsterAttributes.field_111263_d);
		
		//Remove first attribute info
		iattributeinstance.func_111124_b(stunModifier);
		
		//If not on ground, set to -1
		if (living.func_70644_a(MarvelousPotion.potionStun))
		{
			//If not on ground yet, continue to fall
			if (!living.field_70122_E)
			{
				// While stunned and field_70122_E is false, field_70181_x is forced to -1.0 every
				// tick.
				living.field_70181_x = -1.0D;
			}

			//Set up variables for modifier
			double stunnedModifier = -10000;
			// The -10000 modifier with operation 1 is re-added on each stunned tick after the
			// removal above.
			stunModifier = new AttributeModifier(stunModifierUUID, "Daze", stunnedModifier, 1).func_111168_a(false);
			iattributeinstance.func_111121_a(stunModifier);
		}
	}

	@SubscribeEvent
	public void bleed (LivingEvent.LivingUpdateEvent event)
	{
		if (!event.entityLiving.field_70170_p.field_72995_K && event.entityLiving.func_70644_a(MarvelousPotion.potionBleed))
		{
			// i is func_76458_c of the bleed effect and sets the interval 200 / (i + 1), the
			// particle count i * 8 and the damage i + 1; e.g. i = 0 gives every 200 ticks, no
			// particles and 1 damage, while i = 3 gives every 50 ticks, 24 particles and 4 damage.
			int i = event.entityLiving.func_70660_b(MarvelousPotion.potionBleed).func_76458_c();
			//If tick time is divisible by 200 divided by level + 1
			if (event.entityLiving.field_70173_aa % (200 / (i + 1)) == 0)
			{
				for (int j = 0; j < i * 8; ++j)
				{
					// Each particle is offset randomly within the entity's field_70130_N
					// horizontally and field_70131_O vertically, and is sent to every player
					// within 32 blocks in the same dimension.
					MarvelousPacketHandler.INSTANCE.sendToAllAround(new PacketParticle("reddust", i, event.entityLiving.field_70165_t + ((random.nextDouble() - 0.5D) * (double)event.entityLiving.field_70130_N), event.entityLiving.field_70163_u + (random.nextDouble() * (double)event.entityLiving.field_70131_O), event.entityLiving.field_70161_v + ((random.nextDouble() - 0.5D) * (double)event.entityLiving.field_70130_N), 0.0, 0.0, 0.0),
							new NetworkRegistry.TargetPoint(event.entity.field_70170_p.field_73011_w.field_76574_g, event.entity.field_70165_t, event.entity.field_70163_u, event.entity.field_70161_v, 32.0D));
				}
				event.entityLiving.func_70097_a(MarvelousDamageSource.causeMarvelousSpecialDamage(event.entityLiving, null, "bleed"), i + 1);
				// field_70172_ad is capped at the same interval after the bleed damage is dealt.
				event.entityLiving.field_70172_ad = Math.min(event.entityLiving.field_70172_ad, 200 / (i + 1));
			}
		}
	}
	
	//Some of these settings may not be needed
	@SubscribeEvent
	public void vulnerability(LivingEvent.LivingUpdateEvent event)
	{
		// Both fields are set again on every tick while the potion lasts.
		if (event.entityLiving.func_70644_a(MarvelousPotion.potionVulnerability))
		{
			//Remove Hurt Timer
			event.entityLiving.field_70172_ad = 0;
			//Essentially only remove invincibility frames
			event.entityLiving.field_70737_aN = 1;
		}
	}
	
	@SubscribeEvent
	public void speedBoost(LivingEvent.LivingUpdateEvent event)
	{
		if (event.entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer) event.entity;
			ItemStack suit = PlayerUtils.wornSuit(player);

			// Set up attributes
			UUID speedBoostModifierUUID = UUID.fromString("17c1b246-ea72-47e6-a90e-b519b4311ff1");
			// Same remove-then-add pattern as stun: the fixed UUID removes last tick's boost, so
			// removing the suit or its tag drops the boost on the next tick.
			AttributeModifier speedBoostModifier = new AttributeModifier(speedBoostModifierUUID, "Speed Boost", 0.0D, 0).func_111168_a(false);
			IAttributeInstance iattributeinstance = player.func_110148_a(SharedMonsterAttributes.field_111263_d);
			
			//Remove first attribute info
			iattributeinstance.func_111124_b(speedBoostModifier);
			
			//Apply the suit's movement speed
			if (suit != null && suit.func_77973_b() instanceof ItemBaseSuit && suit.func_77942_o())
			{
				//Set up variables for modifier
				double speedModifier = ((ItemBaseSuit) suit.func_77973_b()).getMovementSpeed(player, suit) * 0.1D;
				// getMovementSpeed times 0.1 with operation 1, e.g. 5 gives 0.5.
				speedBoostModifier = new AttributeModifier(speedBoostModifierUUID, "Speed Boost", speedModifier, 1).func_111168_a(false);
				iattributeinstance.func_111121_a(speedBoostModifier);
			}
		}
	}
}
