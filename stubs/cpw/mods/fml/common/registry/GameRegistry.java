// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): item, block and world generator registration, written from the mod's calls.
package cpw.mods.fml.common.registry;

import cpw.mods.fml.common.IWorldGenerator;
import cpw.mods.fml.common.Loader;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;

public class GameRegistry {

    private static final List<IWorldGenerator> worldGenerators = new ArrayList<IWorldGenerator>();
    private static final List<Integer> worldGeneratorWeights = new ArrayList<Integer>();

    /** Registers the item as "<modid>:<name>" in Item's registry. */
    public static void registerItem(Item item, String name) {
        Item.registerItem(Loader.instance().activeModId() + ":" + name, item);
    }

    /** Registers the block as "<modid>:<name>" in Block's registry, and an ItemBlock for it under the same name and id. */
    public static Block registerBlock(Block block, String name) {
        String key = Loader.instance().activeModId() + ":" + name;
        int id = Block.registerBlock(key, block);
        Item.registerItem(id, key, new ItemBlock(block));
        return block;
    }

    /** Generators run for each new chunk, lower weights first. */
    public static void registerWorldGenerator(IWorldGenerator generator, int weight) {
        int i = 0;
        while (i < worldGeneratorWeights.size() && worldGeneratorWeights.get(i) <= weight) {
            i++;
        }
        worldGenerators.add(i, generator);
        worldGeneratorWeights.add(i, weight);
    }

    /** Called by the server world for each new chunk, after the chunk provider populated it. */
    public static void generateWorld(int chunkX, int chunkZ, World world, IChunkProvider chunkGenerator, IChunkProvider chunkProvider) {
        long seed = world.func_72905_C();
        // FML draws per-axis multipliers from a Random seeded with the world seed and mixes them
        // with the chunk coordinates. This XOR gives other seeds, so placements will not match the
        // game's for the same world seed.
        long chunkSeed = seed ^ (((long) chunkX << 32) | (chunkZ & 0xFFFFFFFFL));
        for (IWorldGenerator generator : worldGenerators) {
            generator.generate(new Random(chunkSeed), chunkX, chunkZ, world, chunkGenerator, chunkProvider);
        }
    }
}
