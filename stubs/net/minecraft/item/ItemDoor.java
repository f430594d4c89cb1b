// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): door placing, written from the mod's calls.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.world.World;

public class ItemDoor extends Item {
    /** placeDoorBlock: the lower half gets the facing (0-3) as metadata, the upper half 8. */
    public static void func_150924_a(World world, int x, int y, int z, int facing, Block door) {
        // The upper half is always 8 here; Minecraft uses 9 for a mirrored hinge.
        world.func_147465_d(x, y, z, door, facing, 2);
        world.func_147465_d(x, y + 1, z, door, 8, 2);
    }
}
