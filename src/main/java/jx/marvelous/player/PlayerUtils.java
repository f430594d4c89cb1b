/*
 * Looks up what a player has equipped, returning null unless the stack is present and of the
 * expected item class. wornSuit reads the player's armor slot 2, while wornCostume and idCard read
 * slots 0 and 1 of the ExtendedPlayer inventory.
 */
package jx.marvelous.player;

import jx.marvelous.item.gear.ItemCostume;
import jx.marvelous.item.gear.ItemIDCard;
import jx.marvelous.item.suit.ItemBaseSuit;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class PlayerUtils {
	
	public static ItemStack wornSuit(EntityPlayer player) {
		ItemStack suit = (ItemStack)null;
		
		if (player != null) {          
			ItemStack wornSuit = player.func_82169_q(2);
			
			if (wornSuit != null && wornSuit.func_77973_b() instanceof ItemBaseSuit) {
				suit = wornSuit;
			}
		}
		
		return suit;
	}
	
	public static ItemStack wornCostume(EntityPlayer player) {
		ItemStack costume = (ItemStack)null;
		
		if (player != null) {
			// A player without registered ExtendedPlayer data yields null instead of failing.
			ExtendedPlayer extPlayer = ExtendedPlayer.get(player);
			
			if (extPlayer != null) {
				MarvelousInventory playerInv = ExtendedPlayer.get(player).inventory;
				
				if (playerInv != null) {
					ItemStack wornCostume = playerInv.getCostume();
						
					// A stack of another Gear class in the costume slot still yields null.
					if (wornCostume != null && wornCostume.func_77973_b() instanceof ItemCostume) {
						costume = wornCostume;
					}
				}
			}
		}
		
		return costume;
	}
	
	public static ItemStack idCard(EntityPlayer player) {
		ItemStack id = (ItemStack)null;
		
		if (player != null) {
			ExtendedPlayer extPlayer = ExtendedPlayer.get(player);
			
			if (extPlayer != null) {
				MarvelousInventory playerInv = ExtendedPlayer.get(player).inventory;
								
				if (playerInv != null) {
					ItemStack idCard = playerInv.getIDCard();
						
					if (idCard != null && idCard.func_77973_b() instanceof ItemIDCard) {
						id = idCard;
					}
				}
			}
		}
		
		return id;
	}
	
}
