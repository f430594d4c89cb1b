/*
 * A weapon item that passes its func_77659_a action to the worn ItemThorSuit's abilityOne and
 * always returns the same stack. isValidUser checks armor slot 2 directly and, unlike the action,
 * needs no tag compound on the suit.
 */
package jx.marvelous.character.thor;

import jx.marvelous.Marvelous;
import jx.marvelous.item.weapon.ItemWeaponBase;
import jx.marvelous.player.PlayerUtils;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemMjolnir extends ItemWeaponBase {

	public ItemMjolnir() {
		super();
		this.func_77625_d(1);
		this.func_77655_b("mjolnir");
		this.func_77637_a(Marvelous.tabMarvelous);
		this.func_111206_d("marvelous:placeholder");
	}

	@Override
	public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer player) {
		ItemStack suit = PlayerUtils.wornSuit(player);
		// The ability fires only when field_72995_K is false and PlayerUtils.wornSuit returns an
		// ItemThorSuit that has a tag compound.
		if (!world.field_72995_K && suit != null && suit.func_77942_o() && suit.func_77973_b() instanceof ItemThorSuit) {
			ItemThorSuit thorSuit = (ItemThorSuit) suit.func_77973_b();
			thorSuit.abilityOne(player);
		}
		return itemstack;
	}

	@Override
	public boolean isValidUser(EntityPlayer player) {
		ItemStack suit = player.func_82169_q(2);
		return suit != null && suit.func_77973_b() instanceof ItemThorSuit;
	}

}
