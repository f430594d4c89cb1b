/*
 * Armor item for a heavy brawler. The basic attack and five abilities each compare a counter in
 * the worn suit's NBT with a cooldown threshold, and reset that counter to zero when they act; the
 * ability entry points refuse to act while a cannonball owned by the player is nearby. A second
 * counter under ClobberinTime drives a timed buff: while it is below 300, attack speed is halved,
 * damage and movement are scaled, and the wearer is invincible. The tick hooks create the NBT and
 * refill that counter by one per server armor tick.
 */
package jx.marvelous.character.thing;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import jx.marvelous.Marvelous;
import jx.marvelous.MarvelousDamageSource;
import jx.marvelous.MarvelousUtils;
import jx.marvelous.gui.GuiAbilityDisplay;
import jx.marvelous.item.suit.BaseStats;
import jx.marvelous.item.suit.ItemBaseSuit;
import jx.marvelous.network.MarvelousPacketHandler;
import jx.marvelous.network.PacketParticleAOE;
import jx.marvelous.player.PlayerUtils;

import net.minecraft.client.gui.Gui;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;

public class ItemThingSuit extends ItemBaseSuit {

	/**
	 * The buff counter sits at 300 when the buff is ready, and counts back up from 0 while the
	 * buff is active.
	 */
	public static final String clobberinTimeNBT = "ClobberinTime";
	public static final int clobberinTimeDuration = 300;
	
	public ItemThingSuit(String unlocalizedName) {
		super(unlocalizedName);
		this.func_77655_b(unlocalizedName);
		this.func_77637_a(Marvelous.tabMarvelous);
		this.func_111206_d("Marvelous:" + unlocalizedName);
		// These are the thresholds the matching AbilityNCooldown NBT counters must reach before
		// each ability fires.
		this.ability1CD = 40;
		this.ability2CD = 160;
		this.ability3CD = 200;
		this.ability4CD = 400;
		this.ability5CD = 600;
		this.baseStats = BaseStats.thing;
	}
	
	@SideOnly(Side.CLIENT)
	public void renderAbilityIcons(EntityPlayer player, GuiAbilityDisplay gui, int posX, int posY) {
		// While the buff is on, an extra 16 by 16 icon is drawn before the normal ones, taken from
		// u 80 of a 112 by 16 sheet. It is offset 5 or -123 pixels depending on which side the HUD
		// sits.
		if (this.isClobberinTimeActive(player)) {
			gui.minecraft.func_110434_K().func_110577_a(this.getAbilityIcons());
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
			Gui.func_146110_a(posX + (Marvelous.hudLeft ? 5 : -123), posY + 4, 80.0F, 0.0F, 16, 16, 112.0F, 16.0F);
		}
		super.renderAbilityIcons(player, gui, posX, posY);
	}
	
	/**
	 * The returned value is the threshold BasicAttackCooldown must reach, so halving it doubles
	 * the punch rate; the int cast truncates, e.g. 15 becomes 7.
	 */
	public int getAttackSpeed(EntityPlayer player, ItemStack suit) {
		if (this.isClobberinTimeActive(player)) {
			return (int)(super.getAttackSpeed(player, suit) * 0.5F);
		}
		return super.getAttackSpeed(player, suit);
	}
	
	/**
	 * While the buff is on, damage is scaled by 1.8 and truncated, e.g. 10 becomes 18 and 7
	 * becomes 12.
	 */
	public int getPhysicalDamage(EntityPlayer player, ItemStack suit) {
		if (this.isClobberinTimeActive(player)) {
			return (int)(super.getPhysicalDamage(player, suit) * 1.8F);
		}
		return super.getPhysicalDamage(player, suit);
	}
	
	public int getMovementSpeed(EntityPlayer player, ItemStack suit) {
		if (this.isClobberinTimeActive(player)) {
			return (int)(super.getMovementSpeed(player, suit) * 1.5F);
		}
		return super.getMovementSpeed(player, suit);
	}
	
	public int movementMode(EntityPlayer player) {
		return 2;
	}
	
