// Stand-in for the host (Minecraft with Forge), only what this project calls.
package cpw.mods.fml.common;

public enum TickType {
    WORLD, RENDER, CLIENT, PLAYER, SERVER
}
