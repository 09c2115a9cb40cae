// Stand-in for the host (Minecraft with Forge), only what this project calls.
package net.minecraft.server;

public abstract class MinecraftServer {
}
