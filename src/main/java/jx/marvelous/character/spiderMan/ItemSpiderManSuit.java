package jx.marvelous.character.spiderMan;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import jx.marvelous.Marvelous;
import jx.marvelous.MarvelousDamageSource;
import jx.marvelous.MarvelousUtils;
import jx.marvelous.character.hulk.EntityBoulder;
import jx.marvelous.gui.GuiAbilityDisplay;
import jx.marvelous.item.suit.BaseStats;
import jx.marvelous.item.suit.ItemBaseSuit;
import jx.marvelous.player.PlayerUtils;

import net.minecraft.client.gui.Gui;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.network.play.server.S12PacketEntityVelocity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;

public class ItemSpiderManSuit extends ItemBaseSuit
{
	/** The NBT tag for the Spider-Sense cooldown */
	public static final String spiderSenseNBT = "SpiderSense";
	/** The duration of the Spider-Sense cooldown */
	public static final int spiderSenseCD = 20 * 20;
	/** The duration of the Spider-Sense dodge */
	public static final int spiderSenseDuration = 5 * 20;
	
	public ItemSpiderManSuit(String unlocalizedName)
	{
		super(unlocalizedName);
		
		this.func_77655_b(unlocalizedName);
		this.func_77637_a(Marvelous.tabMarvelous);
		this.func_111206_d("Marvelous:" + unlocalizedName);
		
		// set ability cooldowns
		this.ability1CD = 4 * 20;
		// Cooldowns are in ticks at 20 per second; for example, 6 * 20 = 120 ticks is 6 seconds.
		this.ability2CD = 6 * 20;
		this.ability3CD = 9 * 20;
		this.ability4CD = 15 * 20;
		this.ability5CD = 25 * 20;
		
		this.baseStats = BaseStats.spider_man;
	}
	
	/**
	 * Displays additional abilities above the hotbar
	 */
	@Override
	@SideOnly(Side.CLIENT)
	public void renderAbilityIcons(EntityPlayer player, GuiAbilityDisplay gui, int posX, int posY)
	{
		// render Spider-Sense if active
		if(isSpiderSenseActive(player))
		{
			gui.minecraft.func_110434_K().func_110577_a(getAbilityIcons());
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
			// The icon sits on the opposite side depending on hudLeft. It is a 16x16 cell at u 80
			// of a 112x16 texture.
			Gui.func_146110_a(posX + (Marvelous.hudLeft ? 5 : -123), posY + 4, 80, 0, 16, 16, 112F, 16F);
		}
		
		// render standard abilities last so they are displayed on top
		super.renderAbilityIcons(player, gui, posX, posY);
	}
	
	/**
	 * Gets the dodge chance for players wearing this suit
	 */
	@Override
	public int getDodgeChance(EntityPlayer player, ItemStack suit)
	{
		// 100% dodge chance if Spider-Sense active
		if(isSpiderSenseActive(player)) return 100;

		return super.getDodgeChance(player, suit);
	}
	
	/**
	 * Gets the movement mode of this suit
	 */
	@Override
	public int movementMode(EntityPlayer player)
	{
		return 4;
	}
	
	/**
	 * Sets NBT tags
	 */
	@Override
	public void setTags(ItemStack itemstack, World world)
	{
		if(!itemstack.func_77942_o())
		{
			super.setTags(itemstack, world);
			
			// New stacks start with the counter at its cap, so Spider-Sense is not active when the
			// suit is first made.
			itemstack.func_77978_p().func_74768_a(spiderSenseNBT, spiderSenseCD);
		}
	}
	
