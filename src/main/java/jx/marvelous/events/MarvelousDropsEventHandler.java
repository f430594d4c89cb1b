/*
 * Forge LivingDeathEvent handler that rewards a player, never a FakePlayer, for killing an IMob:
 * it adds experience to an ItemBaseSuit worn in the player's slot 2 and spawns an EntityCredit at
 * the victim. Both amounts start from func_110138_aP() / 20 rounded, and IBossDisplayData victims
 * get four times as much, though the cap and the ×4 come in a different order for each.
 */
package jx.marvelous.events;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import java.util.Random;

import jx.marvelous.entity.EntityCredit;
import jx.marvelous.item.suit.ItemBaseSuit;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.boss.IBossDisplayData;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

public class MarvelousDropsEventHandler 
{

	Random random = new Random();

	@SubscribeEvent
	public void entityLoot(LivingDeathEvent event) 
	{
		// The killer must be an EntityPlayer but not a FakePlayer; kills by anything else give
		// nothing.
		if ((event.source.func_76346_g() instanceof EntityPlayer && !(event.source.func_76346_g() instanceof FakePlayer) && event.entityLiving != null))
		{
			EntityPlayer player = (EntityPlayer)event.source.func_76346_g();
			ItemStack suit = player.func_82169_q(2);
			EntityLivingBase entity = event.entityLiving;

			//===================================Experience Calculation======================================
			if (entity instanceof IMob)
			{
				if ((suit != null) && (suit.func_77973_b() instanceof ItemBaseSuit))
				{
					// For a value of 300 this gives 15, a boss gets 60, and the cap of 100 applies
					// before the suit's multiplier, so the final amount can exceed 100.
					int experience = Math.round(entity.func_110138_aP() / 20);
					int xpMax = 100;

					if (entity instanceof IBossDisplayData) experience = experience * 4;

					if(experience > xpMax)
					{
						experience = xpMax;
					}
					// Zero or less skips the multiplier and addExperience; the int cast truncates,
					// e.g. 15 × 1.5 = 22.5 becomes 22.
					if (experience > 0)
					{
						float experienceMultiplier = ((ItemBaseSuit)suit.func_77973_b()).getExperienceMultiplier(player, suit);
						experience = (int)(experience * experienceMultiplier);
						((ItemBaseSuit)suit.func_77973_b()).addExperience(suit, experience);
					}
				}
			}

			if (entity instanceof IMob)
			{
				//===================================Credit Calculation==========================================
				int credits = Math.round(entity.func_110138_aP() / 20);
				int creditMax = 500;

				if(credits < 0) credits = 0;
				if (credits > creditMax) credits = creditMax;

				if (entity instanceof IBossDisplayData) credits = credits * 4;

				//===================================Credit Multiplier=============================================

				if (credits > 0)
				{
					// Without an ItemBaseSuit in slot 2 the multiplier stays 1.0, so any IMob kill
					// still spawns credits.
					float creditMultiplier = 1.0F;
					if ((suit != null) && (suit.func_77973_b() instanceof ItemBaseSuit))
					{
						creditMultiplier = ((ItemBaseSuit)suit.func_77973_b()).getCreditMultiplier(player, suit);
					}
					credits = (int)(credits * creditMultiplier);

					//===================================Spawn the Credits===========================================

					EntityCredit credit = new EntityCredit(entity.field_70170_p, entity.field_70165_t, entity.field_70163_u + 0.5D, entity.field_70161_v, credits);
					entity.field_70170_p.func_72838_d(credit);
				}
			}
		}
	}
}
