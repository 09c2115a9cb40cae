// Stand-in for the host (Minecraft with Forge), only what this project calls.
package cpw.mods.fml.common.registry;

import java.util.HashMap;
import java.util.Map;

public class LanguageRegistry {
    private static final LanguageRegistry INSTANCE = new LanguageRegistry();
    private final Map<String, Map<String, String>> languages = new HashMap<String, Map<String, String>>();

    public static LanguageRegistry instance() {
        return INSTANCE;
    }

    public void addStringLocalization(String key, String value) {
        addStringLocalization(key, "en_US", value);
    }

    public void addStringLocalization(String key, String lang, String value) {
        if (!languages.containsKey(lang)) {
            languages.put(lang, new HashMap<String, String>());
        }
        languages.get(lang).put(key, value);
    }

    public void injectLanguage(String language, HashMap<String, String> parsedLangFile) {
        for (Map.Entry<String, String> entry : parsedLangFile.entrySet()) {
            addStringLocalization(entry.getKey(), language, entry.getValue());
        }
    }

    /** The en_US text for a key, or the key itself when it has none, as the game shows it. */
    public String getStringLocalization(String key) {
        Map<String, String> english = languages.get("en_US");
        return english != null && english.containsKey(key) ? english.get(key) : key;
    }
}
