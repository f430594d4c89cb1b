/*
 * A shield item that can only be raised while the player has an ItemCaptainAmericaSuit in
 * func_82169_q(2). isValidUser applies the same suit test. Raising uses the block action with a
 * duration of 72000, and func_77654_b returns the stack unchanged.
 */
package jx.marvelous.character.captainamerica;

import jx.marvelous.Marvelous;
import jx.marvelous.item.weapon.ItemWeaponBase;
import jx.marvelous.item.weapon.Shield;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemCaptainAmericaShield extends ItemWeaponBase implements Shield {

	public ItemCaptainAmericaShield() {
		func_77625_d(1);
		func_77655_b("captain_america_shield");
		func_77637_a(Marvelous.tabMarvelous);
		func_111206_d("marvelous:placeholder");
	}
	
	@Override
	public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player) {
		// Without the suit the click does nothing and the stack is returned as it was.
		ItemStack chest = player.func_82169_q(2);
		if (chest != null && chest.func_77973_b() instanceof ItemCaptainAmericaSuit) {
			// The duration passed here comes from func_77626_a, so it stays equal to 72000.
			player.func_71008_a(item, this.func_77626_a(item));
		}
		
		return item;
	}
	
	@Override
    public ItemStack func_77654_b(ItemStack item, World world, EntityPlayer player) {
        return item;
    }

	@Override
    public EnumAction func_77661_b(ItemStack item) {
        return EnumAction.block;
    }
    
    @Override
    public int func_77626_a(ItemStack item) {
        return 72000;
    }
	
	@Override
	public boolean isValidUser(EntityPlayer player) {
		ItemStack chest = player.func_82169_q(2);
		
		if (chest != null && chest.func_77973_b() instanceof ItemCaptainAmericaSuit) {
			return true;
		} else {
			return false;
		}
	}
}