	/**
	 * Called each tick while this item is held in a player's inventory
	 */
	@Override
	public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean selected)
	{
		setTags(itemstack, world);

		super.func_77663_a(itemstack, world, entity, slot, selected);
	}
	
	/**
	 * Called each tick while this item is worn in a player's armor slot
	 */
	@Override
	public void onArmorTick(World world, EntityPlayer player, ItemStack itemstack)
	{
		// Tags must exist before the Spider-Sense counter is read below. setTags only writes when
		// the stack has no tag yet.
		setTags(itemstack, world);
		
		super.onArmorTick(world, player, itemstack);
		
		ItemStack suit = PlayerUtils.wornSuit(player);
		int spiderSense = itemstack.func_77978_p().func_74762_e(spiderSenseNBT);
		
		if(suit != null && suit.func_77973_b() instanceof ItemSpiderManSuit)
		{
			// update Spider-Sense cooldown on server
			if(!world.field_72995_K && spiderSense < spiderSenseCD) spiderSense++;
			itemstack.func_77978_p().func_74768_a(spiderSenseNBT, spiderSense);
		}
	}
	
	/**
	 * Gets if the player has GetWrecked active
	 */
	public boolean isGetWreckedActive(EntityPlayer player)
	{
		// The player's box is grown by 2.5 blocks on each axis. A GetWrecked entity farther away
		// does not count, even if the player owns it.
		AxisAlignedBB area = player.field_70121_D.func_72314_b(2.5, 2.5, 2.5);
		List<EntityGetWrecked> entities = player.field_70170_p.func_72872_a(EntityGetWrecked.class, area);
		if(!entities.isEmpty())
		{
			for(EntityGetWrecked entity : entities)
			{
				if(entity != null && entity.getOwner().equals(player)) return true;
			}
		}
		return false;
	}
	
	/**
	 * Gets if the player has WebBarrage active
	 */
	public boolean isWebBarrageActive(EntityPlayer player)
	{
		// Same 2.5-block search as isGetWreckedActive. Only spins owned by this player count.
		AxisAlignedBB area = player.field_70121_D.func_72314_b(2.5, 2.5, 2.5);
		List<EntitySpiderManSpin> entities = player.field_70170_p.func_72872_a(EntitySpiderManSpin.class, area);
		if(!entities.isEmpty())
		{
			for(EntitySpiderManSpin entity : entities)
			{
				if(entity != null && entity.getOwner().equals(player)) return true;
			}
		}
		return false;
	}
	
	/**
	 * Gets if the player has Spider-Sense active
	 */
	public boolean isSpiderSenseActive(EntityPlayer player)
	{
		ItemStack suit = PlayerUtils.wornSuit(player);
		if(suit != null && suit.func_77942_o())
		{
			int spiderSense = suit.func_77978_p().func_74762_e(ItemSpiderManSuit.spiderSenseNBT);
			// Active while the counter is below 100 ticks. A fresh suit starts at 400, so
			// Spider-Sense is off until onAttacked zeroes it. This reads the worn suit, not the
			// stack being ticked.
			return spiderSense < ItemSpiderManSuit.spiderSenseDuration;
		}
		else return false;
	}
	
	/**
	 * Overridden so abilities can't be used while WebBarrage or GetWrecked is active
	 */
	@Override
	public void basicAttack(EntityPlayer player)
	{
		// All six attacks are blocked while a WebBarrage or GetWrecked entity owned by this player
		// is within 2.5 blocks of them.
		if(!this.isWebBarrageActive(player) && !this.isGetWreckedActive(player)) this.spiderFu(player);
	}
	@Override
	public void abilityOne(EntityPlayer player)
	{
		if(!this.isWebBarrageActive(player) && !this.isGetWreckedActive(player)) this.thwip(player);
	}
	@Override
	public void abilityTwo(EntityPlayer player)
	{
		if(!this.isWebBarrageActive(player) && !this.isGetWreckedActive(player)) this.webZip(player);
	}
	@Override
	public void abilityThree(EntityPlayer player)
	{
		if(!this.isWebBarrageActive(player) && !this.isGetWreckedActive(player)) this.webSling(player);
	}
	@Override
	public void abilityFour(EntityPlayer player)
	{
		if(!this.isWebBarrageActive(player) && !this.isGetWreckedActive(player)) this.webBarrage(player);
	}
	@Override
	public void abilityFive(EntityPlayer player)
	{
		if(!this.isWebBarrageActive(player) && !this.isGetWreckedActive(player)) this.getWrecked(player);
	}
	
	// basic attack
	
	/**
	 * Uses the player's web-shooters as a short-range melee weapon or webball weapon if crouching.
	 */
	public void spiderFu(EntityPlayer player)
	{
		ItemStack suit = PlayerUtils.wornSuit(player);
		int spiderFuCD;
		
		// check cooldown to avoid spamming abilities
		if(suit != null && suit.func_77942_o())
		{
			spiderFuCD = suit.func_77978_p().func_74762_e("BasicAttackCooldown");
			if(spiderFuCD >= this.getAttackSpeed(player, suit))
			{
				// initialize variables
				boolean web = player.func_70093_af();
				// Melee reach is 2.5 blocks. A missed punch still swings and resets the cooldown
				// below.
				Entity targetEntity = MarvelousUtils.getTargetEntity(player.field_70170_p, player, 0.0D, 2.5D, 0.0F);
				float damage = this.getPhysicalDamage(player, suit);
				// Crouching fires a web ball for a quarter of the physical damage; otherwise the
				// target takes a third. For example, 12 damage gives 3 for the web ball and 4 for
				// a punch.
				float damageModifier = web ? 4.0F : 3.0F;
				
				if(web)
				{
					// spawn web ball
					EntityWebBall webBall = new EntityWebBall(player.field_70170_p, player, damage / damageModifier, 0);
					player.field_70170_p.func_72838_d(webBall);
					player.field_70170_p.func_72956_a(player, "marvelous:spider_man_thwip", 1.0F, 1.0F);
				}
				else
				{	
					// attack target
					if(MarvelousUtils.isValidTarget(player, targetEntity))
					{
						targetEntity.func_70097_a(MarvelousDamageSource.causeMarvelousDamage(player), damage / damageModifier);
					}
				}
				
				// visuals
				MarvelousUtils.swingFist(player);
				
				// reset cooldown
				suit.func_77978_p().func_74768_a("BasicAttackCooldown", 0);
			}
		}
	}

	// abilities
	
	/**
	 * Shoots three webballs in a spread.
	 */
	public void thwip(EntityPlayer player)
	{
		ItemStack suit = PlayerUtils.wornSuit(player);
		int thwipCD, spreadModifier;
		double xMotion, zMotion, spread;
		EntityWebBall webBall;
		
		// check cooldown to avoid spamming abilities
		if(suit != null && suit.func_77942_o())
		{
			thwipCD = suit.func_77978_p().func_74762_e("Ability1Cooldown");
			if(thwipCD >= this.ability1CD)
			{
				// spawn web balls
				for(int i = -1; i <= 1; i++)
				{
					webBall = new EntityWebBall(player.field_70170_p, player, this.getAdjustedPhysicalDamage(player, suit, 0.8F), 1);
					spreadModifier = i;
					spread = 0.4D * spreadModifier;
					// This adds a sideways offset to each web ball's motion. i runs -1, 0, 1,
					// giving offsets of -0.4, 0 and +0.4, so only the middle ball keeps its launch
					// direction. The sound pitch runs 0.8, 0.9, 1.0 in the same order.
					xMotion = Math.cos(Math.toRadians(player.field_70759_as)) * spread;
					zMotion = Math.sin(Math.toRadians(player.field_70759_as)) * spread;
					webBall.field_70159_w += xMotion;
					webBall.field_70179_y += zMotion;
					player.field_70170_p.func_72838_d(webBall);
					player.field_70170_p.func_72956_a(player, "marvelous:spider_man_thwip", 0.5F, 0.9F + 0.1F * i);
				}
				
				// visuals
				MarvelousUtils.swingFist(player);
				
				// reset cooldown
				suit.func_77978_p().func_74768_a("Ability1Cooldown", 0);
			}
		}
	}
	
	/**
	 * Fires a web line.
	 */
	public void webZip(EntityPlayer player)
	{
		ItemStack suit = PlayerUtils.wornSuit(player);
		int webZipCD;
		EntityWebLine webLine;
		
		// check cooldown to avoid spamming abilities
		if(suit != null && suit.func_77942_o())
		{
			webZipCD = suit.func_77978_p().func_74762_e("Ability2Cooldown");
			if(webZipCD >= this.ability2CD)
			{
				// spawn web line
				webLine = new EntityWebLine(player.field_70170_p, player, 2.0F);
				player.field_70170_p.func_72838_d(webLine);
				player.field_70170_p.func_72956_a(player, "marvelous:spider_man_web_zip", 1.0F, 1.0F);
				
				// visuals
				MarvelousUtils.swingFist(player);
				
				// reset cooldown
				suit.func_77978_p().func_74768_a("Ability2Cooldown", 0);
			}
		}
	}
	
	/**
	 * Leaps back if on the ground and slings a boulder.
	 */
	public void webSling(EntityPlayer player)
	{
		ItemStack suit = PlayerUtils.wornSuit(player);
		int webSlingCD;
		EntityBoulder boulder;
		
		// check cooldown to avoid spamming abilities
		if(suit != null && suit.func_77942_o())
		{
			webSlingCD = suit.func_77978_p().func_74762_e("Ability3Cooldown");
			if(webSlingCD >= this.ability3CD)
			{
				// leap away if on ground
				if(player.field_70122_E)
				{
					float leapAmount = -1.5F;
					// Facing is (-sin yaw, cos yaw), so a factor of -1.5 launches the player
					// backwards at speed 1.5. X and Z are replaced, not added to, while 0.5 is
					// added to the existing Y motion.
					player.field_70159_w = -(Math.sin(player.field_70177_z * (float)Math.PI / 180.0F)) * leapAmount;
					player.field_70181_x += 0.5D;
					player.field_70179_y = Math.cos(player.field_70177_z * (float)Math.PI / 180.0F) * leapAmount;
					
					// send velocity to player so it aligns with server
					if(player instanceof EntityPlayerMP)
					{
						EntityPlayerMP mp = (EntityPlayerMP) player;
						mp.field_71135_a.func_147359_a(new S12PacketEntityVelocity(mp.func_145782_y(), mp.field_70159_w, mp.field_70181_x, mp.field_70179_y));
					}
				}
				
				// spawn boulder
				boulder = new EntityBoulder(player.field_70170_p, player, this.getAdjustedPhysicalDamage(player, suit, 1.4F), true);
				player.field_70170_p.func_72838_d(boulder);
				player.field_70170_p.func_72956_a(player, "marvelous:spider_man_web_sling", 1.0F, 1.0F);
				
				// visuals
				MarvelousUtils.swingFist(player);
				
				// reset cooldown
				suit.func_77978_p().func_74768_a("Ability3Cooldown", 0);
			}
		}
	}
	
	/**
	 * Spawns a web barrage spin above the player.
	 */
	public void webBarrage(EntityPlayer player)
	{
		ItemStack suit = PlayerUtils.wornSuit(player);
		int webBarrageCD, duration = 40;
		EntitySpiderManSpin webBarrage;
		
		// check cooldown to avoid spamming abilities
		if(suit != null && suit.func_77942_o())
		{
			webBarrageCD = suit.func_77978_p().func_74762_e("Ability4Cooldown");
			if(webBarrageCD >= this.ability4CD)
			{
				// spawn web barrage
				webBarrage = new EntitySpiderManSpin(player.field_70170_p, player, duration);
				// The spin is placed 3 blocks above the player and lasts 40 ticks (2 seconds).
				webBarrage.func_70012_b(player.field_70165_t, player.field_70163_u + 3.0D, player.field_70161_v, player.field_70177_z, player.field_70125_A);
				player.field_70170_p.func_72838_d(webBarrage);
				
				// reset cooldown
				suit.func_77978_p().func_74768_a("Ability4Cooldown", 0);
			}
		}
	}
	
	/**
	 * Spawns a Get Wrecked entity at the player.
	 */
	public void getWrecked(EntityPlayer player)
	{
		ItemStack suit = PlayerUtils.wornSuit(player);
		int getWreckedCD, duration = 80;
		EntityGetWrecked getWrecked;
		
		// check cooldown to avoid spamming abilities
		if(suit != null && suit.func_77942_o())
		{
			getWreckedCD = suit.func_77978_p().func_74762_e("Ability5Cooldown");
			if(getWreckedCD >= this.ability5CD)
			{
				// spawn get wrecked entity
				getWrecked = new EntityGetWrecked(player.field_70170_p, player, duration);
				getWrecked.func_70012_b(player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z, player.field_70125_A);
				player.field_70170_p.func_72838_d(getWrecked);
				
				// reset cooldown
				suit.func_77978_p().func_74768_a("Ability5Cooldown", 0);
			}
		}
	}

	/**
	 * Activates Spider-Sense when the Spider-Man suit is worn and the player is hit by an enemy.
	 */
	@Override
	public void onAttacked(EntityPlayer player, EntityLivingBase attacker, boolean isProjectile)
	{
		ItemStack suit = PlayerUtils.wornSuit(player);
		
		// check if max rank reached and attacked by a valid entity
		if(suit != null && isMaxRank(suit) && MarvelousUtils.isValidTarget(player, attacker) && !(isSpiderSenseActive(player)) && suit.func_77978_p().func_74762_e(spiderSenseNBT) >= spiderSenseCD)
		{
			// play sound & activate Spider-Sense by resetting cooldown
			player.field_70170_p.func_72956_a(player, "marvelous:spider_man_spider_sense", 1.0F, 1.0F);
			// Zeroing the counter starts the dodge window. It counts back up once per server tick,
			// so Spider-Sense stays active for ticks 0 to 99 (5 seconds). It can only trigger
			// again once the counter reaches spiderSenseCD, so further hits never extend an
			// active window.
			suit.func_77978_p().func_74768_a(spiderSenseNBT, 0);
		}
	}
}
