/*
 * Gives the Daredevil suit its abilities through three counters kept on the suit stack. setTags
 * first fills those counters at their full values, so every timed state starts inactive.
 * onArmorTick then advances them once per call, fires Assault and Battery pulses and Radar Sense
 * along the way, and writes them back. Ability entry points reset a counter to zero to start a
 * state. The is...Active checks read the same counters to scale stats, change the texture and lock
 * out other abilities. Radar Sense marks targets with EntityTag entities, and isTargetMarked finds
 * them again to double damage at max rank.
 */
package jx.marvelous.character.daredevil;

import java.util.List;

import jx.marvelous.Marvelous;
import jx.marvelous.MarvelousDamageSource;
import jx.marvelous.MarvelousPotion;
import jx.marvelous.MarvelousUtils;
import jx.marvelous.entity.ability.EntityTag;
import jx.marvelous.item.MarvelousItems;
import jx.marvelous.item.gear.ItemCostume;
import jx.marvelous.item.suit.BaseStats;
import jx.marvelous.item.suit.ItemBaseSuit;
import jx.marvelous.player.ExtendedPlayer;
import jx.marvelous.player.MarvelousInventory;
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

public class ItemDaredevilSuit extends ItemBaseSuit
{
	/** Item Managers **/
	public static final String billyClubNBT = "BillyClub";
	
	/** Ability Managers **/
	public static final String assaultAndBatteryNBT = "AssaultAndBattery";
	/**
	 * Counted in onArmorTick calls: the state is active while the counter is below 180, and a
	 * pulse fires at 0, 10, ... 170, so one activation gives 18 pulses.
	 */
	public static final int assaultAndBatteryDuration = 180;
	public static final String manWithoutFearNBT = "ManWithoutFear";
	/**
	 * Man Without Fear stays active for 500 onArmorTick calls after manWithoutFear sets its
	 * counter to zero.
	 */
	public static final int manWithoutFearDuration = 500;
	public static final String radarSenseNBT = "RadarSense";
	/**
	 * The counter rises from 0 to 600 and fires on the next call, so Radar Sense repeats every 601
	 * calls while the suit is worn.
	 */
	public static final int radarSenseCD = 600;

	public ItemDaredevilSuit(String itemName)
	{
		super(itemName);
		this.func_77655_b(itemName);
		this.func_77637_a(Marvelous.tabMarvelous);
		this.func_111206_d("Marvelous:" + itemName);
		// Each value is the threshold that the matching "AbilityNCooldown" stored value must reach
		// before that ability runs; the ability then sets the stored value back to 0.
		this.ability1CD = 40;
		this.ability2CD = 60;
		this.ability3CD = 120;
		this.ability4CD = 200;
		this.ability5CD = 160;
		this.baseStats = BaseStats.daredevil;
	}
	
