// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): WorldServer (the server's world of one dimension), written from the mod's calls.
package net.minecraft.world;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.common.DimensionManager;

public class WorldServer extends World
{
    /** The dimension's world; its spawn point is on the ground at x 0, z 0. */
    public WorldServer(MinecraftServer server, int dimension, long seed)
    {
        super(DimensionManager.createProviderFor(dimension), seed, false);
        // The game picks its spawn in a suitable biome near the origin instead of at x 0, z 0.
        setSpawnLocation(0, getTopSolidOrLiquidBlock(0, 0), 0);
    }
}
