/*
 * ID card gear item that registers under its own name in the Marvelous tab, reports ID_CARD,
 * always permits wearing and removal, and does nothing on worn ticks.
 */
package jx.marvelous.item.gear;

import jx.marvelous.Marvelous;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class ItemIDCard extends ItemGearBase {

	public ItemIDCard(String unlocalizedName) {
		super(unlocalizedName);

		this.func_77655_b(unlocalizedName);
		this.func_77637_a(Marvelous.tabMarvelous);
		
		// The texture key puts the mod domain before the same name, so card gives Marvelous:card.
		this.func_111206_d("Marvelous:" + unlocalizedName);
	}

	@Override
	public GearType getGearType(ItemStack itemstack) {
		return GearType.ID_CARD;
	}

	@Override
	public void onWornUpdate(ItemStack itemstack, EntityPlayer player) {
		
	}
	
	@Override
	public boolean canWear(ItemStack itemstack, EntityPlayer player) {
		return true;
	}

	@Override
	public boolean canRemove(ItemStack itemstack, EntityPlayer player) {
		return true;
	}
}
