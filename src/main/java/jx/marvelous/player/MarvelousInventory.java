/*
 * Holds one player's four gear slots: 0 costume, 1 ID card, 2 and 3 infinity shards, as the
 * getters and func_94041_b assume. Removing or replacing gear through func_70298_a and
 * func_70299_a calls the item's onRemove and onEquipped hooks with the owning player.
 * func_70304_b, copy and readFromNBT write the array directly without hooks. writeToNBT and
 * readFromNBT store the slots as a tag list under nbtTag, each entry carrying its slot byte.
 */
package jx.marvelous.player;

import jx.marvelous.item.gear.Gear;
import jx.marvelous.item.gear.GearType;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public class MarvelousInventory implements IInventory {
	
	public EntityPlayer player;
	private final String name = "PlayerInventory";
	private ItemStack inventory[];
	private final String nbtTag="MarvelousInventory";

	public MarvelousInventory(EntityPlayer player) {
		super();
		this.player = player;
		this.inventory = new ItemStack[4];
	}
	
	public void copy(final MarvelousInventory inv) {
        for (int i = 0; i < inv.func_70302_i_(); ++i) {
        	final ItemStack stack = inv.func_70301_a(i);
            inventory[i] = stack == null ? null : stack.func_77946_l();
        }
        // Afterwards, any copied stacks of size 0 are cleared by func_70296_d.
        this.func_70296_d();
    }
	
	@Override
	public int func_70302_i_() {
		return inventory.length;
	}

	@Override
	public ItemStack func_70301_a(int slot) {
		// Indices past the last slot return null instead of throwing.
		return slot >= this.func_70302_i_() ? null : inventory[slot];
	}

	@Override
	public ItemStack func_70298_a(int slot, int amount) {
		if (inventory[slot] != null) {
			// Asking for at least the whole stack removes it, and onRemove gets the removed stack.
			// For example, a stack of 1 with amount 1 empties the slot.
			if (inventory[slot].field_77994_a <= amount) {
				ItemStack itemstack = inventory[slot];
				if (itemstack != null && itemstack.func_77973_b() instanceof Gear) {
					((Gear)itemstack.func_77973_b()).onRemove(itemstack, player);
				}
				inventory[slot] = null;
				return itemstack;
			}
			else {
				// A smaller amount splits the stack, and onRemove receives only the split part.
				// The slot is cleared if nothing is left.
				ItemStack itemstack = inventory[slot].func_77979_a(amount);
				if (itemstack != null && itemstack.func_77973_b() instanceof Gear) {
					((Gear)itemstack.func_77973_b()).onRemove(itemstack, player);
				}
				if (inventory[slot].field_77994_a == 0) {
					inventory[slot] = null;
				}
				return itemstack;
			}
		}
		else {
			return null;
		}
	}

	@Override
	public ItemStack func_70304_b(int slot) {
		if (inventory[slot] != null) {
			ItemStack itemstack = inventory[slot];
			inventory[slot] = null;
			return itemstack;
		}
		else {
			return null;
		}
	}

	@Override
	public void func_70299_a(int slot, ItemStack gear) {
		// onRemove for the old stack runs before the new stack is stored, then onEquipped runs for
		// the new one. Replacing gear therefore fires both hooks in that order.
		if (inventory[slot] != null) {
			((Gear)inventory[slot].func_77973_b()).onRemove(inventory[slot], player);
		}
		inventory[slot] = gear;
		if (inventory[slot] != null && gear.func_77973_b() instanceof Gear) {
			((Gear)gear.func_77973_b()).onEquipped(gear, player);
		}
	}

	@Override
	public String func_145825_b() {
		return this.name ;
	}

	@Override
	public boolean func_145818_k_() {
		return this.name.length() > 0;
	}

	@Override
	public int func_70297_j_() {
		return 1;
	}

	@Override
	public void func_70296_d() {
		for (int i = 0; i < this.func_70302_i_(); ++i) {
			if (func_70301_a(i) != null && func_70301_a(i).field_77994_a == 0) {
				inventory[i] = null;
			}
		}
	}

	@Override
	public boolean func_70300_a(EntityPlayer player) {
		return true;
	}

	@Override
	public void func_70295_k_() {
		//Nothing happens
	}

	@Override
	public void func_70305_f() {
		//Nothing happens
	}

	@Override
	public boolean func_94041_b(int slot, ItemStack gear) {
		// Gear the player can't wear is refused in every slot.
		if (gear != null && gear.func_77973_b() instanceof Gear && ((Gear)gear.func_77973_b()).canWear(gear, player)) {
			if (slot == 0 && ((Gear)gear.func_77973_b()).getGearType(gear) == GearType.COSTUME) {
				return true;
			}
			else if (slot == 1 && ((Gear)gear.func_77973_b()).getGearType(gear) == GearType.ID_CARD) {
				return true;
			}
			else if ((slot == 2 || slot == 3) && ((Gear)gear.func_77973_b()).getGearType(gear) == GearType.INFINITY_SHARD) {
				return true;
			}
		}
		return false;
	}
	
	public void writeToNBT(NBTTagCompound NBT) {
		NBTTagList itemList = new NBTTagList();
		for (int i = 0; i < this.func_70302_i_(); i++) {
			if (this.func_70301_a(i) != null) {
				NBTTagCompound itemTag = new NBTTagCompound();
				itemTag.func_74774_a("Slot", (byte) i);
				this.func_70301_a(i).func_77955_b(itemTag);
				itemList.func_74742_a(itemTag);
			}
		}
		NBT.func_74782_a(nbtTag, itemList);
	}
	
	public void readFromNBT(NBTTagCompound NBT) {
		NBTTagList itemList = NBT.func_150295_c(nbtTag, 10);
		for (int i = 0; i < itemList.func_74745_c(); i++) {
			NBTTagCompound itemTag = itemList.func_150305_b(i);
			byte slot = itemTag.func_74771_c("Slot");
			// Slot bytes outside 0 to 3 are dropped, and slots absent from the list keep whatever
			// they held.
			if (slot >= 0 && slot < this.func_70302_i_()) {
				inventory[slot] = ItemStack.func_77949_a(itemTag);
			}
		}
	}
	
	public ItemStack getCostume() {
		return inventory[0];
	}
	
	public ItemStack getIDCard() {
		return inventory[1];
	}
	
	public ItemStack getInfinityShard1() {
		return inventory[2];
	}
	
	public ItemStack getInfinityShard2() {
		return inventory[3];
	}

}
