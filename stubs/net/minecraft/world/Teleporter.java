// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): Teleporter (places an entity that changes dimension), written from the mod's calls.
package net.minecraft.world;

import net.minecraft.entity.Entity;

public class Teleporter
{
    protected final WorldServer worldServer;

    public Teleporter(WorldServer world)
    {
        this.worldServer = world;
    }

    /** Places the entity in this teleporter's world: at an existing portal, else at a new one. */
    public void func_77185_a(Entity entity, double x, double y, double z, float rotationYaw)
    {
        // The End case is missing here: in dimension 1 the game builds an obsidian platform and
        // places the entity on it instead.
        if (!func_77184_b(entity, x, y, z, rotationYaw))
        {
            func_85188_a(entity);
            func_77184_b(entity, x, y, z, rotationYaw);
        }
    }

    /** The plain teleporter has no portals: the entity keeps its coordinates, put on the ground. */
    public boolean func_77184_b(Entity entity, double x, double y, double z, float rotationYaw)
    {
        int ground = worldServer.getTopSolidOrLiquidBlock((int)Math.floor(x), (int)Math.floor(z));
        entity.func_70012_b(x, Math.max(y, ground), z, rotationYaw, entity.field_70125_A);
        return true;
    }

    /**
     * Builds nothing and reports success here. The game's version builds a nether portal near the
     * entity.
     */
    public boolean func_85188_a(Entity entity)
    {
        return true;
    }

    public void func_85189_a(long worldTime)
    {
    }
}
