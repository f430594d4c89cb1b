// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): the item form of a block, which places it, written from the mod's calls.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class ItemBlock extends Item {
    private final Block block;

    public ItemBlock(Block block) {
        this.block = block;
    }

    public Block getBlock() {
        return block;
    }

    @Override
    public String getUnlocalizedName() {
        return block.getUnlocalizedName();
    }

    /** The block metadata placed for a stack damage. */
    public int getMetadata(int damage) {
        return 0;
    }

    /** Places the block against the clicked side and uses one item. */
    @Override
    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        x += side == 4 ? -1 : side == 5 ? 1 : 0;
        y += side == 0 ? -1 : side == 1 ? 1 : 0;
        z += side == 2 ? -1 : side == 3 ? 1 : 0;
        if (stack.field_77994_a == 0 || !world.func_147439_a(x, y, z).isAir(world, x, y, z)) {
            return false;
        }
        world.func_147465_d(x, y, z, block, getMetadata(stack.func_77960_j()), 3);
        stack.field_77994_a--;
        return true;
    }
}
