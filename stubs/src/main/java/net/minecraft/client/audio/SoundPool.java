// Stand-in for the host (Minecraft with Forge), only what this project calls.
package net.minecraft.client.audio;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class SoundPool {
    /** Each sound by its name without the extension. */
    public final Map<String, URL> field_77461_d = new HashMap<String, URL>();

    /** addSound: "domain:file.ogg" is read from assets/domain/sound/file.ogg; a missing file throws. */
    public void func_77459_a(String name) {
        int colon = name.indexOf(':');
        String domain = colon < 0 ? "minecraft" : name.substring(0, colon).toLowerCase();
        String path = "/assets/" + domain + "/sound/" + name.substring(colon + 1);
        URL url = SoundPool.class.getResource(path);
        if (url == null) {
            throw new RuntimeException("No sound file at " + path);
        }
        field_77461_d.put(name.substring(0, name.lastIndexOf('.')), url);
    }
}
