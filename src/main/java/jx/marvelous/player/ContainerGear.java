/*
 * Lays out one player armor slot, the four gear slots of a MarvelousInventory and the player's 36
 * main and hotbar slots, and routes shift-clicked stacks between them. Slot indices follow the
 * order the constructor adds them: 0 armor, 1 to 4 gear, 5 to 31 main inventory, 32 to 40 hotbar.
 * func_82846_b depends on exactly those bounds through minSlot, maxSlot and maxTotal.
 */
package jx.marvelous.player;

import jx.marvelous.item.gear.Gear;
import jx.marvelous.item.gear.GearType;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;

public class ContainerGear extends Container {
	
	private final EntityPlayer thePlayer;

	public ContainerGear(EntityPlayer player, InventoryPlayer inventory, MarvelousInventory inventoryGear) {
		super();
		this.thePlayer = player;
		
		// Index 0 maps to the player inventory position two below its size. It holds one item and
		// accepts only stacks whose item approves armor type 1 for thePlayer.
		this.func_75146_a(new Slot(inventory, inventory.func_70302_i_() - 2, 109, 35) {
			
			public int func_75219_a() {
				return 1;
			}

			public boolean func_75214_a(ItemStack itemstack) {
		        if (itemstack == null) {
		        	return false;
		        }
		        return itemstack.func_77973_b().isValidArmor(itemstack, 1, thePlayer);
			}
		});
		
		// Gear slots 1 to 4 map to MarvelousInventory indices 0 to 3, with two slots of type
		// INFINITY_SHARD.
		this.func_75146_a(new SlotGear(inventoryGear, GearType.COSTUME, 0, 8, 84));
		this.func_75146_a(new SlotGear(inventoryGear, GearType.ID_CARD, 1, 152, 84));
		this.func_75146_a(new SlotGear(inventoryGear, GearType.INFINITY_SHARD, 2, 69, 35));
		this.func_75146_a(new SlotGear(inventoryGear, GearType.INFINITY_SHARD, 3, 149, 35));

		int i;
		int i1;

		for (i = 0; i < 3; ++i) {
			for (i1 = 0; i1 < 9; ++i1) {
				// Row i, column i1 maps to inventory index 9 + 9i + i1 on an 18-pixel grid. For
				// example, i = 1 and i1 = 2 give index 20, drawn at 44, 124.
				this.func_75146_a(new Slot(inventory, i1 + (i * 9) + 9, 8 + (i1 * 18), 106 + (i * 18)));
			}
		}

		for (i = 0; i < 9; ++i) {
			this.func_75146_a(new Slot(inventory, i, 8 + (i * 18), 164));
		}
	}
	
    public void func_75131_a(ItemStack[] itemStack) {
    	super.func_75131_a(itemStack);
    }
    
    public boolean func_94530_a(ItemStack itemStack, Slot slot) {
    	return super.func_94530_a(itemStack, slot);
    }
	
	@Override
	public boolean func_75145_c(EntityPlayer player) {
		return true;
	}
	
    /**
     * Returns null when nothing moved, otherwise the copy taken before moving. Branches are tried
     * in order and the first match picks the target range. A stack taken from a gear slot
     * therefore always goes to the main and hotbar slots, even if it is gear.
     */
    @Override
    public ItemStack func_82846_b(EntityPlayer player, int theSlot) {
        ItemStack itemstack = null;
        Slot slot = (Slot) this.field_75151_b.get(theSlot);
        int minSlot = 5;
        int maxSlot = 32;
        int maxTotal = 41;

        if (slot != null && slot.func_75216_d()) {
            ItemStack itemstack1 = slot.func_75211_c();
            itemstack = itemstack1.func_77946_l();

            if (theSlot == 0) {
                if (!this.func_75135_a(itemstack1, minSlot, maxTotal, true)) {
                	return null;
                }
            }
            else if (itemstack.func_77973_b() instanceof ItemArmor && !((Slot)this.field_75151_b.get(0)).func_75216_d() && ((Slot)this.field_75151_b.get(0)).func_75214_a(itemstack)) {
                // This branch is reached only while slot 0 is empty and accepts the armor.
                // Otherwise the armor falls through to the later checks.
                if (!this.func_75135_a(itemstack1, 0, 1, false)) {
                	return null;
                }
            }
            // Gear goes only into an empty slot of its own type.
            else if (theSlot >= 1 && theSlot < minSlot) {
                if (!this.func_75135_a(itemstack1, minSlot, maxTotal, false)) {
                	return null;
                }
            }
            else if (itemstack.func_77973_b() instanceof Gear && ((Gear)itemstack.func_77973_b()).getGearType(itemstack) == GearType.COSTUME
            		&& ((Gear)itemstack.func_77973_b()).canWear(itemstack, thePlayer) && !((Slot)this.field_75151_b.get(1)).func_75216_d()) {
                if (!this.func_75135_a(itemstack1, 1, 2, false)) {
                	return null;
                }
            }
            else if (itemstack.func_77973_b() instanceof Gear && ((Gear)itemstack.func_77973_b()).getGearType(itemstack) == GearType.ID_CARD
            		&& ((Gear)itemstack.func_77973_b()).canWear(itemstack, thePlayer) && !((Slot)this.field_75151_b.get(2)).func_75216_d()) {
                if (!this.func_75135_a(itemstack1, 2, 3, false)) {
                	return null;
                }
            }
            else if (itemstack.func_77973_b() instanceof Gear && ((Gear)itemstack.func_77973_b()).getGearType(itemstack) == GearType.INFINITY_SHARD
            		&& ((Gear)itemstack.func_77973_b()).canWear(itemstack, thePlayer)) {
            	// Shards fill slot 3 first, then slot 4. If both are taken, no merge is tried, the
            	// size stays the same and the method returns null below.
            	if (!((Slot)this.field_75151_b.get(3)).func_75216_d()) {
            	    if (!this.func_75135_a(itemstack1, 3, 4, false)) {
            	    	return null;
                    }
            	}
            	else if (!((Slot)this.field_75151_b.get(4)).func_75216_d()) {
                    if (!this.func_75135_a(itemstack1, 4, 5, false)) {
                    	return null;
                    }
                }
            }
            else if (theSlot >= minSlot && theSlot < maxSlot) {
                if (!this.func_75135_a(itemstack1, maxSlot, maxTotal, false)) {
                	return null;
                }
            }
            else if (theSlot >= maxSlot && theSlot < maxTotal) {
                if (!this.func_75135_a(itemstack1, minSlot, maxSlot, false)) {
                	return null;
                }
            }
            else if (!this.func_75135_a(itemstack1, minSlot, maxTotal, false)) {
            	return null;
            }
            
            // A fully moved stack is left at size 0, so its slot is emptied.
            if (itemstack1.field_77994_a == 0) {
                slot.func_75215_d((ItemStack)null);
            }
            else {
                slot.func_75218_e();
            }
            
            // An unchanged size means no merge took place, so nothing is reported as moved.
            if (itemstack1.field_77994_a == itemstack.field_77994_a) {
            	return null;
            }
            
            slot.func_82870_a(player, itemstack1);
        }
        
        return itemstack;
    }
    
}
