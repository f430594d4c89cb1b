/*
 * Defines an ItemBlock for a given block that uses one name for its unlocalized name and for its
 * "marvelous:"-prefixed texture, and places the item in the Marvelous tab.
 */
package jx.marvelous.block;

import jx.marvelous.Marvelous;

import net.minecraft.block.Block;
import net.minecraft.item.ItemBlock;

public class ItemBlockGeneric extends ItemBlock
{
	public ItemBlockGeneric(Block block, String unlocalizedName)
	{
		super(block);
		func_77655_b(unlocalizedName);
		func_77637_a(Marvelous.tabMarvelous);
		func_111206_d("marvelous:"+unlocalizedName);
	}
}
