/*
 * Lets a player mark two corner blocks by right-clicking, then fill the box between them with the
 * block from the next inventory slot, or clear it. The corners and a phase counter are kept in the
 * stack's tag under the six coordinate keys and CurrentPhase. func_77663_a creates that tag with
 * zeros when the stack has none, and func_77648_a does nothing until it exists. Phase 0 stores the
 * first corner and phase 1 the second. Phase 2 runs replaceBlocks only when the same second corner
 * is clicked again, then reset zeros everything. func_77659_a also resets when
 * player.func_70093_af() is true, and func_77624_a shows the phase hint and both corners.
 */
package jx.marvelous.item.util;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class ItemBuilder extends Item {

	/**
	 * The second corner's keys also act as the confirm target in phase 2.
	 */
	private static final String blockX1 = "BlockX1", blockY1 = "BlockY1", blockZ1 = "BlockZ1";
	private static final String blockX2 = "BlockX2", blockY2 = "BlockY2", blockZ2 = "BlockZ2";
	/**
	 * Phase values: 0 none set, 1 first corner set, 2 both set.
	 */
	private static final String phase = "CurrentPhase";

	public ItemBuilder() {
		super();

		this.func_77625_d(1);
		this.func_77655_b("builder");
		this.func_111206_d("Marvelous:builder");
	}

	@Override
	public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean selected) {
		super.func_77663_a(itemstack, world, entity, slot, selected);

		// Only fills a missing tag, so a selection in progress survives later updates.
		if (!itemstack.func_77942_o()) {
			NBTTagCompound compound = new NBTTagCompound();
			itemstack.func_77982_d(compound);
			itemstack.func_77978_p().func_74768_a(blockX1, 0);
			itemstack.func_77978_p().func_74768_a(blockY1, 0);
			itemstack.func_77978_p().func_74768_a(blockZ1, 0);
			itemstack.func_77978_p().func_74768_a(blockX2, 0);
			itemstack.func_77978_p().func_74768_a(blockY2, 0);
			itemstack.func_77978_p().func_74768_a(blockZ2, 0);
			itemstack.func_77978_p().func_74768_a(phase, 0);
		}
	}

	public void reset(ItemStack itemstack) {
		// A stack without a tag is left alone; the next update will create a zeroed one anyway.
		if (itemstack.func_77942_o()) {
			itemstack.func_77978_p().func_74768_a(blockX1, 0);
			itemstack.func_77978_p().func_74768_a(blockY1, 0);
			itemstack.func_77978_p().func_74768_a(blockZ1, 0);
			itemstack.func_77978_p().func_74768_a(blockX2, 0);
			itemstack.func_77978_p().func_74768_a(blockY2, 0);
			itemstack.func_77978_p().func_74768_a(blockZ2, 0);
			itemstack.func_77978_p().func_74768_a(phase, 0);
		}
	}

	@Override
	public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer player) {
		if (player.func_70093_af()) {
			this.reset(itemstack);
		}

		return itemstack;
	}

	@Override
	public boolean func_77648_a(ItemStack itemstack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
		// Clicks on air, or with an untagged stack, return false and change nothing.
		if (itemstack.func_77942_o() && !world.func_147439_a(x, y, z).isAir(world, x, y, z)) {
			int phase = itemstack.func_77978_p().func_74762_e(ItemBuilder.phase);

			if (phase == 0) {
				itemstack.func_77978_p().func_74768_a(ItemBuilder.blockX1, x);
				itemstack.func_77978_p().func_74768_a(ItemBuilder.blockY1, y);
				itemstack.func_77978_p().func_74768_a(ItemBuilder.blockZ1, z);
				itemstack.func_77978_p().func_74768_a(ItemBuilder.phase, 1);
				return true;
			} else if (phase == 1) {
				itemstack.func_77978_p().func_74768_a(ItemBuilder.blockX2, x);
				itemstack.func_77978_p().func_74768_a(ItemBuilder.blockY2, y);
				itemstack.func_77978_p().func_74768_a(ItemBuilder.blockZ2, z);
				itemstack.func_77978_p().func_74768_a(ItemBuilder.phase, 2);
				return true;
			} else if (phase == 2) {
				int posX = itemstack.func_77978_p().func_74762_e(ItemBuilder.blockX2);
				int posY = itemstack.func_77978_p().func_74762_e(ItemBuilder.blockY2);
				int posZ = itemstack.func_77978_p().func_74762_e(ItemBuilder.blockZ2);

				// Any other block in phase 2 falls through to false and keeps the selection; with
				// end corner (5,64,5), only a click at exactly (5,64,5) builds.
				if (posX == x && posY == y && posZ == z) {
					replaceBlocks(world, itemstack, player);
					this.reset(itemstack);
					return true;
				}
			}
		}

		return false;
	}

	public void replaceBlocks(World world, ItemStack itemstack, EntityPlayer player) {
		// Only acts where world.field_72995_K is false, though the click handler still calls reset
		// on both sides.
		if (!world.field_72995_K && itemstack.func_77942_o()) {
			// The fill block is read once from the index after field_70461_c, wrapping 8 to 0, and
			// the same block and metadata go into every cell.
			ItemStack nextSlot = player.field_71071_by.func_70301_a(player.field_71071_by.field_70461_c < 8 ? player.field_71071_by.field_70461_c + 1 : 0);

			int x1 = itemstack.func_77978_p().func_74762_e(blockX1);
			int y1 = itemstack.func_77978_p().func_74762_e(blockY1);
			int z1 = itemstack.func_77978_p().func_74762_e(blockZ1);
			int x2 = itemstack.func_77978_p().func_74762_e(blockX2);
			int y2 = itemstack.func_77978_p().func_74762_e(blockY2);
			int z2 = itemstack.func_77978_p().func_74762_e(blockZ2);

			int x, xx, y, yy, z, zz;

			// Orders each axis so the loops count upward: corners (10,70,2) and (4,65,8) give x
			// 4..10, y 65..70, z 2..8, a 7 by 6 by 7 box of 294 cells.
			if (x1 < x2) {
				x = x1;
				xx = x2;
			} else {
				x = x2;
				xx = x1;
			}

			if (y1 < y2) {
				y = y1;
				yy = y2;
			} else {
				y = y2;
				yy = y1;
			}

			if (z1 < z2) {
				z = z1;
				zz = z2;
			} else {
				z = z2;
				zz = z1;
			}

			// Both ends are inclusive, so two identical corners still affect one block.
			for (int i = x; i <= xx; i++) {
				for (int j = y; j <= yy; j++) {
					for (int k = z; k <= zz; k++) {
						// Bedrock is never replaced
						if (!world.func_147439_a(i, j, k).equals(Blocks.field_150357_h)) {
							if (nextSlot != null && nextSlot.func_77973_b() instanceof ItemBlock) {
								Block replaceBlock = Block.func_149634_a(nextSlot.func_77973_b());
								world.func_147465_d(i, j, k, replaceBlock, nextSlot.func_77960_j(), 2);
							} else {
								world.func_147468_f(i, j, k);
							}
						}
					}
				}
			}
		}
	}

	@Override
	public void func_77624_a(ItemStack itemstack, EntityPlayer player, List list, boolean advanced) {
		super.func_77624_a(itemstack, player, list, advanced);

		if (itemstack.func_77942_o()) {
			int phase = itemstack.func_77978_p().func_74762_e(ItemBuilder.phase);

			// Phases outside 0 to 2 get no hint line, but the corner lines are still added.
			switch (phase) {
			case 0:
				list.add("Right-click on a block to start the selection.");
				break;
			case 1:
				list.add("Right-click on a block to end the selection.");
				break;
			case 2:
				list.add("Right-click on the end block again to place blocks.");
				break;
			}

			// Corners print as stored, so before any selection they read 0, 0, 0.
			list.add("Start Block - " + EnumChatFormatting.GREEN + "X: " + itemstack.func_77978_p().func_74762_e(blockX1) + ", Y: " + itemstack.func_77978_p().func_74762_e(blockY1) + ", Z: " + itemstack.func_77978_p().func_74762_e(blockZ1));
			list.add("End Block - " + EnumChatFormatting.GREEN + "X: " + itemstack.func_77978_p().func_74762_e(blockX2) + ", Y: " + itemstack.func_77978_p().func_74762_e(blockY2) + ", Z: " + itemstack.func_77978_p().func_74762_e(blockZ2));
		}
	}
}
