// Stand-in for the host (Minecraft with Forge), only what this project calls.
package net.minecraft.world;

import java.util.TreeMap;

public class GameRules {
    private final TreeMap<String, String> field_82771_a = new TreeMap<String, String>();

    public GameRules() {
        field_82771_a.put("mobGriefing", "true");
    }

    public boolean func_82766_b(String rule) {
        return "true".equals(field_82771_a.get(rule));
    }

    public void func_82764_b(String rule, String value) {
        field_82771_a.put(rule, value);
    }
}
