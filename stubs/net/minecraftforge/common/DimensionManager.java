// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): DimensionManager (provider types, dimensions and their loaded server worlds), written from the mod's calls.
package net.minecraftforge.common;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import net.minecraft.world.WorldProvider;
import net.minecraft.world.WorldProviderSurface;
import net.minecraft.world.WorldServer;

public class DimensionManager
{
    private static final Map<Integer, Class<? extends WorldProvider>> providers = new HashMap<Integer, Class<? extends WorldProvider>>();
    private static final Map<Integer, Integer> dimensions = new TreeMap<Integer, Integer>();
    private static final Map<Integer, WorldServer> worlds = new HashMap<Integer, WorldServer>();

    static
    {
        // Only the overworld is set up; Forge also registers provider types and dimensions -1 (the
        // Nether) and 1 (the End).
        registerProviderType(0, WorldProviderSurface.class, true);
        registerDimension(0, 0);
    }

    /**
     * keepLoaded is ignored here; Forge records it to decide whether the dimension's world stays
     * loaded when no player is in it.
     */
    public static boolean registerProviderType(int id, Class<? extends WorldProvider> provider, boolean keepLoaded)
    {
        if (providers.containsKey(id)) return false;
        providers.put(id, provider);
        return true;
    }

    public static void registerDimension(int id, int providerType)
    {
        if (!providers.containsKey(providerType))
        {
            throw new IllegalArgumentException("Failed to register dimension for id " + id + ", provider type " + providerType + " does not exist");
        }
        if (dimensions.containsKey(id))
        {
            throw new IllegalArgumentException("Failed to register dimension for id " + id + ", One is already registered");
        }
        dimensions.put(id, providerType);
    }

    public static boolean isDimensionRegistered(int id)
    {
        return dimensions.containsKey(id);
    }

    public static Integer[] getStaticDimensionIDs()
    {
        return dimensions.keySet().toArray(new Integer[0]);
    }

    /** A new provider of the dimension's provider type, with the dimension id set. */
    public static WorldProvider createProviderFor(int dim)
    {
        Integer type = dimensions.get(dim);
        if (type == null) throw new IllegalArgumentException("No dimension registered for id " + dim);
        try
        {
            WorldProvider provider = providers.get(type).getDeclaredConstructor().newInstance();
            provider.field_76574_g = dim;
            return provider;
        }
        catch (ReflectiveOperationException e)
        {
            throw new RuntimeException("Failed to create provider for dimension " + dim, e);
        }
    }

    public static WorldServer getWorld(int id)
    {
        return worlds.get(id);
    }

    /** Records (or, with null, forgets) the loaded server world of a dimension. */
    public static void setWorld(int id, WorldServer world)
    {
        if (world == null) worlds.remove(id);
        else worlds.put(id, world);
    }

    public static WorldServer[] getWorlds()
    {
        return worlds.values().toArray(new WorldServer[0]);
    }
}
