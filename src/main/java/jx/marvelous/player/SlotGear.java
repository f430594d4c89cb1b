/*
 * Restricts a gear slot to one stack of a single GearType that the owning inventory's player can
 * wear. The stack can be taken out only when the item's canRemove approves.
 */
package jx.marvelous.player;

import jx.marvelous.item.gear.Gear;
import jx.marvelous.item.gear.GearType;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class SlotGear extends Slot {

	EntityPlayer player;
	GearType type;

	public SlotGear(IInventory inventory, GearType type, int index, int displayX, int displayY) {
		super(inventory, index, displayX, displayY);
		this.type = type;
	}

	public int func_75219_a() {
		return 1;
	}

	public boolean func_75214_a(ItemStack gear) {
		// The inventory is cast to MarvelousInventory to find the player, so this slot works only
		// on that inventory.
		return gear != null 
				&& gear.func_77973_b() != null 
				&& gear.func_77973_b() instanceof Gear 
				&& ((Gear)gear.func_77973_b()).getGearType(gear) == type
				&& ((Gear)gear.func_77973_b()).canWear(gear, ((MarvelousInventory)this.field_75224_c).player);
    }
	
	public boolean func_82869_a(EntityPlayer player) {
		return this.func_75211_c() != null && ((Gear)this.func_75211_c().func_77973_b()).canRemove(this.func_75211_c(), player);
	}
}
