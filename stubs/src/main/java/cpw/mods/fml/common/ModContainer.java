// Stand-in for the host (Minecraft with Forge), only what this project calls.
package cpw.mods.fml.common;

public class ModContainer {
    private final Mod mod;

    public ModContainer(Mod mod) {
        this.mod = mod;
    }

    public String getModId() {
        return mod.modid();
    }
}
