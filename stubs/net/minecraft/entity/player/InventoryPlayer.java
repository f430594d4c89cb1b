// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): the player's 36 main slots (0-8 the hotbar) and 4 armour slots, written from the mod's calls.
package net.minecraft.entity.player;

import java.util.Arrays;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public class InventoryPlayer implements IInventory {
    /** mainInventory: slots 0-35. */
    public ItemStack[] field_70462_a = new ItemStack[36];
    /** armorInventory: 0 boots, 1 leggings, 2 chestplate, 3 helmet; inventory indices 36-39. */
    public ItemStack[] field_70460_b = new ItemStack[4];
    /** currentItem: the selected hotbar slot. */
    public int field_70461_c;
    public EntityPlayer player;

    public InventoryPlayer(EntityPlayer player) {
        this.player = player;
    }

    public ItemStack getCurrentItem() {
        return field_70461_c >= 0 && field_70461_c < 9 ? field_70462_a[field_70461_c] : null;
    }

    public ItemStack armorItemInSlot(int slot) {
        return field_70460_b[slot];
    }

    private ItemStack[] array(int index) {
        return index < field_70462_a.length ? field_70462_a : field_70460_b;
    }

    private int offset(int index) {
        return index < field_70462_a.length ? index : index - field_70462_a.length;
    }

    public int func_70302_i_() {
        return field_70462_a.length + field_70460_b.length;
    }

    /**
     * An index below 0 or above 39 gives null here, whereas Minecraft's getStackInSlot indexes the
     * arrays directly and throws for it.
     */
    public ItemStack func_70301_a(int index) {
        return index < 0 || index >= func_70302_i_() ? null : array(index)[offset(index)];
    }

    public void func_70299_a(int index, ItemStack stack) {
        array(index)[offset(index)] = stack;
    }

    public ItemStack func_70298_a(int index, int amount) {
        ItemStack[] a = array(index);
        int i = offset(index);
        if (a[i] == null) {
            return null;
        }
        if (a[i].field_77994_a <= amount) {
            ItemStack taken = a[i];
            a[i] = null;
            return taken;
        }
        return a[i].func_77979_a(amount);
    }

    public ItemStack func_70304_b(int index) {
        ItemStack stack = func_70301_a(index);
        func_70299_a(index, null);
        return stack;
    }

    public String func_145825_b() {
        return "container.inventory";
    }

    public boolean func_145818_k_() {
        return false;
    }

    public int func_70297_j_() {
        return 64;
    }

    /**
     * Empty in this stub, while Minecraft's markDirty sets the inventory's changed flag.
     */
    public void func_70296_d() {
    }

    /**
     * Minecraft checks that the owning player is alive and that the given player is within 8
     * blocks (squared distance at most 64); this stub checks only that the given player is not
     * dead.
     */
    public boolean func_70300_a(EntityPlayer player) {
        return !player.field_70128_L;
    }

    public void func_70295_k_() {
    }

    public void func_70305_f() {
    }

    public boolean func_94041_b(int index, ItemStack stack) {
        return true;
    }

    /** Puts the stack into the main slots, first onto equal stacks, then into empty slots; true if any of it went in. */
    public boolean addItemStackToInventory(ItemStack stack) {
        if (stack == null || stack.field_77994_a <= 0) {
            return false;
        }
        int before = stack.field_77994_a;
        if (stack.isStackable()) {
            for (ItemStack s : field_70462_a) {
                if (s != null && s.isItemEqual(stack) && ItemStack.areItemStackTagsEqual(s, stack)) {
                    int move = Math.min(stack.field_77994_a, Math.min(s.getMaxStackSize(), func_70297_j_()) - s.field_77994_a);
                    if (move > 0) {
                        s.field_77994_a += move;
                        stack.field_77994_a -= move;
                    }
                }
            }
        }
        for (int i = 0; i < field_70462_a.length && stack.field_77994_a > 0; i++) {
            if (field_70462_a[i] == null) {
                field_70462_a[i] = stack.func_77979_a(Math.min(stack.field_77994_a, stack.getMaxStackSize()));
            }
        }
        return stack.field_77994_a < before;
    }

    /** hasItem: in the main slots. */
    public boolean func_146028_b(Item item) {
        for (ItemStack s : field_70462_a) {
            if (s != null && s.func_77973_b() == item) {
                return true;
            }
        }
        return false;
    }

    /** decrementAnimations, each tick: onUpdate of each main stack, onArmorTick of each armour stack. */
    public void func_70429_k() {
        for (int i = 0; i < field_70462_a.length; i++) {
            if (field_70462_a[i] != null) {
                field_70462_a[i].func_77973_b().func_77663_a(field_70462_a[i], player.field_70170_p, player, i, i == field_70461_c);
            }
        }
        for (int i = 0; i < field_70460_b.length; i++) {
            if (field_70460_b[i] != null) {
                field_70460_b[i].func_77973_b().onArmorTick(player.field_70170_p, player, field_70460_b[i]);
            }
        }
    }

    /** Each stack as a compound with its "Slot" byte (main 0-35, armour 100-103). */
    public NBTTagList writeToNBT(NBTTagList list) {
        for (int i = 0; i < func_70302_i_(); i++) {
            ItemStack stack = func_70301_a(i);
            if (stack != null) {
                NBTTagCompound tag = new NBTTagCompound();
                tag.func_74774_a("Slot", (byte) (i < field_70462_a.length ? i : i - field_70462_a.length + 100));
                list.func_74742_a(stack.func_77955_b(tag));
            }
        }
        return list;
    }

    public void readFromNBT(NBTTagList list) {
        Arrays.fill(field_70462_a, null);
        Arrays.fill(field_70460_b, null);
        for (int i = 0; i < list.func_74745_c(); i++) {
            NBTTagCompound tag = list.func_150305_b(i);
            int slot = tag.func_74771_c("Slot") & 255;
            ItemStack stack = ItemStack.func_77949_a(tag);
            if (stack != null && slot < field_70462_a.length) {
                field_70462_a[slot] = stack;
            } else if (stack != null && slot >= 100 && slot < 100 + field_70460_b.length) {
                field_70460_b[slot - 100] = stack;
            }
        }
    }
}
