// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): BiomeGenBase (a biome: blocks, colours, climate, spawn lists), written from the mod's calls.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;

/**
 * Decorating a chunk does nothing in this stub, since the method body is empty; Minecraft's biome
 * hands the chunk to its decorator, which places the features.
 */
public class BiomeGenBase
{
    public static final BiomeGenBase[] biomeList = new BiomeGenBase[256];
    public static final BiomeGenBase plains = new BiomeGenBase(1).func_76735_a("Plains").func_76732_a(0.8F, 0.4F);

    public final int field_76756_M;
    public String biomeName;
    public int color;
    public int secondaryColor;
    public float temperature = 0.5F;
    public float rainfall = 0.5F;
    public boolean enableRain = true;
    public Height height = new Height(0.1F, 0.2F);
    public Block field_76752_A = Blocks.field_150349_c;
    public Block field_76753_B = Blocks.field_150346_d;
    public BiomeDecorator field_76760_I = new BiomeDecorator();
    protected List field_76761_J = new ArrayList();
    protected List field_76762_K = new ArrayList();
    protected List field_76755_L = new ArrayList();
    protected List field_82914_M = new ArrayList();

    /**
     * The spawn lists start empty here; Minecraft's biome constructor fills them with default
     * animals, monsters, squid and bats.
     */
    public BiomeGenBase(int id)
    {
        this.field_76756_M = id;
        biomeList[id] = this;
    }

    protected BiomeGenBase func_76735_a(String name)
    {
        this.biomeName = name;
        return this;
    }

    protected BiomeGenBase func_150570_a(Height height)
    {
        this.height = height;
        return this;
    }

    protected BiomeGenBase func_76739_b(int color)
    {
        this.color = color;
        return this;
    }

    protected BiomeGenBase func_76733_a(int color)
    {
        this.secondaryColor = color;
        return this;
    }

    protected BiomeGenBase func_76732_a(float temperature, float rainfall)
    {
        this.temperature = temperature;
        this.rainfall = rainfall;
        return this;
    }

    protected BiomeGenBase func_76745_m()
    {
        this.enableRain = false;
        return this;
    }

    /** Places the biome's features in a new chunk (x, z: its corner); the plain biome places none. */
    public void func_76728_a(World world, Random rand, int x, int z)
    {
    }

    /** The spawn list (of SpawnListEntry) for a kind of creature. */
    public List func_76747_a(EnumCreatureType type)
    {
        switch (type)
        {
        case monster: return field_76761_J;
        case creature: return field_76762_K;
        case waterCreature: return field_76755_L;
        default: return field_82914_M;
        }
    }

    public static class Height
    {
        public final float rootHeight;
        public final float variation;

        public Height(float rootHeight, float variation)
        {
            this.rootHeight = rootHeight;
            this.variation = variation;
        }
    }

    public static class SpawnListEntry
    {
        public final Class entityClass;
        public final int itemWeight;
        public final int minGroupCount;
        public final int maxGroupCount;

        public SpawnListEntry(Class entityClass, int weight, int min, int max)
        {
            this.entityClass = entityClass;
            this.itemWeight = weight;
            this.minGroupCount = min;
            this.maxGroupCount = max;
        }
    }
}
