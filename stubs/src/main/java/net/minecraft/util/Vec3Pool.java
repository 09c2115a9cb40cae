// Stand-in for the host (Minecraft with Forge), only what this project calls.
package net.minecraft.util;

public class Vec3Pool {
    public Vec3 func_72345_a(double x, double y, double z) {
        return Vec3.func_72443_a(x, y, z);
    }
}