	@Override
	public String getArmorTexture(ItemStack stack, Entity entity, int slot, String type)
    {
		// Falls back to this item's own name; it is replaced only when the equipped costume
		// belongs to the same character name.
		String costumeName = this.field_77774_bZ;
		if(entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer)entity;
			ExtendedPlayer extPlayer = ExtendedPlayer.get(player);
			if(extPlayer != null)
			{
				MarvelousInventory playerInv = ExtendedPlayer.get(player).inventory;
				if(playerInv != null)
				{
					ItemStack costume = playerInv.getCostume();
					if(costume != null && costume.func_77973_b() instanceof ItemCostume)
					{
						if(((ItemCostume)costume.func_77973_b()).getCharacterName().equals(this.field_77774_bZ))
							costumeName = ((ItemCostume)costume.func_77973_b()).getCostumeName();
					}
				}
			}
			// While either timed ability is active, the "_no_club" variant is used, e.g. costume
			// "x" becomes "x_no_club.png".
			if(isAssaultAndBatteryActive(player) || isManWithoutFearActive(player))
				costumeName = costumeName + "_no_club";
		}
		// Slot 2 ignores the Invisible flag and always gets the costume texture; other slots
		// switch to the invisible texture when the flag is set.
		if(stack.func_77942_o() && slot != 2)
		{
			boolean invisible = stack.func_77978_p().func_74767_n("Invisible");
			if(invisible)
				return "Marvelous:textures/items/suit/invisible.png";
			else
				return "Marvelous:textures/items/suit/" + costumeName + ".png";
		}
        return "Marvelous:textures/items/suit/" + costumeName + ".png";
    }
	
	@Override
	public int getAttackSpeed(EntityPlayer player, ItemStack suit)
	{
		// The int cast truncates, e.g. 15 becomes 7. A lower value lets brawler pass its cooldown
		// check sooner.
		if(isManWithoutFearActive(player))
			return (int)(super.getAttackSpeed(player, suit) * 0.5F);
		return super.getAttackSpeed(player, suit);
	}
	
	@Override
	public int getPhysicalDamage(EntityPlayer player, ItemStack suit)
	{
		if(isManWithoutFearActive(player))
			return (int)(super.getPhysicalDamage(player, suit) * 1.5F);
		return super.getPhysicalDamage(player, suit);
	}
	
	@Override
	public int getMovementSpeed(EntityPlayer player, ItemStack suit)
	{
		if(isManWithoutFearActive(player))
			return (int)(super.getMovementSpeed(player, suit) * 1.4F);
		return super.getMovementSpeed(player, suit);
	}
	
	@Override
	public int movementMode(EntityPlayer player)
	{
		return 2;
	}
	
	@Override
	public Item getUniqueWeapon(EntityPlayer player)
	{
		ItemStack suit = PlayerUtils.wornSuit(player);
		// Null is returned only when the worn Daredevil suit has tags and its BillyClub flag is
		// false. A missing or different suit still yields the club item.
		if(suit != null && suit.func_77973_b() instanceof ItemDaredevilSuit)
		{
			if(suit.func_77942_o())
			{
				boolean billyClub = suit.func_77978_p().func_74767_n(ItemDaredevilSuit.billyClubNBT);
				if(!billyClub)
					return null;
			}
		}
		return MarvelousItems.itemBillyClub;
	}
	
	@Override
	public void setTags(ItemStack stack, World world)
	{
		// Runs only on a stack without tags, so it never overwrites counters on later calls. The
		// counters start at their limits, leaving both timed states off and making Radar Sense
		// fire on the first eligible tick.
		if(!stack.func_77942_o())
		{
			super.setTags(stack, world);
			stack.func_77978_p().func_74757_a(ItemDaredevilSuit.billyClubNBT, true);
			stack.func_77978_p().func_74768_a(ItemDaredevilSuit.assaultAndBatteryNBT, ItemDaredevilSuit.assaultAndBatteryDuration);
			stack.func_77978_p().func_74768_a(ItemDaredevilSuit.manWithoutFearNBT, ItemDaredevilSuit.manWithoutFearDuration);
			stack.func_77978_p().func_74768_a(ItemDaredevilSuit.radarSenseNBT, ItemDaredevilSuit.radarSenseCD);
		}
	}
	
	@Override
	public void func_77663_a(ItemStack stack, World world, Entity entity, int itemSlot, boolean isHeld)
	{
		// Ensures the tags exist before the parent update reads them.
		setTags(stack, world);
		
		super.func_77663_a(stack, world, entity, itemSlot, isHeld);
	}
	
	@Override
	public void onArmorTick(World world, EntityPlayer player, ItemStack stack)
	{
		// Tags must exist before the counters below are read from this stack.
		setTags(stack, world);
		
		super.onArmorTick(world, player, stack);
		
		// The counters come from this stack, but they only advance when the worn suit is a
		// Daredevil suit.
		ItemStack suit = PlayerUtils.wornSuit(player);
		int assaultAndBattery = stack.func_77978_p().func_74762_e(ItemDaredevilSuit.assaultAndBatteryNBT);
		int manWithoutFear = stack.func_77978_p().func_74762_e(ItemDaredevilSuit.manWithoutFearNBT);
		int radarSense = stack.func_77978_p().func_74762_e(ItemDaredevilSuit.radarSenseNBT);
		
		if(suit != null && suit.func_77973_b() instanceof ItemDaredevilSuit)
		{
			if(!world.field_72995_K)
			{
				// The pulse check runs before the increment, so the call that starts at 0 hits at
				// once.
				if(assaultAndBattery < ItemDaredevilSuit.assaultAndBatteryDuration)
				{
					if(assaultAndBattery % 10 == 0)
						assaultAndBattery(player);
					assaultAndBattery++;
				}
				if(manWithoutFear < ItemDaredevilSuit.manWithoutFearDuration)
					manWithoutFear++;
				if(radarSense < ItemDaredevilSuit.radarSenseCD)
				{
					radarSense++;
				}
				else
				{
					radarSense(player);
					radarSense = 0;
				}
			}
			
			stack.func_77978_p().func_74768_a(ItemDaredevilSuit.assaultAndBatteryNBT, assaultAndBattery);
			stack.func_77978_p().func_74768_a(ItemDaredevilSuit.manWithoutFearNBT, manWithoutFear);
			stack.func_77978_p().func_74768_a(ItemDaredevilSuit.radarSenseNBT, radarSense);
		}
	}
	
	/** Returns if Assault And Battery is active **/
	public boolean isAssaultAndBatteryActive(EntityPlayer player)
	{
		ItemStack suit = PlayerUtils.wornSuit(player);
		if(suit != null && suit.func_77942_o())
		{
			int assaultAndBattery = suit.func_77978_p().func_74762_e(assaultAndBatteryNBT);
			// Any value below the duration counts as active, including the 0 that abilityFour
			// writes.
			return (assaultAndBattery < ItemDaredevilSuit.assaultAndBatteryDuration);
		}
		return false;
	}
	
	/** Returns if Man Without Fear is active **/
	public boolean isManWithoutFearActive(EntityPlayer player)
	{
		ItemStack suit = PlayerUtils.wornSuit(player);
		if(suit != null && suit.func_77942_o())
		{
			int manWithoutFear = suit.func_77978_p().func_74762_e(manWithoutFearNBT);
			return (manWithoutFear < ItemDaredevilSuit.manWithoutFearDuration);
		}
		return false;
	}
	
	/** Returns if the target is marked **/
	public boolean isTargetMarked(EntityLivingBase target, EntityPlayer player)
	{
		// Looks for tags within 5 blocks of the target's box. A tag only counts if it is type 1,
		// points at this target and is owned by this player, matching what markTarget creates.
		AxisAlignedBB searchBox = target.field_70121_D.func_72314_b(5.0D, 5.0D, 5.0D);
		List<EntityTag> entities = player.field_70170_p.func_72872_a(EntityTag.class, searchBox);
		if(!entities.isEmpty())
		{
			for(EntityTag entity : entities)
			{
				if(entity != null && entity.getTarget().equals(target) && entity.getOwner().equals(player) 
						&& entity.getType() == 1)
					return true;
			}
		}
		return false;
	}
	
	/**
	 * Basic attacks are blocked only during Assault and Battery. Man Without Fear changes how they
	 * hit rather than stopping them.
	 */
	@Override
	public void basicAttack(EntityPlayer player)
	{ if(!isAssaultAndBatteryActive(player)) brawler(player); }
	
	@Override
	public void abilityOne(EntityPlayer player)
	{ if(!isAssaultAndBatteryActive(player) && !isManWithoutFearActive(player)) clubToss(player); }
	
	@Override
	public void abilityTwo(EntityPlayer player)
	{ if(!isAssaultAndBatteryActive(player) && !isManWithoutFearActive(player)) apprehend(player); }
	
	/**
	 * Like basicAttack, Motion to Strike stays usable during Man Without Fear.
	 */
	@Override
	public void abilityThree(EntityPlayer player)
	{ if(!isAssaultAndBatteryActive(player)) motionToStrike(player); }
	
	@Override
	public void abilityFour(EntityPlayer player)
	{
		ItemStack suit = PlayerUtils.wornSuit(player);
		if(suit != null && suit.func_77942_o())
		{
			int assaultAndBatteryCD = suit.func_77978_p().func_74762_e("Ability4Cooldown");
			// Starts only if neither timed state is running. Zeroing the counter hands the attack
			// work to the pulses in onArmorTick.
			if(assaultAndBatteryCD >= this.ability4CD && !isAssaultAndBatteryActive(player) && !isManWithoutFearActive(player))
			{
				MarvelousUtils.swingFist(player);
				Marvelous.proxy.playSound(player, "marvelous:daredevil_assault_and_battery", 1.0F, 1.0F);
				suit.func_77978_p().func_74768_a("Ability4Cooldown", 0);
				suit.func_77978_p().func_74768_a(ItemDaredevilSuit.assaultAndBatteryNBT, 0);
			}
		}
	};
	
	@Override
	public void abilityFive(EntityPlayer player)
	{ if(!isAssaultAndBatteryActive(player) && !isManWithoutFearActive(player)) manWithoutFear(player); }
	
	/** Brawler **/
	public void brawler(EntityPlayer player)
	{
		ItemStack suit = PlayerUtils.wornSuit(player);
		if(suit != null && suit.func_77942_o())
		{
			int brawlerCD = suit.func_77978_p().func_74762_e("BasicAttackCooldown");
			// getAttackSpeed acts as the cooldown threshold here, so the halved value under Man
			// Without Fear makes attacks come twice as often.
			if(brawlerCD >= this.getAttackSpeed(player, suit))
			{
				float damage = this.getPhysicalDamage(player, suit);
				// All brawler damage is divided by this, e.g. 12 physical damage deals 3, or 6 on
				// a marked target at max rank.
				float damageModifier = 4.0F;
				if(isManWithoutFearActive(player))
				{
					boolean playSound = false;
					// Under Man Without Fear the attack sweeps every valid entity within 2 blocks
					// sideways of the player's box. Only those whose angle from Math.acos falls
					// under the cone limit are hit.
					AxisAlignedBB searchBox = player.field_70121_D.func_72314_b(2.0D, 0.0D, 2.0D);
					List<Entity> entities = player.field_70170_p.func_72872_a(Entity.class, searchBox);
					if(!entities.isEmpty())
					{
						for(Entity entity : entities)
						{
							if(MarvelousUtils.isValidTarget(player, entity))
							{
								Vec3 playerEyes = Vec3.func_72443_a(player.field_70165_t, player.field_70163_u + (double)player.func_70047_e(), player.field_70161_v);
								Vec3 entityPos = Vec3.func_72443_a(entity.field_70165_t, entity.field_70163_u + entity.func_70042_X(), entity.field_70161_v);
								Vec3 vec = playerEyes.func_72444_a(entityPos);
								double angle = Math.acos(vec.func_72430_b(player.func_70040_Z()) / vec.func_72433_c());
								if(angle < 0.9424778335276408D)
								{
									float targetDamage = damage;
									if(entity instanceof EntityLivingBase)
									{
										EntityLivingBase living = (EntityLivingBase)entity;
										// Each struck living target separately rolls a 35% chance
										// of Vulnerability for 20 ticks at amplifier 0.
										if(this.random.nextFloat() < 0.35F)
											living.func_70690_d(new PotionEffect(MarvelousPotion.potionVulnerability.field_76415_H, 20, 0, true));
										if(isMaxRank(suit) && isTargetMarked(living, player))
											targetDamage *= 2;
									}
									playSound = true;
									entity.func_70097_a(MarvelousDamageSource.causeMarvelousDamage(player), targetDamage / damageModifier);
								}
							}
						}
					}
					// The sound plays once per swing, however many entities were hit.
					if(playSound)
						player.field_70170_p.func_72956_a(player, "marvelous:daredevil_staff_hit", 1.0F, 1.0F);
				}
				else
				{
					// Outside Man Without Fear only the single entity found within 2.5 reach is
					// hit.
					Entity targetEntity = MarvelousUtils.getTargetEntity(player.field_70170_p, player, 0.0D, 2.5D, 0.0F);
					if(MarvelousUtils.isValidTarget(player, targetEntity))
					{
						if(targetEntity instanceof EntityLivingBase)
						{
							EntityLivingBase living = (EntityLivingBase)targetEntity;
							if(this.random.nextFloat() < 0.35F)
								living.func_70690_d(new PotionEffect(MarvelousPotion.potionVulnerability.field_76415_H, 20, 0, true));
							if(isMaxRank(suit) && isTargetMarked(living, player))
								damage *= 2;
						}
						player.field_70170_p.func_72956_a(targetEntity, "marvelous:daredevil_hit", 1.0F, 1.0F);
						targetEntity.func_70097_a(MarvelousDamageSource.causeMarvelousDamage(player), damage / damageModifier);
					}
				}
				// The swing and the cooldown reset happen even when nothing was hit.
				MarvelousUtils.swingFist(player);
				suit.func_77978_p().func_74768_a("BasicAttackCooldown", 0);
			}
		}
	}
	
	/** Club Toss **/
	public void clubToss(EntityPlayer player)
	{
		ItemStack suit = PlayerUtils.wornSuit(player);
		if(suit != null && suit.func_77942_o())
		{
			int clubTossCD = suit.func_77978_p().func_74762_e("Ability1Cooldown");
			// A billy club must be held, because throwing it removes it from the current slot.
			if(clubTossCD >= this.ability1CD && player.func_71045_bC() != null && 
					player.func_71045_bC().func_77973_b() instanceof ItemBillyClub)
			{
				EntityBillyClub billyClub = new EntityBillyClub(player.field_70170_p, player, getAdjustedPhysicalDamage(player, suit, 1.2F));
				player.field_70170_p.func_72838_d(billyClub);
				player.field_70170_p.func_72956_a(player, "marvelous:daredevil_club_toss", 1.0F, 1.0F);
				player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, (ItemStack)null);
				MarvelousUtils.swingFist(player);
				suit.func_77978_p().func_74768_a("Ability1Cooldown", 0);
				// Clearing the flag makes getUniqueWeapon return null until something sets
				// BillyClub true again.
				suit.func_77978_p().func_74757_a(billyClubNBT, false);
			}
		}
	}
	
	/** Apprehend **/
	public void apprehend(EntityPlayer player)
	{
		ItemStack suit = PlayerUtils.wornSuit(player);
		if(suit != null && suit.func_77942_o())
		{
			int apprehendCD = suit.func_77978_p().func_74762_e("Ability2Cooldown");
			// Also needs the club in hand, though unlike clubToss the club is kept.
			if(apprehendCD >= this.ability2CD && player.func_71045_bC() != null && 
					player.func_71045_bC().func_77973_b() instanceof ItemBillyClub)
			{
				EntityDaredevilCableLine cableLine = new EntityDaredevilCableLine(player.field_70170_p, player, 0.0F, 1.2F);
				player.field_70170_p.func_72838_d(cableLine);
				player.field_70170_p.func_72956_a(player, "marvelous:daredevil_apprehend", 1.0F, 1.0F);
				MarvelousUtils.swingFist(player);
				suit.func_77978_p().func_74768_a("Ability2Cooldown", 0);
			}
		}
	}

	/** Motion to Strike **/
	public void motionToStrike(EntityPlayer player)
	{
		ItemStack suit = PlayerUtils.wornSuit(player);
		if(suit != null && suit.func_77942_o())
		{
			int motionToStrikeCD = suit.func_77978_p().func_74762_e("Ability3Cooldown");
			if(motionToStrikeCD >= this.ability3CD)
			{
				Entity targetEntity = MarvelousUtils.getTargetEntity(player.field_70170_p, player, 0.0D, 2.5D, 0.0F);
				if(MarvelousUtils.isValidTarget(player, targetEntity))
				{
					player.field_70170_p.func_72956_a(player, "marvelous:daredevil_motion_to_strike", 1.0F, 1.0F);
					float leapAmount = -1.2F;
					// The yaw in degrees is converted to radians. With yaw 0 the result is x = 0
					// and z = -1.2, plus 0.5 added to the current vertical motion.
					player.field_70159_w = -Math.sin(player.field_70177_z * (float)Math.PI / 180.0F) * leapAmount;
					player.field_70181_x += 0.5D;
					player.field_70179_y = Math.cos(player.field_70177_z * (float)Math.PI / 180.0F) * leapAmount;
					// The new motion is also sent to the player's client in a velocity packet.
					if(player instanceof EntityPlayerMP)
					{
						EntityPlayerMP mp = (EntityPlayerMP)player;
						mp.field_71135_a.func_147359_a(new S12PacketEntityVelocity(mp.func_145782_y(), 
								mp.field_70159_w, mp.field_70181_x, mp.field_70179_y));
					}
					// The leap and the hit share one valid-target check; with no target, neither
					// happens.
					targetEntity.func_70097_a(MarvelousDamageSource.causeMarvelousDamage(player), getAdjustedPhysicalDamage(player, suit, 0.8F));
					if(targetEntity instanceof EntityLivingBase)
					{
						EntityLivingBase living = (EntityLivingBase)targetEntity;
						if(this.random.nextFloat() < 0.35F)
							living.func_70690_d(new PotionEffect(MarvelousPotion.potionVulnerability.field_76415_H, 20, 0, true));
					}
				}
				// Sits outside the target check, so a miss still uses up the cooldown.
				suit.func_77978_p().func_74768_a("Ability3Cooldown", 0);
			}
		}
	}
	
	/** Assault and Battery **/
	public void assaultAndBattery(EntityPlayer player)
	{
		ItemStack suit = PlayerUtils.wornSuit(player);
		// Called by onArmorTick for each pulse; with no club in hand, that pulse does nothing.
		if(suit != null && player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() 
				instanceof ItemBillyClub)
		{
			// Full 1.8-scaled damage per pulse, without brawler's divide by 4. Marked targets at
			// max rank take double.
			float damage = this.getAdjustedPhysicalDamage(player, suit, 1.8F);
			boolean playSound = false;
			AxisAlignedBB searchBox = player.field_70121_D.func_72314_b(1.5D, 0.0D, 1.5D);
			List<Entity> entities = player.field_70170_p.func_72872_a(Entity.class, searchBox);
			if(!entities.isEmpty())
			{
				for(Entity entity : entities)
				{
					if(MarvelousUtils.isValidTarget(player, entity))
					{						
						Vec3 playerEyes = Vec3.func_72443_a(player.field_70165_t, player.field_70163_u + (double)player.func_70047_e(), player.field_70161_v);
						Vec3 entityPos = Vec3.func_72443_a(entity.field_70165_t, entity.field_70163_u + entity.func_70042_X(), entity.field_70161_v);
						Vec3 vec = playerEyes.func_72444_a(entityPos);
						double angle = Math.acos(vec.func_72430_b(player.func_70040_Z()) / vec.func_72433_c());
						// This cone limit is wider than brawler's, over a narrower 1.5 block area
						// around the player.
						if(angle < 1.099557410031076D)
						{
							float targetDamage = damage;
							if(entity instanceof EntityLivingBase)
							{
								EntityLivingBase living = (EntityLivingBase)entity;
								if(isMaxRank(suit) && isTargetMarked(living, player))
									targetDamage *= 2;
							}
							playSound = true;
							entity.func_70097_a(MarvelousDamageSource.causeMarvelousDamage(player), targetDamage);								
						}
					}
				}
			}
			if(playSound)
				player.field_70170_p.func_72956_a(player, "marvelous:daredevil_nunchuck_hit", 1.0F, 1.0F);
			MarvelousUtils.swingFist(player);
		}
	}
	
	/** Man Without Fear **/
	public void manWithoutFear(EntityPlayer player)
	{
		ItemStack suit = PlayerUtils.wornSuit(player);
		if(suit != null && suit.func_77942_o())
		{
			int manWithoutFearCD = suit.func_77978_p().func_74762_e("Ability5Cooldown");
			int manWithoutFear = suit.func_77978_p().func_74762_e(manWithoutFearNBT);
			// The previous Man Without Fear must have fully run out as well as the cooldown being
			// ready, so it cannot be restarted early.
			if(manWithoutFearCD >= this.ability5CD && manWithoutFear >= ItemDaredevilSuit.manWithoutFearDuration)
			{
				player.field_70170_p.func_72956_a(player, "marvelous:daredevil_man_without_fear", 1.0F, 1.0F);
				suit.func_77978_p().func_74768_a("Ability5Cooldown", 0);
				suit.func_77978_p().func_74768_a(manWithoutFearNBT, 0);
			}
		}
	}
	
	/** Radar Sense: marks valid targets in range **/
	public void radarSense(EntityPlayer player)
	{
		ItemStack suit = PlayerUtils.wornSuit(player);
		// Only a max-rank suit marks anything, though the counter in onArmorTick keeps cycling
		// regardless.
		if(suit != null && isMaxRank(suit))
		{
			boolean playSound = false;
			double range = this.getRange(player, suit);
			AxisAlignedBB searchBox = player.field_70121_D.func_72314_b(range, range, range);
			List<EntityLivingBase> entities = player.field_70170_p.func_72872_a(EntityLivingBase.class, searchBox);
			if(!entities.isEmpty())
			{
				for(EntityLivingBase entity: entities)
				{
					// Targets that already carry this player's tag are skipped, so repeated pulses
					// do not stack tags.
					if(MarvelousUtils.isValidTarget(player, entity) && !isTargetMarked(entity, player))
					{
						markTarget(player, entity);
						playSound = true;
					}
				}
			}
			// One sound per sweep, and only if at least one new target was marked.
			if(playSound)
				Marvelous.proxy.playSound(player, "marvelous:daredevil_radar_sense", 0.5F, 1.0F);
		}
	}
	
	/** Marks the target for radarSense() **/
	public void markTarget(EntityPlayer player, EntityLivingBase target)
	{
		// Type 1 is the value isTargetMarked checks for; the 10 is passed on unchanged to
		// EntityTag.
		EntityTag tag = new EntityTag(player.field_70170_p, player, target, 1, 10);
		player.field_70170_p.func_72838_d(tag);
	}
}
