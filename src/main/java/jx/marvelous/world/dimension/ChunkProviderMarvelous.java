/*
 * Builds every chunk of the dimension as the same flat stack of columns: one Blocks.field_150357_h
 * block at y 0, the biome's field_76753_B block from y 1 to 63, and its field_76752_A block at y
 * GROUND_HEIGHT, with every biome byte set to BiomeGenMarvelous's id. func_73158_c simply builds
 * through func_73154_d, so both calls give identical chunks. Decoration and creature lists are
 * handed to the shared BiomeGenMarvelous instance. The provider holds no chunk cache and its save
 * call does nothing, so each request builds a new Chunk.
 */
package jx.marvelous.world.dimension;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.init.Blocks;
import net.minecraft.util.IProgressUpdate;
import net.minecraft.world.ChunkPosition;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.IChunkProvider;

/**
 * Terrain of the Marvelous world: the biome's flat ground, bedrock at the bottom and the biome's
 * top block at y 64, below the teleporter that stands at y 75.
 */
public class ChunkProviderMarvelous implements IChunkProvider
{
	/**
	 * Y of the top ground layer; the fill loop stops just below it, so changing it moves the
	 * surface and the fill depth together.
	 */
	public static final int GROUND_HEIGHT = 64;

	private final World worldObj;

	/**
	 * The seed and mapFeaturesEnabled are accepted but never stored, so the terrain is the same at
	 * every position and for every seed.
	 */
	public ChunkProviderMarvelous(World world, long seed, boolean mapFeaturesEnabled)
	{
		this.worldObj = world;
	}

	@Override
	public boolean func_73149_a(int chunkX, int chunkZ)
	{
		return true;
	}

	@Override
	public Chunk func_73154_d(int chunkX, int chunkZ)
	{
		BiomeGenBase biome = BiomeGenMarvelous.instance;
		// 16 × 16 columns of 256 heights make 65536 entries; entries above GROUND_HEIGHT are never
		// written and stay null.
		Block[] blocks = new Block[16 * 16 * 256];
		// Blocks are indexed (x * 16 + z) * 256 + y.
		for (int i = 0; i < 16 * 16; i++)
		{
			// Column i starts at entry i * 256. For example, column x 1, z 2 is i 18, so its y 0
			// entry is 4608 and its top layer is 4608 + 64 = 4672.
			blocks[i * 256] = Blocks.field_150357_h;
			for (int y = 1; y < GROUND_HEIGHT; y++)
			{
				blocks[i * 256 + y] = biome.field_76753_B;
			}
			blocks[i * 256 + GROUND_HEIGHT] = biome.field_76752_A;
		}
		// The metadata array is all zeros, one byte per block, so every placed block has metadata
		// 0.
		Chunk chunk = new Chunk(this.worldObj, blocks, new byte[blocks.length], chunkX, chunkZ);
		// The array returned here is written in place, so the chunk reports the Marvelous biome in
		// every column.
		byte[] biomes = chunk.func_76605_m();
		for (int i = 0; i < biomes.length; i++)
		{
			biomes[i] = (byte)biome.field_76756_M;
		}
		chunk.func_76603_b();
		return chunk;
	}

	@Override
	public Chunk func_73158_c(int chunkX, int chunkZ)
	{
		return this.func_73154_d(chunkX, chunkZ);
	}

	@Override
	public void func_73153_a(IChunkProvider provider, int chunkX, int chunkZ)
	{
		// Decorates the area starting at the chunk's corner block, using the world's own random;
		// the provider argument is not used.
		BiomeGenMarvelous.instance.func_76728_a(this.worldObj, this.worldObj.field_73012_v, chunkX * 16, chunkZ * 16);
	}

	@Override
	public List func_73155_a(EnumCreatureType type, int x, int y, int z)
	{
		// Creature lists come from the biome alone, whatever the type's position.
		return BiomeGenMarvelous.instance.func_76747_a(type);
	}

	@Override
	public String func_73148_d()
	{
		return "MarvelousLevelSource";
	}

	@Override
	public boolean func_73151_a(boolean saveAll, IProgressUpdate progress)
	{
		return true;
	}

	@Override
	public boolean func_73156_b()
	{
		return false;
	}

	@Override
	public boolean func_73157_c()
	{
		return true;
	}

	@Override
	public ChunkPosition func_147416_a(World world, String structureName, int x, int y, int z)
	{
		return null;
	}

	@Override
	public int func_73152_e()
	{
		return 0;
	}

	@Override
	public void func_82695_e(int chunkX, int chunkZ)
	{
	}

	@Override
	public void func_104112_b()
	{
	}
}
