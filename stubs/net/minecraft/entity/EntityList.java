// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): entity classes by name (filled by registration), written from the mod's calls.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * Creates entities by registered name and loads them back from NBT. A class that fails to build
 * throws here, where the game prints the error and returns null.
 */
public class EntityList {

    private static final Map<String, Class<? extends Entity>> stringToClass = new HashMap<String, Class<? extends Entity>>();
    private static final Map<Class<? extends Entity>, String> classToString = new HashMap<Class<? extends Entity>, String>();

    public static void addMapping(Class<? extends Entity> entityClass, String name) {
        stringToClass.put(name, entityClass);
        classToString.put(entityClass, name);
    }

    /** A new entity of the class registered under the name (its World constructor), or null. */
    public static Entity func_75620_a(String name, World world) {           // createEntityByName
        Class<? extends Entity> entityClass = stringToClass.get(name);
        if (entityClass == null) {
            return null;
        }
        try {
            return entityClass.getConstructor(World.class).newInstance(world);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create entity " + name, e);
        }
    }

    /** The entity saved with func_70039_c, loaded back; null when its "id" is unknown. */
    public static Entity func_75615_a(NBTTagCompound nbt, World world) {    // createEntityFromNBT
        Entity entity = func_75620_a(nbt.getString("id"), world);
        if (entity != null) {
            entity.func_70020_e(nbt);
        }
        return entity;
    }

    public static String func_75621_b(Entity entity) {                      // getEntityString
        return classToString.get(entity.getClass());
    }
}
