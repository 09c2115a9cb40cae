// Stand-in for the host (Minecraft with Forge), only what this project calls.
package cpw.mods.fml.common.event;

public class FMLInitializationEvent {
}
