/*
 * Defines one flat biome whose constructor sets its surface blocks, colours and climate, pushes
 * every decoration count far below zero and empties the four inherited lists.
 * WorldProviderMarvelous reads the static instance, so it must be assigned before that provider
 * builds its chunk manager.
 */
package jx.marvelous.world.dimension;

import java.util.Random;

import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;

public class BiomeGenMarvelous extends BiomeGenBase
{
	public static BiomeGenMarvelous instance;

	public BiomeGenMarvelous(int id)
	{
		super(id);
		func_76735_a("Marvelous");
		func_150570_a(new Height(0.0F, 0.0F));
		func_76739_b(0x537B09);
		func_76733_a(0x537B09);
		func_76732_a(1.0F, 0.0F);
		func_76745_m();
		field_76752_A = Blocks.field_150343_Z;
		field_76753_B = Blocks.field_150346_d;
		// -10000 keeps each count far below zero, so a loop that runs count times places nothing.
		field_76760_I.field_76833_y = -10000;
		field_76760_I.field_76832_z = -10000;
		field_76760_I.field_76802_A = -10000;
		field_76760_I.field_76803_B = -10000;
		field_76760_I.field_76804_C = -10000;
		field_76760_I.field_76798_D = -10000;
		field_76760_I.field_76799_E = -10000;
		field_76760_I.field_76800_F = -10000;
		field_76760_I.field_76801_G = -10000;
		field_76760_I.field_76805_H = -10000;
		field_76760_I.field_76806_I = -10000;
		field_76760_I.field_76807_J = -10000;
		field_76760_I.field_76808_K = false;
		field_76761_J.clear();
		field_76762_K.clear();
		field_76755_L.clear();
		field_82914_M.clear();
	}

	/**
	 * Empty override, so no per-chunk decoration runs at all, on top of the negative counts above.
	 */
	@Override
	public void func_76728_a(World world, Random rand, int x, int z)
	{
	}
}
