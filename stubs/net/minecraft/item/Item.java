// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): an item type, its properties, hooks and the registry of items by name and id, written from the mod's calls.
package net.minecraft.item;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.IIcon;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

public class Item {
    private static final Map<String, Item> BY_NAME = new LinkedHashMap<String, Item>();
    private static final Map<Item, String> NAMES = new HashMap<Item, String>();
    private static final Map<Integer, Item> BY_ID = new HashMap<Integer, Item>();
    private static final Map<Item, Integer> IDS = new HashMap<Item, Integer>();
    private static final Map<Block, Item> BY_BLOCK = new HashMap<Block, Item>();
    private static int nextId = 4096;

    /** itemRand */
    protected static Random field_77697_d = new Random();

    /** unlocalizedName */
    private String field_77774_bZ;
    protected int maxStackSize = 64;
    private int maxDamage;
    protected String iconString;
    protected IIcon itemIcon;
    private CreativeTabs tab;

    /** Registers the item under the name (GameRegistry calls this) with the next free id above the block ids. */
    public static void registerItem(String name, Item item) {
        while (BY_ID.containsKey(nextId)) {
            nextId++;
        }
        registerItem(nextId, name, item);
    }

    /** Registers the item under the name and id (an ItemBlock takes its block's id). */
    public static void registerItem(int id, String name, Item item) {
        BY_NAME.put(name, item);
        NAMES.put(item, name);
        BY_ID.put(id, item);
        IDS.put(item, id);
        if (item instanceof ItemBlock) {
            BY_BLOCK.put(((ItemBlock) item).getBlock(), item);
        }
    }

    public static Item getItemByName(String name) {
        return BY_NAME.get(name);
    }

    public static Item getItemById(int id) {
        return BY_ID.get(id);
    }

    /** The registered id, -1 for an unregistered item. */
    public static int getIdFromItem(Item item) {
        Integer id = IDS.get(item);
        return id == null ? -1 : id;
    }

    public static Iterable<Item> getRegisteredItems() {
        return BY_NAME.values();
    }

    /** getItemFromBlock: the registered ItemBlock of the block, or null. */
    public static Item func_150898_a(Block block) {
        return BY_BLOCK.get(block);
    }

    /** setMaxStackSize */
    public Item func_77625_d(int size) {
        maxStackSize = size;
        return this;
    }

    public int getItemStackLimit() {
        return maxStackSize;
    }

    /** setMaxDurability */
    public Item func_77656_e(int damage) {
        maxDamage = damage;
        return this;
    }

    public int getMaxDamage() {
        return maxDamage;
    }

    public boolean isDamageable() {
        // The game also gives false for items with subtypes, while this stub checks only the
        // maximum damage.
        return maxDamage > 0;
    }

    /** setUnlocalizedName */
    public Item func_77655_b(String name) {
        field_77774_bZ = name;
        return this;
    }

    public String getUnlocalizedName() {
        return "item." + field_77774_bZ;
    }

    public String getUnlocalizedName(ItemStack stack) {
        return getUnlocalizedName();
    }

    /** setCreativeTab */
    public Item func_77637_a(CreativeTabs tab) {
        this.tab = tab;
        return this;
    }

    public CreativeTabs getCreativeTab() {
        return tab;
    }

    /** setTextureName */
    public Item func_111206_d(String name) {
        iconString = name;
        return this;
    }

    public String getIconString() {
        return iconString == null ? "MISSING_ICON_ITEM_" + getIdFromItem(this) + "_" + field_77774_bZ : iconString;
    }

    /** registerIcons */
    public void func_94581_a(IIconRegister register) {
        itemIcon = register.func_94245_a(getIconString());
    }

    public IIcon getIconFromDamage(int damage) {
        return itemIcon;
    }

    /** getIconIndex */
    public IIcon func_77650_f(ItemStack stack) {
        return getIconFromDamage(stack.func_77960_j());
    }

    /** getColorFromItemStack */
    public int func_82790_a(ItemStack stack, int renderPass) {
        return 0xFFFFFF;
    }

    /** getItemStackDisplayName */
    public String func_77653_i(ItemStack stack) {
        return StatCollector.func_74838_a(getUnlocalizedName(stack) + ".name").trim();
    }

    public EnumRarity getRarity(ItemStack stack) {
        // Always common, while the game gives rare for an enchanted stack.
        return EnumRarity.common;
    }

    /** addInformation: adds tooltip lines. */
    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
    }

    /** getSubItems: the stacks the creative tab lists. */
    public void func_150895_a(Item item, CreativeTabs tab, List list) {
        list.add(new ItemStack(item, 1, 0));
    }

    /** getItemEnchantability */
    public int func_77619_b() {
        return 0;
    }

    /** onItemRightClick: returns what the player holds afterwards. */
    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
        return stack;
    }

    /** onItemUse: on a block; true if it did something. */
    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        return false;
    }

    /** onItemUseFinish: the use duration ran out. */
    public ItemStack func_77654_b(ItemStack stack, World world, EntityPlayer player) {
        return stack;
    }

    /** onPlayerStoppedUsing: released before the duration ran out; count is the ticks left. */
    public void func_77615_a(ItemStack stack, World world, EntityPlayer player, int count) {
    }

    /** getMaxItemUseDuration */
    public int func_77626_a(ItemStack stack) {
        return 0;
    }

    /** getItemUseAction */
    public EnumAction func_77661_b(ItemStack stack) {
        return EnumAction.none;
    }

    /** onUpdate: each tick for each stack in a player's main inventory. */
    public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean selected) {
    }

    /** hitEntity: the holder hit the target with it. */
    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
        return false;
    }

    public void onUsingTick(ItemStack stack, EntityPlayer player, int count) {
    }

    public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity) {
        return false;
    }

    /** Called each tick of a dropped item; true skips the item's own update. */
    public boolean onEntityItemUpdate(EntityItem entityItem) {
        return false;
    }

    public void onArmorTick(World world, EntityPlayer player, ItemStack stack) {
    }

    public boolean isValidArmor(ItemStack stack, int armorType, Entity entity) {
        // Always false, while the game also lets a pumpkin or a skull go in the helmet slot.
        return false;
    }

    public String getArmorTexture(ItemStack stack, Entity entity, int slot, String type) {
        return null;
    }

    public ModelBiped getArmorModel(EntityLivingBase entity, ItemStack stack, int armorSlot) {
        return null;
    }

    public boolean showDurabilityBar(ItemStack stack) {
        return stack.func_77951_h();
    }

    public FontRenderer getFontRenderer(ItemStack stack) {
        return null;
    }

    @Override
    public String toString() {
        String name = NAMES.get(this);
        return name != null ? name : getUnlocalizedName();
    }
}
