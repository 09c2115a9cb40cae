// Stand-in for the host (Minecraft with Forge), only what this project calls.
package cpw.mods.fml.relauncher;

public @interface SideOnly {
    Side value();
}
