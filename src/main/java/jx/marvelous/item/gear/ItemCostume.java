/*
 * Costume gear item tied to a character name. It registers under a combined name, always allows
 * wearing and removal, and does nothing while worn. It also exposes an override-model flag and its
 * names to other code.
 */
package jx.marvelous.item.gear;

import jx.marvelous.Marvelous;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class ItemCostume extends ItemGearBase {

	protected String characterName;
	protected boolean overrideModel;

	/**
	 * The combined name, for example hulk and classic giving hulk_classic, becomes the unlocalized
	 * name and the texture key Marvelous:hulk_classic.
	 */
	public ItemCostume(String characterName, String costumeName, boolean overrideModel) {
		super(characterName + "_" + costumeName);
		this.characterName = characterName;
		this.overrideModel = overrideModel;

		this.func_77655_b(characterName + "_" + costumeName);
		this.func_77637_a(Marvelous.tabMarvelous);
		
		this.func_111206_d("Marvelous:" + characterName + "_" + costumeName);
	}

	@Override
	public GearType getGearType(ItemStack itemstack) {
		return GearType.COSTUME;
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

	public boolean overrideModel() {
		return this.overrideModel;
	}

	public String getCharacterName() {
		return this.characterName;
	}
	
	/**
	 * Returns the full combined name kept by the base class, such as hulk_classic, not the costume
	 * part alone.
	 */
	public String getCostumeName() {
		return this.field_77774_bZ;
	}
}
