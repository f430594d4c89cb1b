/*
 * Gives each player a selector item once, on the first login, and remembers that with a boolean
 * stored under the "PlayerPersisted" compound of the player's entity data. getTag returns that
 * compound, or a new empty one when it is missing.
 */
package jx.marvelous.events;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.PlayerEvent;

import jx.marvelous.MarvelousUtils;
import jx.marvelous.item.MarvelousItems;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class MarvelousFMLEventHandler
{
	/**
	 * Boolean key inside "PlayerPersisted" marking that the selector was given.
	 */
	public static final String starterSelector = "StarterSelector";
	
	@SubscribeEvent
	public void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event) // Currently only used for Selector
	{
		NBTTagCompound nbt = event.player.getEntityData();
		
		//Read the persisted player data
		NBTTagCompound data = getTag(nbt, "PlayerPersisted");
		// If they haven't gotten the selector
		if (!data.func_74767_n(starterSelector))
		{
			// A missing compound or key reads as false, so a player with no stored data gets the
			// item.
			MarvelousUtils.dropItemOnPlayer(event.player, new ItemStack(MarvelousItems.itemSelector));
			data.func_74757_a(starterSelector, true);
			// Writing the compound back is needed because getTag may return a new one that is not
			// attached to nbt.
			nbt.func_74782_a("PlayerPersisted", data);
		}
	}
	
	public static NBTTagCompound getTag(NBTTagCompound nbt, String key)
    {
        // A null nbt or missing key yields a new empty compound; changes to it are lost unless it
        // is stored back.
        if (nbt != null && nbt.func_74764_b(key))
        {
            return nbt.func_74775_l(key);
        }
        else
        {
            return new NBTTagCompound();
        }
    }
}
