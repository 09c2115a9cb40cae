// Stand-in for the host (Minecraft with Forge), only what this project calls.
package cpw.mods.fml.common.event;

import java.io.File;
import java.util.logging.Logger;

public class FMLPreInitializationEvent {
    private final String modId;
    private final File configDir;

    public FMLPreInitializationEvent(String modId, File configDir) {
        this.modId = modId;
        this.configDir = configDir;
    }

    public Logger getModLog() {
        return Logger.getLogger(modId);
    }

    public File getSuggestedConfigurationFile() {
        return new File(configDir, modId + ".cfg");
    }
}
