// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): a stack of an item with size, damage and tag, written from the mod's calls.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public final class ItemStack {
    /** stackSize */
    public int field_77994_a;
    private Item item;
    private int itemDamage;
    private NBTTagCompound tag;

    public ItemStack(Item item) {
        this(item, 1, 0);
    }

    public ItemStack(Item item, int size) {
        this(item, size, 0);
    }

    public ItemStack(Item item, int size, int damage) {
        this.item = item;
        this.field_77994_a = size;
        this.itemDamage = Math.max(damage, 0);
    }

    public ItemStack(Block block) {
        this(block, 1, 0);
    }

    public ItemStack(Block block, int size) {
        this(block, size, 0);
    }

    public ItemStack(Block block, int size, int damage) {
        this(Item.func_150898_a(block), size, damage);
    }

    /** getItem */
    public Item func_77973_b() {
        return item;
    }

    /** getMetadata (item damage) */
    public int func_77960_j() {
        return itemDamage;
    }

    /** setMetadata (item damage) */
    public void func_77964_b(int damage) {
        itemDamage = Math.max(damage, 0);
    }

    /** getMaxDurability */
    public int func_77958_k() {
        return item.getMaxDamage();
    }

    public boolean isItemStackDamageable() {
        return item.isDamageable();
    }

    /** isItemDamaged */
    public boolean func_77951_h() {
        return isItemStackDamageable() && itemDamage > 0;
    }

    /** damageItem: adds damage; a stack worn past its durability loses one item. Creative players take none. */
    public void func_77972_a(int amount, EntityLivingBase entity) {
        // Minecraft also rolls Unbreaking, shows the break effect and keeps the size from going
        // below zero; this stub does none of these.
        if (!isItemStackDamageable() || entity instanceof EntityPlayer && ((EntityPlayer) entity).field_71075_bZ.field_75098_d) {
            return;
        }
        itemDamage += amount;
        if (itemDamage > func_77958_k()) {
            field_77994_a--;
            itemDamage = 0;
        }
    }

    public int getMaxStackSize() {
        return item.getItemStackLimit();
    }

    public boolean isStackable() {
        return getMaxStackSize() > 1 && (!isItemStackDamageable() || !func_77951_h());
    }

    /** hasTagCompound */
    public boolean func_77942_o() {
        return tag != null;
    }

    /** getTagCompound */
    public NBTTagCompound func_77978_p() {
        return tag;
    }

    /** setTagCompound */
    public void func_77982_d(NBTTagCompound tag) {
        this.tag = tag;
    }

    /** copy: the tag is copied too. */
    public ItemStack func_77946_l() {
        ItemStack copy = new ItemStack(item, field_77994_a, itemDamage);
        if (tag != null) {
            copy.tag = (NBTTagCompound) tag.copy();
        }
        return copy;
    }

    /** copyItemStack: null-safe copy. */
    public static ItemStack func_77944_b(ItemStack stack) {
        return stack == null ? null : stack.func_77946_l();
    }

    /** splitStack: takes up to amount items off into a new stack. */
    public ItemStack func_77979_a(int amount) {
        // Minecraft does not clamp here, so splitting 5 off a stack of 3 leaves -2 there; this
        // stub gives a split of 3 and leaves 0.
        amount = Math.min(amount, field_77994_a);
        ItemStack split = new ItemStack(item, amount, itemDamage);
        if (tag != null) {
            split.tag = (NBTTagCompound) tag.copy();
        }
        field_77994_a -= amount;
        return split;
    }

    /** writeToNBT: id, Count, Damage and the tag. */
    public NBTTagCompound func_77955_b(NBTTagCompound nbt) {
        nbt.func_74777_a("id", (short) Item.getIdFromItem(item));
        nbt.func_74774_a("Count", (byte) field_77994_a);
        nbt.func_74777_a("Damage", (short) itemDamage);
        if (tag != null) {
            nbt.func_74782_a("tag", tag.copy());
        }
        return nbt;
    }

    /** loadItemStackFromNBT: null when the id names no registered item. */
    public static ItemStack func_77949_a(NBTTagCompound nbt) {
        Item item = Item.getItemById(nbt.func_74765_d("id"));
        if (item == null) {
            return null;
        }
        ItemStack stack = new ItemStack(item, nbt.func_74771_c("Count"), nbt.func_74765_d("Damage"));
        if (nbt.func_150297_b("tag", 10)) {
            stack.tag = (NBTTagCompound) nbt.func_74775_l("tag").copy();
        }
        return stack;
    }

    /** Same item and damage. */
    public boolean isItemEqual(ItemStack other) {
        return other != null && item == other.item && itemDamage == other.itemDamage;
    }

    public static boolean areItemStackTagsEqual(ItemStack a, ItemStack b) {
        if (a == null || b == null) {
            return a == b;
        }
        return a.tag == null ? b.tag == null : a.tag.equals(b.tag);
    }

    public String getDisplayName() {
        // Minecraft first uses a custom name from the tag's display compound; this stub always
        // asks the item.
        return item.func_77653_i(this);
    }

    /** getRarity */
    public EnumRarity func_77953_t() {
        return item.getRarity(this);
    }

    /** getItemUseAction */
    public EnumAction func_77975_n() {
        return item.func_77661_b(this);
    }

    public int getMaxItemUseDuration() {
        return item.func_77626_a(this);
    }

    /** getTooltip: the display name, then the item's own lines. */
    public List func_82840_a(EntityPlayer player, boolean advanced) {
        List<String> list = new ArrayList<String>();
        list.add(getDisplayName() + (advanced ? " (#" + Item.getIdFromItem(item) + "/" + itemDamage + ")" : ""));
        item.func_77624_a(this, player, list, advanced);
        return list;
    }

    public ItemStack useItemRightClick(World world, EntityPlayer player) {
        return item.func_77659_a(this, world, player);
    }

    public boolean tryPlaceItemIntoWorld(EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        return item.func_77648_a(this, player, world, x, y, z, side, hitX, hitY, hitZ);
    }

    public ItemStack onItemUseFinish(World world, EntityPlayer player) {
        return item.func_77654_b(this, world, player);
    }

    public void onPlayerStoppedUsing(World world, EntityPlayer player, int ticksLeft) {
        item.func_77615_a(this, world, player, ticksLeft);
    }

    @Override
    public String toString() {
        return field_77994_a + "x" + item + "@" + itemDamage;
    }
}
