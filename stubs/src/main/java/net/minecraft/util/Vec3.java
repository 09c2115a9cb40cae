// Stand-in for the host (Minecraft with Forge), only what this project calls.
package net.minecraft.util;

public class Vec3 {
    public double field_72450_a;
    public double field_72448_b;
    public double field_72449_c;

    protected Vec3(double x, double y, double z) {
        this.field_72450_a = x;
        this.field_72448_b = y;
        this.field_72449_c = z;
    }

    public static Vec3 func_72443_a(double x, double y, double z) {
        return new Vec3(x, y, z);
    }

    public Vec3 func_72441_c(double x, double y, double z) {
        return new Vec3(field_72450_a + x, field_72448_b + y, field_72449_c + z);
    }

    public double func_72438_d(Vec3 other) {
        double x = other.field_72450_a - field_72450_a;
        double y = other.field_72448_b - field_72448_b;
        double z = other.field_72449_c - field_72449_c;
        return Math.sqrt(x * x + y * y + z * z);
    }

    /** rotateAroundX */
    public void func_72440_a(float angle) {
        // Math.cos and Math.sin give full double precision here, whereas Minecraft's Vec3
        // rotations use MathHelper's float lookup table, so results differ in the low digits.
        double cos = Math.cos(angle);
        double sin = Math.sin(angle);
        double y = field_72448_b * cos + field_72449_c * sin;
        field_72449_c = field_72449_c * cos - field_72448_b * sin;
        field_72448_b = y;
    }

    /** rotateAroundY */
    public void func_72442_b(float angle) {
        double cos = Math.cos(angle);
        double sin = Math.sin(angle);
        double x = field_72450_a * cos + field_72449_c * sin;
        field_72449_c = field_72449_c * cos - field_72450_a * sin;
        field_72450_a = x;
    }
}
