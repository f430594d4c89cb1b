// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): the block renderer, written from the mod's calls.
package net.minecraft.client.renderer;

import net.minecraft.block.Block;

/** Draws nothing here. */
public class RenderBlocks {

    private static final RenderBlocks instance = new RenderBlocks();

    public static RenderBlocks getInstance() {
        return instance;
    }

    /** renderBlockAsItem */
    public void func_147800_a(Block block, int metadata, float brightness) {
    }
}
