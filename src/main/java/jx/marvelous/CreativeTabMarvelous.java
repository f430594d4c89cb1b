/*
 * Defines a creative-mode tab whose icon is built from the logo item and whose contents are one
 * block followed by four items, in call order. The list handed to func_78018_a is stored in a
 * field so the private helpers can append each entry's variants to it. The helpers therefore only
 * work during or after that call.
 */
package jx.marvelous;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import jx.marvelous.block.MarvelousBlocks;
import jx.marvelous.item.MarvelousItems;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public final class CreativeTabMarvelous extends CreativeTabs {

	/**
	 * Set on each func_78018_a call and null before the first one, so addItem and addBlock depend
	 * on that call having run.
	 */
	List list;

	public CreativeTabMarvelous(String label) {

		super(label);
		func_78014_h();
		func_78025_a("tab_marvelous.png");
	}

	@Override
	public ItemStack func_151244_d() {
		return new ItemStack(MarvelousItems.itemLogoMarvelous);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public Item func_78016_d() {

		return func_151244_d().func_77973_b();
	}

	@Override
	public void func_78018_a(List list) {

		this.list = list;
		addBlock(MarvelousBlocks.blockTeleporter);
		addItem(MarvelousItems.itemSelector);
		addItem(MarvelousItems.itemTrainingManual);
		addItem(MarvelousItems.itemTrainingManualAdvanced);
		addItem(MarvelousItems.itemTrainingManualMaster);
	}

	private void addItem(Item item)
	{
		item.func_150895_a(item, this, list);
	}

	private void addBlock(Block block)
	{
		// The block is wrapped in a stack only to get its Item form, which the block's own listing
		// method takes as its first argument.
		ItemStack stack = new ItemStack(block);
		block.func_149666_a(stack.func_77973_b(), this, list);
	}
}
