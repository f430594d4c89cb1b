/*
 * On each inventory update the base update runs first. Then, on the server only, the stack is
 * cleared from its slot if the carrier fails isValidUser, which each subclass defines.
 */
package jx.marvelous.item.weapon;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * A suit's unique weapon. The worn suit keeps it in hotbar slot 8; anyone else who holds it
 * loses it on the next update.
 */
public abstract class ItemWeaponBase extends Item {

	public ItemWeaponBase() {
		super();
	}

	/**
	 * Whether this player may carry the weapon, usually because they wear its suit.
	 */
	public abstract boolean isValidUser(EntityPlayer player);

	@Override
	public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean isSelected) {
		super.func_77663_a(itemstack, world, entity, slot, isSelected);
		// Carriers that are not players are never checked, so they keep the weapon.
		if (!world.field_72995_K && entity instanceof EntityPlayer && !this.isValidUser((EntityPlayer)entity)) {
			((EntityPlayer)entity).field_71071_by.func_70299_a(slot, null);
		}
	}
}
