// Stand-in for the host (Minecraft with Forge), only what this project calls.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

public class EntityList {
    public static final Map<String, Class> field_75625_b = new HashMap<String, Class>();
    public static final Map<Class, String> field_75626_c = new HashMap<Class, String>();
    public static final Map<Integer, Class> field_75623_d = new HashMap<Integer, Class>();
    public static final Map<Class, Integer> field_75624_e = new HashMap<Class, Integer>();
    public static final HashMap<Integer, EntityEggInfo> field_75627_a = new HashMap<Integer, EntityEggInfo>();

    /** addMapping */
    public static void func_75618_a(Class entityClass, String name, int id) {
        field_75625_b.put(name, entityClass);
        field_75626_c.put(entityClass, name);
        // A repeated id silently replaces the earlier class here, whereas Minecraft's addMapping
        // throws IllegalArgumentException for an id already registered.
        field_75623_d.put(id, entityClass);
        field_75624_e.put(entityClass, id);
    }
}
