// Stand-in for the host (Minecraft with Forge), only what this project calls.
package net.minecraft.server.dedicated;

import net.minecraft.server.MinecraftServer;

public class DedicatedServer extends MinecraftServer {
}
