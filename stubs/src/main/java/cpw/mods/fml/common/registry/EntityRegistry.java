// Stand-in for the host (Minecraft with Forge), only what this project calls.
package cpw.mods.fml.common.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;

public class EntityRegistry {
    /** Stand-in: each mod entity class with the ID it has in its mod. */
    public static final Map<Class<?>, Integer> MOD_ENTITY_IDS = new HashMap<Class<?>, Integer>();

    public static void registerGlobalEntityID(Class<? extends Entity> entityClass, String entityName, int id) {
        EntityList.func_75618_a(entityClass, entityName, id);
    }

    public static int findGlobalUniqueEntityId() {
        for (int id = 255; id > 0; id--) {
            if (!EntityList.field_75623_d.containsKey(id)) {
                return id;
            }
        }
        throw new IllegalStateException("No free global entity ID");
    }

    public static void registerModEntity(Class<? extends Entity> entityClass, String entityName, int id, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {
        MOD_ENTITY_IDS.put(entityClass, id);
    }
}
