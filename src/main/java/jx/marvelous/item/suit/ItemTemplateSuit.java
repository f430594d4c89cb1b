/*
 * Template suit built on the base suit class. The basic attack and each of the five ability hooks
 * pass to a method that reads a cooldown counter from the worn suit's NBT. Once that counter
 * reaches its threshold, the method swings the fist and resets the counter to 0. Only the basic
 * attack damages a target. NBT setup runs before the superclass tick logic on both the inventory
 * and the armor tick paths.
 */
package jx.marvelous.item.suit;

import jx.marvelous.Marvelous;
import jx.marvelous.MarvelousDamageSource;
import jx.marvelous.MarvelousUtils;
import jx.marvelous.player.PlayerUtils;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemTemplateSuit extends ItemBaseSuit {

	public ItemTemplateSuit(String unlocalizedName) {
		super(unlocalizedName);

		this.func_77655_b(unlocalizedName);
		this.func_77637_a(Marvelous.tabMarvelous);

		this.func_111206_d("Marvelous:" + unlocalizedName);

		// Ability cooldowns
		ability1CD = 20;
		// Every ability threshold here is 20, and each is compared with its own counter in the
		// worn suit's NBT.
		ability2CD = 20;
		ability3CD = 20;
		ability4CD = 20;
		ability5CD = 20;

		baseStats = BaseStats.REPLACE;
	}

	@Override
	public int movementMode(EntityPlayer player) {
		return 0;
	}

	@Override
	public void setTags(ItemStack itemstack, World world) {
		// Passes to the base setup only when the stack has no NBT, so this method never
		// reinitializes counters that already exist.
		if (!itemstack.func_77942_o()) {
			super.setTags(itemstack, world);
		}
	}

	@Override
	public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean selected) {
		this.setTags(itemstack, world);
		super.func_77663_a(itemstack, world, entity, slot, selected);
	}

	@Override
	public void onArmorTick(World world, EntityPlayer player, ItemStack itemstack) {
		this.setTags(itemstack, world);
		super.onArmorTick(world, player, itemstack);
		ItemStack suit = PlayerUtils.wornSuit(player);
		if (suit != null && suit.func_77973_b() instanceof ItemTemplateSuit) {
			if (!world.field_72995_K) {

			}
		}
	}

	/**
	 * The basic attack and each numbered hook pass straight to the methods further down, which
	 * hold the cooldown logic.
	 */
	@Override
	public void basicAttack(EntityPlayer player) {
		basicAbility(player);
	}

	@Override
	public void abilityOne(EntityPlayer player) {
		ability1(player);
	}

	@Override
	public void abilityTwo(EntityPlayer player) {
		ability2(player);
	}

	@Override
	public void abilityThree(EntityPlayer player) {
		ability3(player);
	}

	@Override
	public void abilityFour(EntityPlayer player) {
		ability4(player);
	}

	@Override
	public void abilityFive(EntityPlayer player) {
		ability5(player);
	}
	
	public void basicAbility(EntityPlayer player) {
		// Cooldowns are read from the stack PlayerUtils reports as worn, because the hooks receive
		// only the player.
		ItemStack suit = PlayerUtils.wornSuit(player);
		if (suit != null && suit.func_77942_o()) {
			// A missing counter reads as 0, so a fresh tag blocks the attack unless the attack
			// speed is 0 or less.
			int CD = suit.func_77978_p().func_74762_e("BasicAttackCooldown");

			// Check and initiate attack
			if (CD >= this.getAttackSpeed(player, suit)) {

				Entity targetEntity = MarvelousUtils.getTargetEntity(player.field_70170_p, player, 0D, 2.5D, 0F);
				float damage = this.getPhysicalDamage(player, suit);
				// A hit deals a third of the physical damage, so 9 becomes 3. A null target skips
				// the damage, but the swing and the cooldown reset still happen.
				float damageModifier = 3F;

				// Damage logic
				if (targetEntity != null && targetEntity != player && !MarvelousUtils.isAlly(player, targetEntity)) {
					// Attack scaling
					targetEntity.func_70097_a(MarvelousDamageSource.causeMarvelousDamage(player), damage / damageModifier);
				}

				// Animate
				MarvelousUtils.swingFist(player);

				// Reset CD
				suit.func_77978_p().func_74768_a("BasicAttackCooldown", 0);
			}
		}
	}

	/**
	 * The ability methods share one shape: read AbilityNCooldown and, once it has reached
	 * abilityNCD, swing and reset it to 0. They do nothing else, and nothing happens without a
	 * worn, tagged suit.
	 */
	public void ability1(EntityPlayer player) {
		ItemStack suit = PlayerUtils.wornSuit(player);
		if (suit != null && suit.func_77942_o()) {
			// For example, a counter of 15 against the threshold of 20 leaves the call with no
			// effect.
			int CD = suit.func_77978_p().func_74762_e("Ability1Cooldown");
			// Check and initiate attack
			if (CD >= ability1CD) {
				// Animate
				MarvelousUtils.swingFist(player);
				// Reset CD
				suit.func_77978_p().func_74768_a("Ability1Cooldown", 0);
			}
		}
	}

	public void ability2(EntityPlayer player) {
		ItemStack suit = PlayerUtils.wornSuit(player);
		if (suit != null && suit.func_77942_o()) {
			int CD = suit.func_77978_p().func_74762_e("Ability2Cooldown");
			// Check and initiate attack
			if (CD >= ability2CD) {
				// Animate
				MarvelousUtils.swingFist(player);
				// Reset CD
				suit.func_77978_p().func_74768_a("Ability2Cooldown", 0);
			}
		}
	}

	public void ability3(EntityPlayer player) {
		ItemStack suit = PlayerUtils.wornSuit(player);
		if (suit != null && suit.func_77942_o()) {
			int CD = suit.func_77978_p().func_74762_e("Ability3Cooldown");
			// Check and initiate attack
			if (CD >= ability3CD) {
				// Animate
				MarvelousUtils.swingFist(player);
				// Reset CD
				suit.func_77978_p().func_74768_a("Ability3Cooldown", 0);
			}
		}
	}
	
	public void ability4(EntityPlayer player) {
		ItemStack suit = PlayerUtils.wornSuit(player);
		if (suit != null && suit.func_77942_o()) {
			int CD = suit.func_77978_p().func_74762_e("Ability4Cooldown");
			// Check and initiate attack
			if (CD >= ability4CD) {
				// Animate
				MarvelousUtils.swingFist(player);
				// Reset CD
				suit.func_77978_p().func_74768_a("Ability4Cooldown", 0);
			}
		}
	}

	public void ability5(EntityPlayer player) {
		ItemStack suit = PlayerUtils.wornSuit(player);
		if (suit != null && suit.func_77942_o()) {
			int CD = suit.func_77978_p().func_74762_e("Ability5Cooldown");
			// Check and initiate attack
			if (CD >= ability5CD) {
				// Animate
				MarvelousUtils.swingFist(player);
				// Reset CD
				suit.func_77978_p().func_74768_a("Ability5Cooldown", 0);
			}
		}
	}
}
