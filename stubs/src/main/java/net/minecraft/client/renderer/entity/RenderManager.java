// Stand-in for the host (Minecraft with Forge), only what this project calls.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;

public class RenderManager {
    public static final RenderManager field_78727_a = new RenderManager();
    public final Map<Class<? extends Entity>, Render> field_78729_o = new HashMap<Class<? extends Entity>, Render>();

    /** getEntityClassRenderObject: the render of the class or of its nearest superclass. */
    public Render func_78715_a(Class<?> entityClass) {
        for (Class<?> type = entityClass; type != null; type = type.getSuperclass()) {
            if (field_78729_o.containsKey(type)) {
                return field_78729_o.get(type);
            }
        }
        return null;
    }

    public void func_78720_a(Entity entity, float partialTicks) {
        Render render = func_78715_a(entity.getClass());
        if (render != null) {
            render.func_76986_a(entity, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, entity.field_70177_z, partialTicks);
        }
    }
}
