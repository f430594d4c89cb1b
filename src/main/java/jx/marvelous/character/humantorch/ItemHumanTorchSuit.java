/*
 * Defines a wearable suit item whose armor tick drives two counters kept on the stack and whose
 * attack hooks launch fire abilities. Each ability looks up the worn suit, compares a cooldown
 * value stored on it with a threshold set in the constructor, acts, and writes that value back to
 * 0. The Flamethrower counter is shared state: abilityFour sets it to 0, onArmorTick advances it
 * and calls flamethrower until it reaches flamethrowerDuration, and isFlamethrowerActive reads it
 * to block the other abilities meanwhile. A nearby EntityRingOfFire owned by the player blocks
 * them the same way.
 */
package jx.marvelous.character.humantorch;

import cpw.mods.fml.common.network.NetworkRegistry;

import java.util.Iterator;
import java.util.List;

import jx.marvelous.Marvelous;
import jx.marvelous.MarvelousDamageSource;
import jx.marvelous.MarvelousUtils;
import jx.marvelous.item.suit.BaseStats;
import jx.marvelous.item.suit.ItemBaseSuit;
import jx.marvelous.network.MarvelousPacketHandler;
import jx.marvelous.network.PacketBeamParticle;
import jx.marvelous.player.PlayerUtils;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.network.play.server.S12PacketEntityVelocity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public class ItemHumanTorchSuit extends ItemBaseSuit
{
	/**
	 * Key for a counter that rests at flamethrowerDuration when idle; any lower value means the
	 * flamethrower is running.
	 */
	public static final String flamethrowerNBT = "Flamethrower";
	public static final int flamethrowerDuration = 20 * 4;
	public static final String fireAuraNBT = "FireAura";
	/**
	 * Number of counter steps between fireAura calls; with 10 * 20 = 200, onArmorTick calls
	 * fireAura once every 201 ticks after the first.
	 */
	public static final int fireAuraCD = 10 * 20;

	public ItemHumanTorchSuit(String unlocalizedName)
	{
		super(unlocalizedName);
		func_77655_b(unlocalizedName);
		func_77637_a(Marvelous.tabMarvelous);
		func_111206_d("Marvelous:" + unlocalizedName);
		// Thresholds each AbilityNCooldown value must reach before the matching ability fires; for
		// example ability4CD = 280.
		ability1CD = 20;
		ability2CD = 20 * 4;
		ability3CD = 20 * 9;
		ability4CD = 20 * 14;
		ability5CD = 20 * 25;
		baseStats = BaseStats.human_torch;
	}

	@Override
	public int movementMode(EntityPlayer player)
	{
		// Fixed mode value passed back to the base suit.
		return 1;
	}

	@Override
	public boolean immuneToFire(EntityPlayer player)
	{
		return true;
	}

	@Override
	public void setTags(ItemStack itemstack, World world)
	{
		// Seeding happens only once per stack, so later calls leave the stored counters alone.
		if (!itemstack.func_77942_o())
		{
			super.setTags(itemstack, world);
			// Both counters start at their limits: the flamethrower starts idle, and the aura is
			// already due, so the first armor tick calls fireAura and resets its counter to 0.
			itemstack.func_77978_p().func_74768_a(flamethrowerNBT, flamethrowerDuration);
			itemstack.func_77978_p().func_74768_a(fireAuraNBT, fireAuraCD);

		}
	}

	@Override
	public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean selected)
	{
		// Seeding first guarantees the tag that super and onArmorTick read is in place.
		setTags(itemstack, world);

		super.func_77663_a(itemstack, world, entity, slot, selected);

	}

	@Override
	public void onArmorTick(World world, EntityPlayer player, ItemStack itemstack)
	{
		setTags(itemstack, world);

		super.onArmorTick(world, player, itemstack);

		ItemStack suit = PlayerUtils.wornSuit(player); // get the worn suit.
												// can be null
		int flamethrower = itemstack.func_77978_p().func_74762_e(flamethrowerNBT);
		int fireAura = itemstack.func_77978_p().func_74762_e(fireAuraNBT);

		if (suit != null && suit.func_77973_b() instanceof ItemHumanTorchSuit)

		{
			// Counters only change when field_72995_K is false; otherwise the writes below store
			// the values unchanged.
			if (!world.field_72995_K)
			{
				if (flamethrower < flamethrowerDuration)
				{
					// Damage is dealt only on counter values 0, 10, ..., 70, so one 80-step burst
					// makes 80 flamethrower calls but deals damage on 8 of them.
					flamethrower(player, (flamethrower % 10 == 0));
					flamethrower++;
				}
				if (fireAura < fireAuraCD)
				{
					fireAura++;
				}
				else
				{
					// The aura fires at the step where the counter equals fireAuraCD, then
					// restarts from 0.
					fireAura(player);
					fireAura = 0;
				}
			}

			if (isRingOfFireActive(player))
			{
				// Only ever set to true here while the ring is found; nothing in this method
				// clears it.
				suit.func_77978_p().func_74757_a("Invisible", true);
			}

			itemstack.func_77978_p().func_74768_a(flamethrowerNBT, flamethrower);
			itemstack.func_77978_p().func_74768_a(fireAuraNBT, fireAura);

		}
	}

	/**
	 * True if any EntityRingOfFire in the player's box grown by 8 in each direction has this
	 * player as owner; the loop scans every match and never stops early.
	 */
	public boolean isRingOfFireActive(EntityPlayer player)
	{
		boolean active = false;
		AxisAlignedBB axisalignedbb = player.field_70121_D.func_72314_b(8D, 8D, 8D);
		List entities = player.field_70170_p.func_72872_a(EntityRingOfFire.class, axisalignedbb);
		if (!entities.isEmpty())
		{
			Iterator iterator = entities.iterator();
			while (iterator.hasNext())
			{
				Object obj = iterator.next();
				if (obj != null)
				{
					EntityRingOfFire entity = (EntityRingOfFire) obj;
					if (entity.getOwner().equals(player))
					{
						active = true;
					}
				}
			}
		}
		return active;
	}

	public boolean isFlamethrowerActive(EntityPlayer player)
	{
		boolean active = false;
		ItemStack suit = PlayerUtils.wornSuit(player); // get the worn suit.
												// can be null

		if (suit != null && suit.func_77942_o())
		{
			int flamethrower = suit.func_77978_p().func_74762_e(flamethrowerNBT);
			// With the counter at flamethrowerDuration (80) this is false; after abilityFour
			// writes 0 it stays true for 80 steps.
			active = flamethrower < flamethrowerDuration;
		}
		return active;
	}

	/**
	 * Basic attack and abilities one, two, three and five do nothing while the player's ring of
	 * fire is near or the flamethrower is running.
	 */
	@Override
	public void basicAttack(EntityPlayer player)
	{
		if (!isRingOfFireActive(player))
		{
			if (!isFlamethrowerActive(player))
			{
				hotHands(player);
			}
		}
	}

	@Override
	public void abilityOne(EntityPlayer player)
	{
		if (!isRingOfFireActive(player))
		{
			if (!isFlamethrowerActive(player))
			{
				fireball(player);
			}
		}
	}

	@Override
	public void abilityTwo(EntityPlayer player)
	{
		if (!isRingOfFireActive(player))
		{
			if (!isFlamethrowerActive(player))
			{
				flare(player);
			}
		}
	}

	@Override
	public void abilityThree(EntityPlayer player)
	{
		if (!isRingOfFireActive(player))
		{
			if (!isFlamethrowerActive(player))
			{
				ringOfFire(player);
			}
		}
	}

	@Override
	public void abilityFour(EntityPlayer player)
	{
		ItemStack suit = PlayerUtils.wornSuit(player); // get the worn suit.
												// can be null
		if (suit != null && suit.func_77942_o())
		{
			int flamethrowerCD = suit.func_77978_p().func_74762_e("Ability4Cooldown");
			// The cooldown is checked before the ring and flamethrower gates, so a blocked press
			// changes nothing.
			if (flamethrowerCD >= ability4CD)
			{
				if (!isRingOfFireActive(player))
				{
					if (!isFlamethrowerActive(player))
					{
						Marvelous.proxy.playSound(player, "marvelous:human_torch_flamethrower", 1F, 1F);

						suit.func_77978_p().func_74768_a("Ability4Cooldown", 0);
						// Writing 0 here starts the burst that onArmorTick advances.
						suit.func_77978_p().func_74768_a(flamethrowerNBT, 0);
					}
				}
			}
		}
	}

	@Override
	public void abilityFive(EntityPlayer player)
	{
		if (!isRingOfFireActive(player))
		{
			if (!isFlamethrowerActive(player))
			{
				novaBurst(player);
			}
		}
	}

	public void hotHands(EntityPlayer player)
	{
		ItemStack suit = PlayerUtils.wornSuit(player); // get the worn suit.
												// can be null
		if (suit != null && suit.func_77942_o())
		{
			int hotHandsCD = suit.func_77978_p().func_74762_e("BasicAttackCooldown");
			// The threshold comes from getAttackSpeed rather than a fixed field, so it can vary
			// with the player and suit.
			if (hotHandsCD >= getAttackSpeed(player, suit))
			{
				// Looks for a target out to 2.5 from the player.
				Entity targetEntity = MarvelousUtils.getTargetEntity(player.field_70170_p, player, 0.0D, 2.5D, 0F);

				float damage = getPhysicalDamage(player, suit);
				float damageModifier = 3.0F;

				if (MarvelousUtils.isValidTarget(player, targetEntity))
				{
					// Max rank makes this call certain; otherwise it happens on 20% of hits.
					if (random.nextFloat() < 0.2F || isMaxRank(suit))
					{
						targetEntity.func_70015_d(3);
					}
					// Basic damage is a third of the physical damage, e.g. 12 becomes 4.
					targetEntity.func_70097_a(MarvelousDamageSource.causeMarvelousDamage(player), damage / damageModifier);
				}

				// The swing and cooldown reset run even when no valid target was found, so a miss
				// still uses the attack.
				MarvelousUtils.swingFist(player);

				suit.func_77978_p().func_74768_a("BasicAttackCooldown", 0);

			}
		}
	}

	public void fireball(EntityPlayer player)
	{
		ItemStack suit = PlayerUtils.wornSuit(player); // get the worn suit.
												// can be null
		if (suit != null && suit.func_77942_o())
		{
			int fireballCD = suit.func_77978_p().func_74762_e("Ability1Cooldown");
			if (fireballCD >= ability1CD)
			{
				player.field_70170_p.func_72956_a(player, "marvelous:human_torch_fireball", 1F, 1F);

				// The fireball carries 0.9 times the adjusted energy damage computed at launch.
				EntityHumanTorchFireball fireball = new EntityHumanTorchFireball(player.field_70170_p, player, getAdjustedEnergyDamage(player, suit, 0.9F));
				player.field_70170_p.func_72838_d(fireball);

				MarvelousUtils.swingFist(player);

				suit.func_77978_p().func_74768_a("Ability1Cooldown", 0);

			}
		}
	}

	public void flare(EntityPlayer player)
	{
		ItemStack suit = PlayerUtils.wornSuit(player); // get the worn suit.
												// can be null
		if (suit != null && suit.func_77942_o())
		{
			int flareCD = suit.func_77978_p().func_74762_e("Ability2Cooldown");
			if (flareCD >= ability2CD)
			{
				player.field_70170_p.func_72956_a(player, "marvelous:human_torch_flare", 1F, 1F);

				// The flare is spawned at the player's position and facing.
				EntityHumanTorchFlare flare = new EntityHumanTorchFlare(player.field_70170_p, player, 4);
				flare.func_70012_b(player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z, player.field_70125_A);
				player.field_70170_p.func_72838_d(flare);

				// Every valid target within a box grown by 2.5 gets func_70015_d(5); no damage is
				// dealt here.
				AxisAlignedBB axisalignedbb = player.field_70121_D.func_72314_b(2.5D, 2.5D, 2.5D);
				List entities = player.field_70170_p.func_72872_a(Entity.class, axisalignedbb);
				if (!entities.isEmpty())
				{
					Iterator iterator = entities.iterator();
					while (iterator.hasNext())
					{
						Object obj = iterator.next();
						if (obj != null)
						{
							Entity entity = (Entity) obj;
							if (MarvelousUtils.isValidTarget(player, entity))
							{
								entity.func_70015_d(5);
							}
						}
					}
				}

				boolean flying = suit.func_77978_p().func_74767_n("Flying");

				// The dash is five times weaker while flying.
				float dashAmount = flying ? -0.5F : -2.5F;

				// Multiplying the (-sin yaw, cos yaw) pair by a negative dashAmount points it the
				// other way; at yaw 0 on foot this gives x = 0 and z = -2.5.
				player.field_70159_w = -Math.sin((double) (player.field_70177_z * (float) Math.PI / 180F)) * dashAmount;
				player.field_70181_x = 0;
				player.field_70179_y = Math.cos((double) (player.field_70177_z * (float) Math.PI / 180F)) * dashAmount;

				if (player instanceof EntityPlayerMP)
				{
					EntityPlayerMP mp = (EntityPlayerMP) player;
					// Sends the new velocity values to this player's own connection; other player
					// types get no packet from here.
					mp.field_71135_a.func_147359_a(new S12PacketEntityVelocity(mp.func_145782_y(), mp.field_70159_w, mp.field_70181_x, mp.field_70179_y));
				}

				suit.func_77978_p().func_74768_a("Ability2Cooldown", 0);

			}
		}
	}

	public void ringOfFire(EntityPlayer player)
	{
		ItemStack suit = PlayerUtils.wornSuit(player); // get the worn suit.
												// can be null
		if (suit != null && suit.func_77942_o())
		{
			int ringOfFireCD = suit.func_77978_p().func_74762_e("Ability3Cooldown");
			if (ringOfFireCD >= ability3CD)
			{
				Marvelous.proxy.playSound(player, "marvelous:human_torch_ring_of_fire", 1F, 1F);
				// Damage is 1.2 times the adjusted energy damage, captured when the ring is
				// created.
				EntityRingOfFire ringOfFire = new EntityRingOfFire(player.field_70170_p, player, 15.0D, 0.5D, 48.0D, getAdjustedEnergyDamage(player, suit, 1.2F), 2 * 20);

				player.field_70170_p.func_72838_d(ringOfFire);

				suit.func_77978_p().func_74768_a("Ability3Cooldown", 0);

			}
		}
	}

	public void flamethrower(EntityPlayer player, boolean dealDamage)
	{
		ItemStack suit = PlayerUtils.wornSuit(player); // get the worn suit.
												// can be null
		if (suit != null && suit.func_77942_o())
		{
			// The beam particle packet goes to clients within 32 of the player in the player's
			// dimension, on every call whether or not damage is dealt.
			MarvelousPacketHandler.INSTANCE.sendToAllAround(new PacketBeamParticle(player, 24, 3, 195.0F, 95.0F, 0.0F, getRange(player, suit), 0.0F, false, true, false), new NetworkRegistry.TargetPoint(player.field_70170_p.field_73011_w.field_76574_g, player.field_70165_t,
					player.field_70163_u, player.field_70161_v, 32.0D));

			float range = getRange(player, suit);
			Entity targetEntity = MarvelousUtils.getTargetEntity(player.field_70170_p, player, 0.0D, range, 0F);
			// The inner check has no braces of its own, so the target test and hit both depend on
			// dealDamage.
			if (dealDamage)
				if (MarvelousUtils.isValidTarget(player, targetEntity))
				{
					targetEntity.func_70015_d(4);
					// Each damaging step uses 1.5 times the adjusted energy damage.
					targetEntity.func_70097_a(MarvelousDamageSource.causeMarvelousDamage(player), getAdjustedEnergyDamage(player, suit, 1.5F));
				}

		}
	}

	public void novaBurst(EntityPlayer player)
	{
		ItemStack suit = PlayerUtils.wornSuit(player); // get the worn suit.
												// can be null
		if (suit != null && suit.func_77942_o())
		{
			int novaBurstCD = suit.func_77978_p().func_74762_e("Ability5Cooldown");
			if (novaBurstCD >= ability5CD)
			{
				EntityNovaBurst novaBurst = new EntityNovaBurst(player.field_70170_p, player, 10);
				player.field_70170_p.func_72838_d(novaBurst);
				player.field_70170_p.func_72956_a(novaBurst, "marvelous:human_torch_nova_burst", 1F, 1F);

				// The burst covers half the suit's range, so a range of 16 grows the box by 8 each
				// way.
				double range = ((double) getRange(player, suit)) / 2D;
				AxisAlignedBB axisalignedbb = player.field_70121_D.func_72314_b(range, range, range);
				List entities = player.field_70170_p.func_72872_a(Entity.class, axisalignedbb);
				if (!entities.isEmpty())
				{
					Iterator iterator = entities.iterator();
					while (iterator.hasNext())
					{
						Object obj = iterator.next();
						if (obj != null)
						{
							Entity entity = (Entity) obj;
							if (MarvelousUtils.isValidTarget(player, entity))
							{
								entity.func_70015_d(10);
								// Every valid target in the box takes 3.0 times the adjusted
								// energy damage.
								entity.func_70097_a(MarvelousDamageSource.causeMarvelousDamage(player), getAdjustedEnergyDamage(player, suit, 3.0F));
							}
						}
					}
				}

				suit.func_77978_p().func_74768_a("Ability5Cooldown", 0);

			}
		}
	}

	public void fireAura(EntityPlayer player)
	{
		ItemStack suit = PlayerUtils.wornSuit(player); // get the worn suit.
												// can be null
		if (suit != null)
		{
			int burningTargets = 0;

			double range = getRange(player, suit);
			AxisAlignedBB axisalignedbb = player.field_70121_D.func_72314_b(range, range, range);
			List entities = player.field_70170_p.func_72872_a(Entity.class, axisalignedbb);
			if (!entities.isEmpty())
			{
				Iterator iterator = entities.iterator();
				while (iterator.hasNext())
				{
					Object obj = iterator.next();
					if (obj != null)
					{
						Entity entity = (Entity) obj;

						if (MarvelousUtils.isValidTarget(player, entity))
						{
							// Only counted when func_70027_ad is true and field_70128_L is false.
							if (entity.func_70027_ad() && !entity.field_70128_L)
							{
								burningTargets += 1;
							}

						}
					}
				}

			}

			if (burningTargets > 0)
			{
				// Each counted target adds 1%: 3 targets and an endurance of 500 give floor(500 *
				// 0.03) = 15.
				double healAmount = 0.01 * burningTargets;

				// Flooring can make the gain 0, e.g. one target with endurance below 100.
				int amount = (int) Math.floor(getEndurance(player, suit) * healAmount);

				addEndurance(player, amount);
			}

		}
	}

	@Override
	public void onAttacked(EntityPlayer player, EntityLivingBase attacker, boolean isProjectile)
	{
		ItemStack suit = PlayerUtils.wornSuit(player); // get the worn suit.
												// can be null
		if (suit != null && isMaxRank(suit))
		{
			if (MarvelousUtils.isValidTarget(player, attacker))
			{
				attacker.func_70015_d(5);
			}
		}
	}

	@Override
	public void onLanding(EntityPlayer player)
	{
		ItemStack suit = PlayerUtils.wornSuit(player); // get the worn suit.
												// can be null
		if (suit != null && suit.func_77942_o())
		{
			player.field_70170_p.func_72956_a(player, "marvelous:human_torch_flight_land", 1F, 1F);
		}
	}

	@Override
	public void jumpToggle(EntityPlayer player)
	{
		// Runs first, so the Flying value read below is whatever super leaves.
		super.jumpToggle(player);
		ItemStack suit = PlayerUtils.wornSuit(player); // get the worn suit.
												// can be null
		if (suit != null && suit.func_77942_o())
		{
			boolean flying = suit.func_77978_p().func_74767_n("Flying");
			if (!player.field_70170_p.field_72995_K)
			{
				// Sounds play only when the toggle leaves Flying true and field_72995_K is false.
				if (flying)
				{
					player.field_70170_p.func_72956_a(player, "marvelous:human_torch_flight_take_off", 1F, 1F);

					Marvelous.proxy.playSound(player, "marvelous:human_torch_flight_loop", 0.5F, 1F);
				}
			}
		}
	}
}
