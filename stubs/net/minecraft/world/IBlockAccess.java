// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): IBlockAccess (read access to blocks by position), written from the mod's calls.
package net.minecraft.world;

import net.minecraft.block.Block;

/**
 * Only three of the game's many block-access methods are declared here.
 */
public interface IBlockAccess
{
    Block func_147439_a(int x, int y, int z);

    int func_72805_g(int x, int y, int z);

    boolean func_147437_c(int x, int y, int z);
}
