/*
 * Lets the player swap blocks by aiming at them while using this item. The swap uses the block
 * from the inventory slot after the current one, and clears the block if that slot holds no block
 * item. func_77659_a starts the use with the 72000 duration from func_77626_a. On each update
 * while player.func_71039_bw() holds, func_77663_a traces with MarvelousUtils.getBlockMoveObjPos
 * and hands a hit block to replaceBlock. When player.field_71075_bZ.field_75100_b is set, the same
 * update also nudges the player by 0.03 along the sign of field_70701_bs and field_70702_br.
 */
package jx.marvelous.item.util;

import jx.marvelous.MarvelousUtils;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class ItemBlockReplacer extends Item {

	public ItemBlockReplacer() {
		super();

		this.func_77625_d(1);
		this.func_77655_b("block_replacer");
		this.func_111206_d("Marvelous:block_replacer");
	}

	@Override
	public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean selected) {
		super.func_77663_a(itemstack, world, entity, slot, selected);

		if (entity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) entity;
			ItemStack held = player.func_71045_bC();
			MovingObjectPosition obj = MarvelousUtils.getBlockMoveObjPos(player, 64, false);

			if (held != null) {
				// Any held ItemBlockReplacer triggers the work, not only the stack passed to this
				// update.
				if (held.func_77973_b() instanceof ItemBlockReplacer) {
					if (player.func_71039_bw()) {
						if (obj != null) {
							// Only block hits reach replaceBlock; entity hits and misses do
							// nothing here.
							if (obj.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK) {
								int i = obj.field_72311_b;
								int j = obj.field_72312_c;
								int k = obj.field_72309_d;

								Block block = world.func_147439_a(i, j, k);
								int blockMeta = world.func_72805_g(i, j, k);

								replaceBlock(world, player, block, blockMeta, i, j, k);
							}
						}

						// Example: a positive field_70701_bs calls func_70060_a(0, 1, 0.03) and a
						// negative one passes -0.03; field_70702_br does the same on the first
						// argument, and zero adds no nudge.
						if (player.field_71075_bZ.field_75100_b) {
							if (player.field_70701_bs > 0F) {
								player.func_70060_a(0F, 1F, 0.03F);
							} else if (player.field_70701_bs < 0F) {
								player.func_70060_a(0F, 1F, -0.03F);
							}

							if (player.field_70702_br > 0F) {
								player.func_70060_a(1F, 0F, 0.03F);
							} else if (player.field_70702_br < 0F) {
								player.func_70060_a(1F, 0F, -0.03F);
							}
						}
					}
				}
			}
		}
	}

	public void replaceBlock(World world, EntityPlayer player, Block block, int blockMeta, int i, int j, int k) {
		// Acts only where world.field_72995_K is false, and never on air, so aiming at the sky
		// changes nothing.
		if (!world.field_72995_K && !block.isAir(world, i, j, k)) {
			// Reads the index after field_70461_c, wrapping 8 back to 0: index 3 reads 4, index 8
			// reads 0.
			ItemStack nextSlot = player.field_71071_by.func_70301_a(player.field_71071_by.field_70461_c < 8 ? player.field_71071_by.field_70461_c + 1 : 0);

			if (nextSlot != null && nextSlot.func_77973_b() instanceof ItemBlock) {
				Block replaceBlock = Block.func_149634_a(nextSlot.func_77973_b());
				int replaceBlockMeta = nextSlot.func_77960_j();

				// Skips the set when block and metadata already match, so holding the use over a
				// finished block does not re-place it every update.
				if (block != replaceBlock || blockMeta != replaceBlockMeta) {
					world.func_147465_d(i, j, k, replaceBlock, nextSlot.func_77960_j(), 2);
				}
			} else {
				// With no block item in that slot, the aimed block is removed instead.
				world.func_147468_f(i, j, k);
			}
		}
	}

	@Override
	public ItemStack func_77654_b(ItemStack itemstack, World world, EntityPlayer player) {
		return itemstack;
	}

	@Override
	public int func_77626_a(ItemStack itemstack) {
		// This value is passed to func_71008_a in func_77659_a and so bounds one continuous use.
		return 72000;
	}

	@Override
	public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer player) {
		player.func_71008_a(itemstack, this.func_77626_a(itemstack));
		return itemstack;
	}
}
