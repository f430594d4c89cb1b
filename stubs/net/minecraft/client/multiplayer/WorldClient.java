// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): the client's world, written from the mod's calls.
package net.minecraft.client.multiplayer;

import net.minecraft.world.World;
import net.minecraftforge.common.DimensionManager;

/** The client's copy of one dimension (isRemote true): it holds the client player and the entities the client spawns. */
public class WorldClient extends World {

    public WorldClient(int dimension) {
        super(DimensionManager.createProviderFor(dimension), true);
    }
}
