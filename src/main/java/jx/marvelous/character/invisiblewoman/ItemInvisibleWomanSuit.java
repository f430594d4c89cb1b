/*
 * A suit item that maps the basic attack and five abilities to force and invisibility powers. Each
 * is gated by a cooldown counter in the worn suit's tag compound, which is reset to 0 when used.
 * The force storm also uses a ForceStorm counter: abilityFour zeroes it, and onArmorTick raises it
 * by one per call up to forceStormDuration, damaging nearby targets at every tenth value. While
 * the counter is below that limit the storm cannot restart. onArmorTick also spawns an
 * EntityLevitatingDisc while the Flying flag is set and none owned by the player is within 2.5
 * blocks.
 */
package jx.marvelous.character.invisiblewoman;

import java.util.List;

import jx.marvelous.Marvelous;
import jx.marvelous.MarvelousDamageSource;
import jx.marvelous.MarvelousUtils;
import jx.marvelous.item.suit.BaseStats;
import jx.marvelous.item.suit.ItemBaseSuit;
import jx.marvelous.player.PlayerUtils;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public class ItemInvisibleWomanSuit extends ItemBaseSuit
{
	/**
	 * Tag key for the storm progress counter; a value equal to forceStormDuration means no storm
	 * is running.
	 */
	private static final String forceStormNBT = "ForceStorm";
	/**
	 * Serves both as the counter limit and as the lifetime of each EntityForceStorm piece, so
	 * pieces and damage pulses share the same count.
	 */
	public static final int forceStormDuration = 160;
	
	public ItemInvisibleWomanSuit(String unlocalizedName)
	{
		super(unlocalizedName);
		this.func_77655_b(unlocalizedName);
		this.func_77637_a(Marvelous.tabMarvelous);
		this.func_111206_d("Marvelous:" + unlocalizedName);
		// Compared with the counters Ability1Cooldown to Ability5Cooldown; this class only reads
		// those counters and sets them to 0.
		this.ability1CD = 60;
		this.ability2CD = 200;
		this.ability3CD = 140;
		this.ability4CD = 400;
		this.ability5CD = 600;
		this.baseStats = BaseStats.invisible_woman;
	}
	
	@Override
	public int movementMode(EntityPlayer player)
	{
		return 1;
	}
	
	@Override
	public void setTags(ItemStack itemstack, World world)
	{
		// Only an untagged stack is set up, so the storm counter starts at its limit, meaning no
		// storm, and an existing value is never overwritten.
		if(!itemstack.func_77942_o())
		{
			super.setTags(itemstack, world);
			itemstack.func_77978_p().func_74768_a(forceStormNBT, forceStormDuration);
		}
	}
	
    @Override
    public void func_77663_a(ItemStack itemstack, World world, Entity entity, int par4, boolean par5)
    {	
    	this.setTags(itemstack, world);
        super.func_77663_a(itemstack, world, entity, par4, par5);
    }
    
	@Override
	public void onArmorTick(World world, EntityPlayer player, ItemStack itemstack)
	{
		this.setTags(itemstack, world);
		super.onArmorTick(world, player, itemstack);
		
		ItemStack suit = PlayerUtils.wornSuit(player);
		// Read from the stack being ticked, while the guard below checks the suit that
		// PlayerUtils.wornSuit returns.
		int forceStorm = itemstack.func_77978_p().func_74762_e(forceStormNBT);
		boolean flying = itemstack.func_77978_p().func_74767_n("Flying");
		
		if(suit != null && suit.func_77973_b() instanceof ItemInvisibleWomanSuit)
		{
			if(!world.field_72995_K)
			{
				// Example: after abilityFour zeroes the counter, pulses fire at 0, 10, … 150,
				// sixteen in all, and the counter stops at 160.
				if(forceStorm < forceStormDuration)
				{
					if(forceStorm % 10 == 0)
					{
						this.forceStorm(player);
					}
					
					forceStorm++;
				}
				
				if(flying)
				{
					// Spawning is tried only on every tenth player update and only when
					// hasLevitatingDisc finds none, so a lost disc is replaced within ten updates
					// without stacking copies.
					if(player.field_70173_aa % 10 == 0 && !this.hasLevitatingDisc(player))
					{
						EntityLevitatingDisc levitatingDisc = new EntityLevitatingDisc(world, player);
						world.func_72838_d(levitatingDisc);
					}
				}
			}
			
			// Written on both sides, but only the server side raises the value first.
			itemstack.func_77978_p().func_74768_a(forceStormNBT, forceStorm);
		}
	}
	
	public boolean isForceStormActive(EntityPlayer player)
	{
		ItemStack suit = PlayerUtils.wornSuit(player);

		if(suit != null && suit.func_77942_o())
		{
			int forceStorm = suit.func_77978_p().func_74762_e(forceStormNBT);
	    	// Reads the worn suit rather than this item's stack; an untagged suit counts as
	    	// inactive.
	    	return forceStorm < forceStormDuration;
		}
		
		return false;
	}
	
	public boolean hasForceBarrier(EntityLivingBase target, EntityPlayer player)
	{
		// Searches 5 blocks around the target and needs both target and owner to match, so
		// barriers cast by other players do not count.
		AxisAlignedBB axisalignedbb = target.field_70121_D.func_72314_b(5.0D, 5.0D, 5.0D);
		List<EntityForceBarrier> entities = player.field_70170_p.func_72872_a(EntityForceBarrier.class, axisalignedbb);
		
		if(!entities.isEmpty())
		{
			for(EntityForceBarrier entity : entities)
			{
				if(entity != null)
				{
					if(entity.getTarget().equals(target) && entity.getOwner().equals(player))
					{
						return true;
					}
				}
			}
		}
		
		return false;
	}
	
	public boolean hasLevitatingDisc(EntityPlayer player)
	{
		AxisAlignedBB axisalignedbb = player.field_70121_D.func_72314_b(2.5D, 2.5D, 2.5D);
		List<EntityLevitatingDisc> entities = player.field_70170_p.func_72872_a(EntityLevitatingDisc.class, axisalignedbb);
		
		if(!entities.isEmpty())
		{
			for(EntityLevitatingDisc entity : entities)
			{
				if(entity != null)
				{
					// equals is called on the player, so a disc whose owner is null simply does
					// not match.
					if(player.equals(entity.getOwner()))
					{
						return true;
					}
				}
			}
		}
		
		return false;
	}
	
	@Override
	public void basicAttack(EntityPlayer player)
	{
		this.concealingStrike(player);
	}
	
	@Override
	public void abilityOne(EntityPlayer player)
	{
		this.forceDisc(player);
	}
	
	@Override
	public void abilityTwo(EntityPlayer player)
	{
		this.bendingLight(player);
	}
	
	@Override
	public void abilityThree(EntityPlayer player)
	{
		this.expandingForce(player);
	}
	
	@Override
	public void abilityFour(EntityPlayer player)
	{
		ItemStack suit = PlayerUtils.wornSuit(player);
		
		if(suit != null && suit.func_77942_o())
		{
			int forceStormCD = suit.func_77978_p().func_74762_e("Ability4Cooldown");
			
			// Needs a full Ability4Cooldown and a finished storm counter, so a storm cannot
			// restart partway even when the cooldown is ready.
			if(forceStormCD >= this.ability4CD && !this.isForceStormActive(player))
			{
				// Eight pieces at 45, 90, … 360 degrees with radius 2 and speed 10, each with
				// lifetime forceStormDuration.
				for(int i = 1; i <= 8; i++)
				{
					EntityForceStorm forceStorm = new EntityForceStorm(player.field_70170_p, player, 45 * i, 2, 10, this.forceStormDuration);
					player.field_70170_p.func_72838_d(forceStorm);
				}
				
				Marvelous.proxy.playSound(player, "marvelous:invisible_woman_force_storm", 1.0F, 1.0F);

				suit.func_77978_p().func_74768_a("Ability4Cooldown", 0);
				// Zeroing the counter starts the damage pulses in onArmorTick.
				suit.func_77978_p().func_74768_a(forceStormNBT, 0);
			}
		}
	}
	
	@Override
	public void abilityFive(EntityPlayer player)
	{
		this.forceBarriers(player);
	}
	
	public void concealingStrike(EntityPlayer player)
	{
		ItemStack suit = PlayerUtils.wornSuit(player);
		
		if(suit != null && suit.func_77942_o())
		{
			int concealingStrikeCD = suit.func_77978_p().func_74762_e("BasicAttackCooldown");
			
			if(concealingStrikeCD >= this.getAttackSpeed(player, suit))
			{
			    // The target search uses 2.5 as its reach; the fist swing and cooldown reset below
			    // happen even when no valid target is found.
			    Entity targetEntity = MarvelousUtils.getTargetEntity(player.field_70170_p, player, 0D, 2.5D, 0.0F);
			    float damage = this.getPhysicalDamage(player, suit);
			    // Example: physical damage 8 deals 8 / 4 = 2; at max rank while invisible it
			    // doubles to 16 first and deals 4.
			    float damageModifier = 4;
			    
			    if(MarvelousUtils.isValidTarget(player, targetEntity))
			    {
			    	boolean invisible = player.func_82165_m(Potion.field_76441_p.field_76415_H);
			    	
			    	if(this.isMaxRank(suit) && invisible)
			    	{
			    		damage = damage * 2.0F;
			    	}
			    	
				    targetEntity.func_70097_a(MarvelousDamageSource.causeMarvelousDamage(player), damage / damageModifier);
				    
				    // Rolled on each valid hit: a 20% chance, taken only when not already
				    // invisible, grants invisibility with duration 60.
				    if(this.random.nextFloat() < 0.20F && !player.func_82165_m(Potion.field_76441_p.field_76415_H))
				    {
				    	player.func_70690_d(new PotionEffect(Potion.field_76441_p.field_76415_H, 60, 0, true));
				    	player.field_70170_p.func_72956_a(player, "marvelous:invisible_woman_invisibility", 1.0F, 1.0F);
				    }
			    }
			    
			    MarvelousUtils.swingFist(player);
			    
				suit.func_77978_p().func_74768_a("BasicAttackCooldown", 0);
			}
		}
	}
	
	private void forceDisc(EntityPlayer player)
	{
		ItemStack suit = PlayerUtils.wornSuit(player);
		
		if(suit != null && suit.func_77942_o())
		{
			int forceDiscCD = suit.func_77978_p().func_74762_e("Ability1Cooldown");
			
			if(forceDiscCD >= this.ability1CD)
			{
				// The disc carries getAdjustedEnergyDamage with factor 1.2 and applies it itself
				// on contact.
				EntityForceDisc forceDisc = new EntityForceDisc(player.field_70170_p, player, this.getAdjustedEnergyDamage(player, suit, 1.2F));
				player.field_70170_p.func_72838_d(forceDisc);
				player.field_70170_p.func_72956_a(player, "marvelous:invisible_woman_force_disc", 1.0F, 1.0F);
				suit.func_77978_p().func_74768_a("Ability1Cooldown", 0);
			}
		}
	}
	
	public void bendingLight(EntityPlayer player)
	{
		ItemStack suit = PlayerUtils.wornSuit(player);
		
		if(suit != null && suit.func_77942_o())
		{
			int bendingLightCD = suit.func_77978_p().func_74762_e("Ability2Cooldown");
			
			if(bendingLightCD >= this.ability2CD)
			{
				player.field_70170_p.func_72956_a(player, "marvelous:invisible_woman_bending_light", 1.0F, 1.0F);
				
				double range = this.getRange(player, suit);
				AxisAlignedBB axisalignedbb = player.field_70121_D.func_72314_b(range, range, range);
				List<EntityLivingBase> entities = player.field_70170_p.func_72872_a(EntityLivingBase.class, axisalignedbb);
				
				if(!entities.isEmpty())
				{
					for(EntityLivingBase entity : entities)
					{
						if(entity != null)
						{
							// Enemies lose their invisibility, the player and allies gain it
							if(entity != player && !MarvelousUtils.isAlly(player, entity))
							{
								if(entity.func_82165_m(Potion.field_76441_p.field_76415_H))
								{
									entity.func_82170_o(Potion.field_76441_p.field_76415_H);
								}
								continue;
							}
							else
							{
								// The player and allies get duration 160 even when they are
								// already invisible.
								entity.func_70690_d(new PotionEffect(Potion.field_76441_p.field_76415_H, 160, 0, true));
							}
						}
					}
				}
				
				// The cooldown resets even when nothing was in range.
				suit.func_77978_p().func_74768_a("Ability2Cooldown", 0);
			}
		}
	}
	
	public void expandingForce(EntityPlayer player)
	{
		ItemStack suit = PlayerUtils.wornSuit(player);
		
		if(suit != null && suit.func_77942_o())
		{
			int expandingForceCD = suit.func_77978_p().func_74762_e("Ability3Cooldown");
			
			if(expandingForceCD >= this.ability3CD)
			{
				// Lifetime 20 and radius 5, centred on the caster; the field reaches full size and
				// ends at a field_70173_aa of 5, well before 20.
				EntityExpandingForce expandingForce = new EntityExpandingForce(player.field_70170_p, player, player.field_70165_t, player.field_70163_u, player.field_70161_v, 20, 5D, this.getEnergyDamage(player, suit));
				player.field_70170_p.func_72838_d(expandingForce);
				player.field_70170_p.func_72956_a(expandingForce, "marvelous:invisible_woman_expanding_force", 1.0F, 1.0F);
				suit.func_77978_p().func_74768_a("Ability3Cooldown", 0);
			}
		}
	}
	
	public void forceStorm(EntityPlayer player)
	{
		ItemStack suit = PlayerUtils.wornSuit(player);
		
		if(suit != null)
		{
			// The box grows 3 blocks horizontally and not at all vertically, so only targets
			// overlapping the player's height band take getAdjustedPhysicalDamage with factor 0.9.
			AxisAlignedBB axisalignedbb = player.field_70121_D.func_72314_b(3.0D, 0, 3.0D);
			List<Entity> entities = player.field_70170_p.func_72872_a(Entity.class, axisalignedbb);
			
			if(!entities.isEmpty())
			{
			    for(Entity entity : entities)
			    {
			    	if(MarvelousUtils.isValidTarget(player, entity))
				    {
			    		entity.func_70097_a(MarvelousDamageSource.causeMarvelousDamage(player), this.getAdjustedPhysicalDamage(player, suit, 0.9F));
				    }
			    }
			}
		}
	}
	
	public void forceBarriers(EntityPlayer player)
	{
		ItemStack suit = PlayerUtils.wornSuit(player);
		
		if(suit != null && suit.func_77942_o())
		{
			int forceBarriersCD = suit.func_77978_p().func_74762_e("Ability5Cooldown");
			
			if(forceBarriersCD >= this.ability5CD)
			{
				player.field_70170_p.func_72956_a(player, "marvelous:invisible_woman_force_barrier", 1.0F, 1.0F);
				
				double range = this.getRange(player, suit);
				AxisAlignedBB axisalignedbb = player.field_70121_D.func_72314_b(range, range, range);
				List<EntityLivingBase> entities = player.field_70170_p.func_72872_a(EntityLivingBase.class, axisalignedbb);
				
				if(!entities.isEmpty())
				{
					for(EntityLivingBase entity : entities)
					{
						if(entity != null)
						{
							// Only the player and allies get a barrier, lasting 80, and
							// hasForceBarrier stops a second barrier from this player on the same
							// target.
							if(entity == player || MarvelousUtils.isAlly(player, entity))
							{
								if(!this.hasForceBarrier(entity, player))
								{
									EntityForceBarrier forceBarrier = new EntityForceBarrier(player.field_70170_p, player, entity, 80);
									// The barrier starts at the caster's position, not the
									// target's.
									forceBarrier.func_70012_b(player.field_70165_t, player.field_70163_u, player.field_70161_v, 0.0F, 0.0F);
									player.field_70170_p.func_72838_d(forceBarrier);
								}
							}
						}
					}
				}
				
				suit.func_77978_p().func_74768_a("Ability5Cooldown", 0);
			}
		}
	}
	
	@Override
	public void onAttacked(EntityPlayer player, EntityLivingBase attacker, boolean isProjectile)
	{
		ItemStack suit = PlayerUtils.wornSuit(player);
		
		if(suit != null)
		{
			// At max rank, each hit from a valid target grants invisibility with duration 100 and
			// plays the sound, with no cooldown.
			if(this.isMaxRank(suit) && MarvelousUtils.isValidTarget(player, attacker))
			{
				player.field_70170_p.func_72956_a(player, "marvelous:invisible_woman_invisibility", 1.0F, 1.0F);
				player.func_70690_d(new PotionEffect(Potion.field_76441_p.field_76415_H, 100, 0, true));
			}
		}
	}
}