	public boolean isInvincible(EntityPlayer player) {
		if (this.isClobberinTimeActive(player)) {
			return true;
		}
		return super.isInvincible(player);
	}
	
	public void setTags(ItemStack itemstack, World world) {
		// Only a stack without NBT is initialised, so repeated calls keep the saved counters. A
		// new suit starts with the buff counter full, which means ready, not active.
		if (!itemstack.func_77942_o()) {
			super.setTags(itemstack, world);
			itemstack.func_77978_p().func_74776_a("Height", 1.1F);
			itemstack.func_77978_p().func_74776_a("Width", 1.3F);
			itemstack.func_77978_p().func_74768_a(clobberinTimeNBT, clobberinTimeDuration);
		}
	}
	
	public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean isSelected) {
		// This hook runs for the stack in any inventory slot, so the tags exist before the suit is
		// first worn.
		this.setTags(itemstack, world);
		super.func_77663_a(itemstack, world, entity, slot, isSelected);
	}

	public void onArmorTick(World world, EntityPlayer player, ItemStack itemstack) {
		this.setTags(itemstack, world);
		super.onArmorTick(world, player, itemstack);
		ItemStack suit = PlayerUtils.wornSuit(player);
		// The counter is read before the worn-suit check. When the worn suit is of this type, the
		// counter is written back after rising by one on the server until it reaches 300, so an
		// activation lasts about 300 server armor ticks.
		int clobberinTime = itemstack.func_77978_p().func_74762_e(clobberinTimeNBT);
		
		if (suit != null && suit.func_77973_b() instanceof ItemThingSuit) {
			if (!world.field_72995_K && clobberinTime < clobberinTimeDuration) {
				clobberinTime = clobberinTime + 1;
			}
			itemstack.func_77978_p().func_74768_a(clobberinTimeNBT, clobberinTime);
		}
	}
	
	public boolean isCannonballActive(EntityPlayer player) {
	    // Looks for this player's cannonballs within 2.5 blocks of the player's box. Because the
	    // cannonball pulls its owner to its own position, this stays true for the whole flight.
	    AxisAlignedBB axisalignedbb = player.field_70121_D.func_72314_b(2.5, 2.5, 2.5);
	    List<EntityThingCannonball> entities = player.field_70170_p.func_72872_a(EntityThingCannonball.class, axisalignedbb);
	    if (!entities.isEmpty()) {
	        for (EntityThingCannonball entity : entities) {
	        	if (entity != null && player.equals(entity.getOwner())) {
	        		return true;
	        	}
	        }
	    }
	    return false;
	}
	
	public boolean isClobberinTimeActive(EntityPlayer player) {
		ItemStack suit = PlayerUtils.wornSuit(player);
		if (suit != null && suit.func_77942_o()) {
			int clobberinTime = suit.func_77978_p().func_74762_e(clobberinTimeNBT);
			// The buff is active while the counter is below 300, that is from activation until
			// onArmorTick has refilled it.
			return clobberinTime < clobberinTimeDuration;
		}
		return false;
	}
	
	public void basicAttack(EntityPlayer player) {
		// Every entry point below uses the same guard, so no attack or ability starts while the
		// player is riding a cannonball.
		if (!this.isCannonballActive(player)) {
			this.suckerPunch(player);
		}
	}
	
	public void abilityOne(EntityPlayer player) {
		if (!this.isCannonballActive(player)) {
			this.ferrousFrisbee(player);
		}
	}
	
	public void abilityTwo(EntityPlayer player) {
		if (!this.isCannonballActive(player)) {
			this.cannonball(player);
		}
	}
	
	public void abilityThree(EntityPlayer player) {
		if (!this.isCannonballActive(player)) {
			this.curbStomp(player);
		}
	}
	
	public void abilityFour(EntityPlayer player) {
		if (!this.isCannonballActive(player)) {
			this.knuckleSandwich(player);
		}
	}
	
	public void abilityFive(EntityPlayer player) {
		if (!this.isCannonballActive(player)) {
			this.clobberinTime(player);
		}
	}
	
	public void suckerPunch(EntityPlayer player) {
		ItemStack suit = PlayerUtils.wornSuit(player);
		if (suit != null && suit.func_77942_o()) {
			int suckerPunchCD = suit.func_77978_p().func_74762_e("BasicAttackCooldown");
			if (suckerPunchCD >= this.getAttackSpeed(player, suit)) {
				// The target is looked up within 2.5 blocks. The base hit is a third of physical
				// damage, plus a 15% chance of a bonus of 0.3 times adjusted damage; e.g. 18
				// physical gives 6 before any bonus.
				Entity targetEntity = MarvelousUtils.getTargetEntity(player.field_70170_p, player, 0.0, 2.5, 0.0F);
				float damage = this.getPhysicalDamage(player, suit);
				float damageModifier = 3;
				float additionalDamage = 0;
		        if (MarvelousUtils.isValidTarget(player, targetEntity)) {
		        	if (random.nextFloat() < 0.15F) {
		        		additionalDamage = this.getAdjustedPhysicalDamage(player, suit, 0.3F);
		        	}
		        	targetEntity.func_70097_a(MarvelousDamageSource.causeMarvelousDamage(player), (damage / damageModifier) + additionalDamage);
		            player.field_70170_p.func_72956_a(player, "marvelous:thing_hit", 1.0F, 1.0F);
		        }
		        // The swing and cooldown reset happen even when no valid target was hit, so a miss
		        // still costs the full cooldown.
		        MarvelousUtils.swingFist(player);
				suit.func_77978_p().func_74768_a("BasicAttackCooldown", 0);
			}
		}
	}

	public void ferrousFrisbee(EntityPlayer player) {
		ItemStack suit = PlayerUtils.wornSuit(player);
		if (suit != null && suit.func_77942_o()) {
			int ferrousFrisbeeCD = suit.func_77978_p().func_74762_e("Ability1Cooldown");
			if (ferrousFrisbeeCD >= this.ability1CD) {
	            // The frisbee carries 1.5 times adjusted physical damage and applies its own hit
	            // damage and stun.
	            EntityFerrousFrisbee ferrousFrisbee = new EntityFerrousFrisbee(player.field_70170_p, player, this.getAdjustedPhysicalDamage(player, suit, 1.5F));
	            player.field_70170_p.func_72838_d(ferrousFrisbee);
	            player.field_70170_p.func_72956_a(player, "marvelous:thing_ferrous_frisbee", 1.0F, 1.0F);
		        MarvelousUtils.swingFist(player);
		        suit.func_77978_p().func_74768_a("Ability1Cooldown", 0);
			}
		}
	}
	
	public void cannonball(EntityPlayer player) {
		ItemStack suit = PlayerUtils.wornSuit(player);
		if (suit != null && suit.func_77942_o()) {
			int cannonballCD = suit.func_77978_p().func_74762_e("Ability2Cooldown");
			if (cannonballCD >= this.ability2CD) {
	        	// The cannonball gets 1.8 times adjusted damage and force 0.5; its final splash
	        	// later deals two thirds of that.
	        	EntityThingCannonball cannonball = new EntityThingCannonball(player.field_70170_p, player, this.getAdjustedPhysicalDamage(player, suit, 1.8F), 0.5F);
	        	player.field_70170_p.func_72838_d(cannonball);
	            player.field_70170_p.func_72956_a(player, "marvelous:thing_cannonball", 1.0F, 1.0F);
				suit.func_77978_p().func_74768_a("Ability2Cooldown", 0);
			}
		}
	}
	
	public void curbStomp(EntityPlayer player) {
		ItemStack suit = PlayerUtils.wornSuit(player);
		if (suit != null && suit.func_77942_o()) {
			int curbStompCD = suit.func_77978_p().func_74762_e("Ability3Cooldown");
			if (curbStompCD >= this.ability3CD) {
				// This works only on the ground. In the air nothing happens and the cooldown
				// counter is left untouched, so it can be retried after landing.
				if (player.field_70122_E) {
			        player.field_70170_p.func_72956_a(player, "marvelous:thing_curb_stomp", 1.0F, 1.0F);
					// The radius is half the suit's range rounded down, e.g. range 7 gives 3. The
					// box grows only sideways, so targets must overlap the player's own height.
					int radius = (int)Math.floor(this.getRange(player, suit) / 2.0);
			        MarvelousPacketHandler.INSTANCE.sendToAllAround(new PacketParticleAOE(radius), new NetworkRegistry.TargetPoint(player.field_70170_p.field_73011_w.field_76574_g, player.field_70165_t, player.field_70163_u, player.field_70161_v, 32.0D));
					AxisAlignedBB axisalignedbb = player.field_70121_D.func_72314_b(radius, 0, radius);
				    List<Entity> entities = player.field_70170_p.func_72872_a(Entity.class, axisalignedbb);
				    if (!entities.isEmpty()) {
				        for (Entity entity : entities) {
					        if (MarvelousUtils.isValidTarget(player, entity)) {
					        	entity.func_70097_a(MarvelousDamageSource.causeMarvelousDamage(player), this.getAdjustedPhysicalDamage(player, suit, 0.8F));
					        	if (entity instanceof EntityLivingBase) {
					    			EntityLivingBase living = (EntityLivingBase)entity;
					    			// Slowness lasts 60 ticks at amplifier 2, which is the third
					    			// level.
					    			living.func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 60, 2, true));
					        	}
					        }
				        }
				    }
					suit.func_77978_p().func_74768_a("Ability3Cooldown", 0);
				}
			}
		}
	}
	
	public void knuckleSandwich(EntityPlayer player) {
		ItemStack suit = PlayerUtils.wornSuit(player);
		if (suit != null && suit.func_77942_o()) {
			int knuckleSandwichCD = suit.func_77978_p().func_74762_e("Ability4Cooldown");
			if (knuckleSandwichCD >= this.ability4CD) {
				Entity targetEntity = MarvelousUtils.getTargetEntity(player.field_70170_p, player, 0.0, 2.5, 0.0F);
		        if (MarvelousUtils.isValidTarget(player, targetEntity)) {
		        	targetEntity.func_70097_a(MarvelousDamageSource.causeMarvelousDamage(player), this.getAdjustedPhysicalDamage(player, suit, 3.5F));
		            player.field_70170_p.func_72956_a(player, "marvelous:thing_knuckle_sandwich", 1.0F, 1.0F);
		        }
		        MarvelousUtils.swingFist(player);
				// The cooldown resets even on a miss, as with the basic attack.
				suit.func_77978_p().func_74768_a("Ability4Cooldown", 0);
			}
		}
	}
	
	public void clobberinTime(EntityPlayer player) {
		ItemStack suit = PlayerUtils.wornSuit(player);
		if (suit != null && suit.func_77942_o()) {
			int clobberinTimeCD = suit.func_77978_p().func_74762_e("Ability5Cooldown");
			int clobberinTime = suit.func_77978_p().func_74762_e(clobberinTimeNBT);
			// Both the cooldown and a full buff counter are required, so the buff cannot be
			// restarted while it is already active. Zeroing the counter starts the 300-tick
			// window.
			if (clobberinTimeCD >= this.ability5CD && clobberinTime >= clobberinTimeDuration) {
				Marvelous.proxy.playSound(player, "marvelous:thing_clobberin_time", 1.0F, 1.0F);
				suit.func_77978_p().func_74768_a("Ability5Cooldown", 0);
				suit.func_77978_p().func_74768_a(clobberinTimeNBT, 0);
			}
		}
	}
	
	public void onAttacked(EntityPlayer player, EntityLivingBase attacker, boolean isProjectile) {
		ItemStack suit = PlayerUtils.wornSuit(player);
		// Only a max-rank suit reflects damage, and only against melee attackers, who take 0.2
		// times adjusted physical damage back.
		if (suit != null && this.isMaxRank(suit)) {
			if (!isProjectile && MarvelousUtils.isValidTarget(player, attacker)) {
				attacker.func_70097_a(MarvelousDamageSource.causeMarvelousDamage(player), this.getAdjustedPhysicalDamage(player, suit, 0.2F));
			}
		}
	}
}
