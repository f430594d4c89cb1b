// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): the slots of an open inventory screen and moving stacks between them, written from the mod's calls.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public abstract class Container {
    /** inventorySlots */
    public List<Slot> field_75151_b = new ArrayList<Slot>();
    /** The stack the mouse holds while clicking slots. */
    private ItemStack held;

    /** addSlotToContainer */
    protected Slot func_75146_a(Slot slot) {
        slot.slotNumber = field_75151_b.size();
        field_75151_b.add(slot);
        return slot;
    }

    public Slot getSlot(int index) {
        return field_75151_b.get(index);
    }

    /** putStacksInSlots */
    public void func_75131_a(ItemStack[] stacks) {
        for (int i = 0; i < stacks.length; i++) {
            getSlot(i).func_75215_d(stacks[i]);
        }
    }

    /** canMergeSlot */
    public boolean func_94530_a(ItemStack stack, Slot slot) {
        return true;
    }

    /** canInteractWith */
    public abstract boolean func_75145_c(EntityPlayer player);

    /** transferStackInSlot (shift click): what moved, or null when nothing did. */
    public ItemStack func_82846_b(EntityPlayer player, int index) {
        // The game's base version returns the slot's stack without moving it, while this stub
        // returns null.
        return null;
    }

    /** onContainerClosed: the held stack goes back to the player's inventory. */
    public void func_75134_a(EntityPlayer player) {
        // The game only drops the held stack here, with no try at the inventory first.
        if (held != null && !player.field_71071_by.addItemStackToInventory(held)) {
            player.func_71019_a(held, false);
        }
        held = null;
    }

    /**
     * slotClick: a click on a slot (index -999: outside). Mode 0: button 0 picks up, puts down, merges or swaps the whole stack, button 1
     * one item (or half when picking up). Mode 1: shift click, moves the slot's stack with transferStackInSlot.
     */
    public ItemStack func_75144_a(int index, int button, int mode, EntityPlayer player) {
        // Every mode but 1 runs as mode 0 here, and a shift click runs once. The game has more
        // modes and repeats a shift click while the same item stays in the slot.
        if (mode == 1) {
            return index < 0 ? null : func_82846_b(player, index);
        }
        if (index == -999) {
            if (held != null) {
                player.func_71019_a(button == 0 ? held : held.func_77979_a(1), false);
                if (button == 0 || held.field_77994_a == 0) {
                    held = null;
                }
            }
            return null;
        }
        Slot slot = getSlot(index);
        ItemStack inSlot = slot.func_75211_c();
        if (inSlot != null && held == null) {
            if (slot.func_82869_a(player)) {
                held = slot.decrStackSize(button == 0 ? inSlot.field_77994_a : (inSlot.field_77994_a + 1) / 2);
                if (slot.func_75211_c() != null && slot.func_75211_c().field_77994_a == 0) {
                    slot.func_75215_d(null);
                }
                slot.func_82870_a(player, held);
            }
        } else if (held != null && slot.func_75214_a(held)) {
            int limit = Math.min(held.getMaxStackSize(), slot.func_75219_a());
            if (inSlot == null) {
                slot.func_75215_d(held.func_77979_a(Math.min(button == 0 ? held.field_77994_a : 1, limit)));
            } else if (inSlot.isItemEqual(held) && ItemStack.areItemStackTagsEqual(inSlot, held)) {
                int move = Math.min(button == 0 ? held.field_77994_a : 1, limit - inSlot.field_77994_a);
                if (move > 0) {
                    held.field_77994_a -= move;
                    inSlot.field_77994_a += move;
                    slot.func_75218_e();
                }
            } else if (held.field_77994_a <= limit && slot.func_82869_a(player)) {
                slot.func_75215_d(held);
                held = inSlot;
                return inSlot;
            }
            if (held.field_77994_a == 0) {
                held = null;
            }
        }
        return inSlot;
    }

    /**
     * mergeItemStack: moves the stack into slots start..end-1 (from the end if reverse), first onto equal stacks, then into
     * empty slots that accept it. True if anything moved.
     */
    protected boolean func_75135_a(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        if (stack.isStackable()) {
            for (int n = 0; n < end - start && stack.field_77994_a > 0; n++) {
                Slot slot = getSlot(reverse ? end - 1 - n : start + n);
                ItemStack s = slot.func_75211_c();
                if (s != null && s.isItemEqual(stack) && ItemStack.areItemStackTagsEqual(s, stack)) {
                    int move = Math.min(stack.field_77994_a, Math.min(stack.getMaxStackSize(), slot.func_75219_a()) - s.field_77994_a);
                    if (move > 0) {
                        s.field_77994_a += move;
                        stack.field_77994_a -= move;
                        slot.func_75218_e();
                        moved = true;
                    }
                }
            }
        }
        for (int n = 0; n < end - start && stack.field_77994_a > 0; n++) {
            Slot slot = getSlot(reverse ? end - 1 - n : start + n);
            // The game puts the whole rest into the first empty slot, without checking isItemValid
            // or the slot limit.
            if (!slot.func_75216_d() && slot.func_75214_a(stack)) {
                slot.func_75215_d(stack.func_77979_a(Math.min(stack.getMaxStackSize(), slot.func_75219_a())));
                moved = true;
            }
        }
        return moved;
    }
}
