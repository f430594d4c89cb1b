/*
 * Infinity shard gear item whose stack gets a random tier, stored in NBT on its first server-side
 * inventory tick. The tier then picks one of three client icons and is shown in the tooltip. A
 * fixed per-instance color tints every render pass, and wearing and removal are always allowed.
 */
package jx.marvelous.item.gear;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import jx.marvelous.Marvelous;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public class ItemInfinityShard extends ItemGearBase {

	public static final String tierNBT = "Tier";
	
	/**
	 * Tint returned for every render pass; the white default is replaced by the constructor
	 * argument.
	 */
	private int color = 0xFFFFFF;

	@SideOnly(Side.CLIENT)
	private IIcon tier1;
	@SideOnly(Side.CLIENT)
	private IIcon tier2;
	@SideOnly(Side.CLIENT)
	private IIcon tier3;

	public ItemInfinityShard(String unlocalizedName, int color) {
		super(unlocalizedName);
		this.color = color;
		this.func_77655_b(unlocalizedName);
		this.func_77637_a(Marvelous.tabMarvelous);

		this.func_111206_d("Marvelous:" + unlocalizedName);
	}

	@Override
	public GearType getGearType(ItemStack itemstack) {
		return GearType.INFINITY_SHARD;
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

	@Override
	public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean selected) {
		super.func_77663_a(itemstack, world, entity, slot, selected);
		// Tier assignment runs on each inventory tick but only acts while the stack has no NBT
		// yet.
		setTags(itemstack, world);
	}

	public void setTags(ItemStack itemstack, World world) {
		if (!itemstack.func_77942_o()) {
			NBTTagCompound nbt = new NBTTagCompound();
			itemstack.func_77982_d(nbt);
			// On the client the stack only gets an empty tag, so getTier reads 0 for that stack.
			if (!world.field_72995_K) {

				int tier = 0;
				// tier: 75% / 20% / 5%
				float tierRoll = field_77697_d.nextFloat(); // roll a value between 0F and 1F
				if (tierRoll > 1F)
					tierRoll = 1F;
				// Example: a roll of 0.80 is above 0.75 but not above 0.95, so the tier is 2; a
				// roll of 0.97 gives tier 3.
				if (tierRoll <= 0.75F) // 75% tier 1
					tier = 1;
				else if (tierRoll <= 0.95F) // 20% tier 2
					tier = 2;
				else // 5% to be highest tier
					tier = 3;

				itemstack.func_77978_p().func_74768_a(tierNBT, tier);
			}
		}
	}
	
	public int getTier(ItemStack itemstack) {
		// A stack without NBT, or with a tag that lacks Tier, reports tier 0.
		if (itemstack.func_77942_o()) {
			return itemstack.func_77978_p().func_74762_e(tierNBT);
		} else
			return 0;
	}

	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister iconRegister) {
		this.tier1 = iconRegister.func_94245_a("marvelous:infinity_shard_1");
		this.tier2 = iconRegister.func_94245_a("marvelous:infinity_shard_2");
		this.tier3 = iconRegister.func_94245_a("marvelous:infinity_shard_3");
	}

	@SideOnly(Side.CLIENT)
	public IIcon func_77650_f(ItemStack itemstack) {
		// Tier 0, or any value outside 1 to 3, falls back to the tier 1 icon.
		IIcon icon = tier1;

		switch (getTier(itemstack)) {
			case 1:
				icon = tier1;
				break;
			case 2:
				icon = tier2;
				break;
			case 3:
				icon = tier3;
				break;
		}

		return icon;
	}
	
	@SideOnly(Side.CLIENT)
	public int func_82790_a(ItemStack itemstack, int renderPass) {
		return this.color;
	}

	@Override
	public void func_77624_a(ItemStack itemstack, EntityPlayer player, List list, boolean advanced) {
		super.func_77624_a(itemstack, player, list, advanced);

		int tier = getTier(itemstack);
		// A shard whose tier has not been rolled shows Tier: 0 here.
		list.add(EnumChatFormatting.GOLD + "Tier: " + tier + " (Max: 3)");
	}
}
