// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): biome types, written from the mod's calls.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.world.biome.BiomeGenBase;

public class BiomeDictionary {

    public enum Type {
        /**
         * Only PLAINS; Forge's enum names many more biome types.
         */
        PLAINS
    }

    private static final Map<BiomeGenBase, List<Type>> types = new HashMap<BiomeGenBase, List<Type>>();

    public static boolean registerBiomeType(BiomeGenBase biome, Type... biomeTypes) {
        List<Type> list = types.get(biome);
        if (list == null) {
            list = new ArrayList<Type>();
            types.put(biome, list);
        }
        for (Type t : biomeTypes) {
            if (!list.contains(t)) {
                list.add(t);
            }
        }
        return true;
    }

}
