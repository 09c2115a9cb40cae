// Stand-in for the host (Minecraft with Forge), only what this project calls.
package net.minecraftforge.common;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * A file-backed configuration, in Forge's layout:
 * <pre>
 * "category" {
 *     # comment
 *     I:"key"=value
 * }
 * </pre>
 */
public class Configuration {
    private final File file;
    private final Map<String, ConfigCategory> categories = new TreeMap<String, ConfigCategory>();

    public Configuration(File file) {
        this.file = file;
        if (file.exists()) {
            load();
        }
    }

    private void load() {
        try {
            ConfigCategory category = null;
            for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                line = line.trim();
                int equals = line.indexOf('=');
                if (line.endsWith("{")) {
                    category = getCategory(unquote(line.substring(0, line.length() - 1)));
                } else if (line.equals("}")) {
                    category = null;
                } else if (category != null && line.indexOf(':') == 1 && equals > 0) {
                    String key = unquote(line.substring(2, equals));
                    category.getValues().put(key, new Property(key, line.substring(equals + 1), line.charAt(0)));
                }
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public void save() {
        StringBuilder out = new StringBuilder("# Configuration file\n");
        for (Map.Entry<String, ConfigCategory> category : categories.entrySet()) {
            out.append("\n\"").append(category.getKey()).append("\" {\n");
            for (Property prop : category.getValue().getValues().values()) {
                if (prop.comment != null) {
                    out.append("    # ").append(prop.comment).append("\n");
                }
                out.append("    ").append(prop.getType()).append(":\"").append(prop.getName()).append("\"=").append(prop.getString()).append("\n");
            }
            out.append("}\n");
        }
        try {
            file.getAbsoluteFile().getParentFile().mkdirs();
            Files.write(file.toPath(), out.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public Property get(String category, String key, int defaultValue) {
        return get(category, key, Integer.toString(defaultValue), 'I');
    }

    public Property get(String category, String key, boolean defaultValue) {
        return get(category, key, Boolean.toString(defaultValue), 'B');
    }

    /**
     * In this stub, getItem is only the plain int getter and never checks whether the ID is free,
     * unlike Forge, which looks for a free item ID when the default one is already taken.
     */
    public Property getItem(String category, String key, int defaultID) {
        return get(category, key, defaultID);
    }

    private Property get(String category, String key, String defaultValue, char type) {
        Map<String, Property> values = getCategory(category).getValues();
        if (!values.containsKey(key)) {
            values.put(key, new Property(key, defaultValue, type));
        }
        return values.get(key);
    }

    public Set<String> getCategoryNames() {
        return new TreeSet<String>(categories.keySet());
    }

    public ConfigCategory getCategory(String category) {
        if (!categories.containsKey(category)) {
            categories.put(category, new ConfigCategory());
        }
        return categories.get(category);
    }

    private static String unquote(String text) {
        return text.trim().replace("\"", "");
    }
}
