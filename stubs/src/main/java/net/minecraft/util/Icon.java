// Stand-in for the host (Minecraft with Forge), only what this project calls.
package net.minecraft.util;

public interface Icon {
    String func_94215_i();
}
