/*
 * Contract for wearable gear items: each reports its GearType, decides per player whether it may
 * be worn or removed, and gets hooks for each worn tick, for equipping and for removal.
 */
package jx.marvelous.item.gear;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public interface Gear {

	public GearType getGearType(ItemStack itemstack);
	
	public void onWornUpdate(ItemStack itemstack, EntityPlayer player);
		
	public boolean canWear(ItemStack itemstack, EntityPlayer player);
	
	public boolean canRemove(ItemStack itemstack, EntityPlayer player);
	
	public void onEquipped(ItemStack itemstack, EntityPlayer player);
	
	public void onRemove(ItemStack itemstack, EntityPlayer player);
}
