// Stand-in for the host (Minecraft with Forge), only what this project calls.
package net.minecraftforge.common;

import java.util.LinkedHashMap;
import java.util.Map;

public class ConfigCategory {
    private final Map<String, Property> values = new LinkedHashMap<String, Property>();

    public Map<String, Property> getValues() {
        return values;
    }
}
