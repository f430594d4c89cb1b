/*
 * Holds static references to three blocks. init first constructs them in addBlocks and then passes
 * them to GameRegistry in registerBlocks. That order matters: registering before addBlocks runs
 * would hand null fields to GameRegistry.
 */
package jx.marvelous.block;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;

public class MarvelousBlocks
{
	//----- Blocks -----//
	public static Block blockBarrier;
	public static Block blockTeleporter;
	public static Block blockFlame;
	
	public static void init()
	{
		//initialize variables for blocks
		addBlocks();
		
		//register blocks
		registerBlocks();
	}
	
	public static void addBlocks()
	{
		//block initialization
		blockBarrier = new BlockBarrier().func_149663_c("barrier").func_149722_s().func_149752_b(6000000.0F).func_149672_a(Block.field_149777_j);
		blockTeleporter = new BlockTeleporter().func_149722_s().func_149752_b(6000000.0F).func_149672_a(Block.field_149777_j);
		blockFlame = new BlockFlame().func_149711_c(0.0F).func_149715_a(1.0F).func_149672_a(Block.field_149766_f).func_149663_c("flame").func_149658_d("marvelous:flame");
	}
	
	public static void registerBlocks()
	{
		//block registration
		GameRegistry.registerBlock(blockBarrier, "barrier");
		GameRegistry.registerBlock(blockTeleporter, "teleporter");
		// Each block is registered under a fixed string name, so renaming one changes its registry
		// key.
		GameRegistry.registerBlock(blockFlame, "flame");
	}
}
