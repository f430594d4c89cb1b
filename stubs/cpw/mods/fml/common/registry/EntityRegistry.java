// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): mod entity registration, written from the mod's calls.
package cpw.mods.fml.common.registry;

import cpw.mods.fml.common.Mod;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;

public class EntityRegistry {

    /** What registerModEntity was told about one entity class. */
    public static class EntityRegistration {
        public final String modId;
        public final String entityName;
        public final int modEntityId;
        public final int trackingRange;
        public final int updateFrequency;
        public final boolean sendsVelocityUpdates;

        EntityRegistration(String modId, String entityName, int modEntityId, int trackingRange, int updateFrequency,
                boolean sendsVelocityUpdates) {
            this.modId = modId;
            this.entityName = entityName;
            this.modEntityId = modEntityId;
            this.trackingRange = trackingRange;
            this.updateFrequency = updateFrequency;
            this.sendsVelocityUpdates = sendsVelocityUpdates;
        }
    }

    private static final Map<Class<? extends Entity>, EntityRegistration> registrations =
            new HashMap<Class<? extends Entity>, EntityRegistration>();

    /** Names the class "<modid>.<name>" in EntityList, so it can be created by name; the id is the mod's own. */
    public static void registerModEntity(Class<? extends Entity> entityClass, String entityName, int id, Object mod,
            int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {
        // FML finds the mod's container for this object. This stub reads the @Mod annotation of
        // its class, so an object without that annotation fails with a NullPointerException.
        String modId = mod.getClass().getAnnotation(Mod.class).modid();
        registrations.put(entityClass, new EntityRegistration(modId, entityName, id, trackingRange, updateFrequency, sendsVelocityUpdates));
        EntityList.addMapping(entityClass, modId + "." + entityName);
    }

}
