// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): the client's world, written from the mod's calls.
package net.minecraft.client.multiplayer;

import net.minecraft.block.Block;
import net.minecraft.world.World;
import net.minecraftforge.common.DimensionManager;

/** The client's copy of one dimension (isRemote true): it holds the client player and the entities the client spawns. */
public class WorldClient extends World {

    public WorldClient(int dimension) {
        super(DimensionManager.createProviderFor(dimension), true);
    }

    /** Each client tick: 1000 random blocks within 16 of the player get their display tick (particles such as barriers). */
    public void animateBlocksAround(int x, int y, int z) {
        // Only display ticks run here; Minecraft's loop also spawns void-fog particles in some low
        // air blocks of dimensions that have them.
        for (int i = 0; i < 1000; i++) {
            int bx = x + field_73012_v.nextInt(16) - field_73012_v.nextInt(16);
            int by = y + field_73012_v.nextInt(16) - field_73012_v.nextInt(16);
            int bz = z + field_73012_v.nextInt(16) - field_73012_v.nextInt(16);
            Block block = func_147439_a(bx, by, bz);
            if (!block.isAir(this, bx, by, bz)) {
                block.func_149734_b(this, bx, by, bz, field_73012_v);
            }
        }
    }
}
