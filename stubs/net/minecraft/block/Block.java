// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): Block (one instance per block type, placed in worlds by position), written from the mod's calls.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.IIcon;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class Block
{
    /** The block registry: blocks by name in id order (the id is the index). */
    private static final Map<String, Block> REGISTRY = new LinkedHashMap<String, Block>();
    private static final List<Block> BY_ID = new ArrayList<Block>();

    public static final SoundType soundTypeStone = new SoundType("stone", 1.0F, 1.0F);
    public static final SoundType field_149766_f = new SoundType("wood", 1.0F, 1.0F);
    public static final SoundType field_149777_j = new SoundType("metal", 1.0F, 1.5F);
    /** Touching Blocks makes the game's blocks take the first ids (air is 0). */
    private static final Block AIR = net.minecraft.init.Blocks.field_150350_a;

    protected final Material blockMaterial;
    protected CreativeTabs creativeTab;
    protected String unlocalizedName;
    protected String textureName;
    protected IIcon blockIcon;
    public SoundType stepSound = soundTypeStone;
    public float field_149765_K = 0.6F;
    protected boolean field_149783_u;
    protected float blockHardness;
    protected float blockResistance;
    protected int lightValue;
    protected double minX, minY, minZ;
    protected double maxX = 1, maxY = 1, maxZ = 1;

    protected Block(Material material)
    {
        this.blockMaterial = material;
    }

    /** Registers a block under a name and gives it the next id (the stand-in's registry; GameRegistry and Blocks use it). */
    public static int registerBlock(String name, Block block)
    {
        REGISTRY.put(name, block);
        BY_ID.add(block);
        return BY_ID.size() - 1;
    }

    public static int func_149682_b(Block block)
    {
        return BY_ID.indexOf(block);
    }

    public static Block func_149729_e(int id)
    {
        // Vanilla's defaulted registry gives air for an unknown id; this stub gives null.
        return id >= 0 && id < BY_ID.size() ? BY_ID.get(id) : null;
    }

    /** The block whose item is the given one, or air. */
    public static Block func_149634_a(Item item)
    {
        return item instanceof ItemBlock ? ((ItemBlock)item).getBlock() : net.minecraft.init.Blocks.field_150350_a;
    }

    // ----- properties (setters return the block) -----

    public Block func_149647_a(CreativeTabs tab)
    {
        this.creativeTab = tab;
        return this;
    }

    public Block func_149663_c(String name)
    {
        this.unlocalizedName = name;
        return this;
    }

    public String getUnlocalizedName()
    {
        return "tile." + unlocalizedName;
    }

    public Block func_149658_d(String name)
    {
        this.textureName = name;
        return this;
    }

    public String getTextureName()
    {
        // When no texture name is set, vanilla falls back to a generated missing-icon name rather
        // than the unlocalized name.
        return textureName != null ? textureName : unlocalizedName;
    }

    public Block func_149672_a(SoundType sound)
    {
        this.stepSound = sound;
        return this;
    }

    public Block func_149711_c(float hardness)
    {
        // Vanilla also raises the resistance to at least five times the hardness; this stub leaves
        // the resistance unchanged.
        this.blockHardness = hardness;
        return this;
    }

    public Block func_149722_s()
    {
        return func_149711_c(-1.0F);
    }

    public float getBlockHardness()
    {
        return blockHardness;
    }

    public Block func_149752_b(float resistance)
    {
        // Vanilla stores three times the given resistance; this stub stores it as given.
        this.blockResistance = resistance;
        return this;
    }

    public Block func_149715_a(float light)
    {
        this.lightValue = (int)(15.0F * light);
        return this;
    }

    public int getLightValue()
    {
        return lightValue;
    }

    public Material func_149688_o()
    {
        return blockMaterial;
    }

    public void func_149676_a(float minX, float minY, float minZ, float maxX, float maxY, float maxZ)
    {
        this.minX = minX;
        this.minY = minY;
        this.minZ = minZ;
        this.maxX = maxX;
        this.maxY = maxY;
        this.maxZ = maxZ;
    }

    public void func_149719_a(IBlockAccess world, int x, int y, int z)
    {
    }

    // ----- rendering (the renderer reads these) -----

    public int func_149645_b()
    {
        return 0;
    }

    public boolean func_149662_c()
    {
        return true;
    }

    public boolean func_149686_d()
    {
        return true;
    }

    public float func_149685_I()
    {
        return func_149662_c() ? 0.2F : 1.0F;
    }

    public void func_149651_a(IIconRegister register)
    {
        this.blockIcon = register.func_94245_a(getTextureName());
    }

    public IIcon func_149691_a(int side, int metadata)
    {
        return blockIcon;
    }

    public void func_149734_b(World world, int x, int y, int z, Random random)
    {
    }

    // ----- behaviour -----

    /** The collision box at a position, or null for blocks entities pass through. */
    public AxisAlignedBB func_149668_a(World world, int x, int y, int z)
    {
        // Vanilla's base block gives a full box whatever its material; this stub gives null for
        // every non-solid material.
        if (!blockMaterial.isSolid()) return null;
        return AxisAlignedBB.func_72330_a(x + minX, y + minY, z + minZ, x + maxX, y + maxY, z + maxZ);
    }

    /** Adds this block's collision box at a position to the list when it intersects the mask. */
    public void addCollisionBoxesToList(World world, int x, int y, int z, AxisAlignedBB mask, List list, Entity entity)
    {
        AxisAlignedBB box = func_149668_a(world, x, y, z);
        if (box != null && mask.intersectsWith(box)) list.add(box);
    }

    /** Where the segment hits this block's bounds at a position, or null. */
    public MovingObjectPosition collisionRayTrace(World world, int x, int y, int z, Vec3 start, Vec3 end)
    {
        func_149719_a(world, x, y, z);
        AxisAlignedBB box = AxisAlignedBB.func_72330_a(x + minX, y + minY, z + minZ, x + maxX, y + maxY, z + maxZ);
        MovingObjectPosition hit = box.func_72327_a(start, end);
        return hit == null ? null : new MovingObjectPosition(x, y, z, hit.sideHit, hit.field_72307_f);
    }

    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
    {
        return false;
    }

    public void func_149670_a(World world, int x, int y, int z, Entity entity)
    {
    }

    public boolean isAir(IBlockAccess world, int x, int y, int z)
    {
        return blockMaterial == Material.field_151579_a;
    }

    public boolean canCreatureSpawn(EnumCreatureType type, IBlockAccess world, int x, int y, int z)
    {
        // Forge checks slab and stair metadata and whether the block's top side is solid. This
        // stub ignores all the arguments and answers by opaqueness alone.
        return func_149662_c();
    }

    protected boolean func_149700_E()
    {
        return func_149686_d();
    }

    public void func_149666_a(Item item, CreativeTabs tab, List list)
    {
        list.add(new ItemStack(item, 1, 0));
    }

    /** Drops this block's item (one, metadata 0) with the given chance, on the server. */
    public void func_149690_a(World world, int x, int y, int z, int metadata, float chance, int fortune)
    {
        // Vanilla drops whatever the block's drop methods choose, taking fortune and the
        // doTileDrops rule into account. This stub always drops one of its own item with metadata
        // 0, and it ignores metadata and fortune.
        Item item = Item.func_150898_a(this);
        if (world.field_72995_K || item == null || world.field_73012_v.nextFloat() > chance) return;
        world.func_72838_d(new EntityItem(world, x + 0.5D, y + 0.5D, z + 0.5D, new ItemStack(item, 1, 0)));
    }

    public String toString()
    {
        return "Block{" + unlocalizedName + "}";
    }

    public static class SoundType
    {
        public final String soundName;
        public final float volume;
        public final float frequency;

        public SoundType(String name, float volume, float frequency)
        {
            this.soundName = name;
            this.volume = volume;
            this.frequency = frequency;
        }

    }
}
