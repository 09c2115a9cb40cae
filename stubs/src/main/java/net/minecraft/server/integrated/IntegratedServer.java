// Stand-in for the host (Minecraft with Forge), only what this project calls.
package net.minecraft.server.integrated;

import net.minecraft.server.MinecraftServer;

/** The single-player server inside a client. */
public class IntegratedServer extends MinecraftServer {
}
