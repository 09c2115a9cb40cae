// Stand-in for the host (Minecraft with Forge), only what this project calls.
package net.minecraft.util;

public class AxisAlignedBB {
    public double field_72340_a;
    public double field_72338_b;
    public double field_72339_c;
    public double field_72336_d;
    public double field_72337_e;
    public double field_72334_f;

    protected AxisAlignedBB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        func_72324_b(minX, minY, minZ, maxX, maxY, maxZ);
    }

    public static AxisAlignedBB func_72330_a(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return new AxisAlignedBB(minX, minY, minZ, maxX, maxY, maxZ);
    }

    public AxisAlignedBB func_72324_b(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        field_72340_a = minX;
        field_72338_b = minY;
        field_72339_c = minZ;
        field_72336_d = maxX;
        field_72337_e = maxY;
        field_72334_f = maxZ;
        return this;
    }

    public AxisAlignedBB func_72329_c() {
        return func_72325_c(0, 0, 0);
    }

    /** getOffsetBoundingBox: a moved copy. */
    public AxisAlignedBB func_72325_c(double x, double y, double z) {
        return new AxisAlignedBB(field_72340_a + x, field_72338_b + y, field_72339_c + z, field_72336_d + x, field_72337_e + y, field_72334_f + z);
    }

    public AxisAlignedBB func_72317_d(double x, double y, double z) {
        return func_72324_b(field_72340_a + x, field_72338_b + y, field_72339_c + z, field_72336_d + x, field_72337_e + y, field_72334_f + z);
    }

    /** addCoord: a copy stretched by the vector. */
    public AxisAlignedBB func_72321_a(double x, double y, double z) {
        return new AxisAlignedBB(field_72340_a + Math.min(x, 0), field_72338_b + Math.min(y, 0), field_72339_c + Math.min(z, 0), field_72336_d + Math.max(x, 0), field_72337_e + Math.max(y, 0), field_72334_f + Math.max(z, 0));
    }

    public boolean func_72326_a(AxisAlignedBB other) {
        return other.field_72336_d > field_72340_a && other.field_72340_a < field_72336_d && other.field_72337_e > field_72338_b && other.field_72338_b < field_72337_e && other.field_72334_f > field_72339_c && other.field_72339_c < field_72334_f;
    }

    /** calculateXOffset: how far the moving box can go along x before it meets this one. */
    public double func_72316_a(AxisAlignedBB moving, double x) {
        boolean facing = moving.field_72337_e > field_72338_b && moving.field_72338_b < field_72337_e && moving.field_72334_f > field_72339_c && moving.field_72339_c < field_72334_f;
        return facing ? offset(x, moving.field_72340_a, moving.field_72336_d, field_72340_a, field_72336_d) : x;
    }

    public double func_72323_b(AxisAlignedBB moving, double y) {
        boolean facing = moving.field_72336_d > field_72340_a && moving.field_72340_a < field_72336_d && moving.field_72334_f > field_72339_c && moving.field_72339_c < field_72334_f;
        return facing ? offset(y, moving.field_72338_b, moving.field_72337_e, field_72338_b, field_72337_e) : y;
    }

    public double func_72322_c(AxisAlignedBB moving, double z) {
        boolean facing = moving.field_72336_d > field_72340_a && moving.field_72340_a < field_72336_d && moving.field_72337_e > field_72338_b && moving.field_72338_b < field_72337_e;
        return facing ? offset(z, moving.field_72339_c, moving.field_72334_f, field_72339_c, field_72334_f) : z;
    }

    private static double offset(double distance, double movingMin, double movingMax, double min, double max) {
        if (distance > 0 && movingMax <= min) {
            return Math.min(distance, min - movingMax);
        }
        return distance < 0 && movingMin >= max ? Math.max(distance, max - movingMin) : distance;
    }

    /** calculateIntercept: where the segment from a to b first enters this box, or null. */
    public MovingObjectPosition func_72327_a(Vec3 a, Vec3 b) {
        double[] start = { a.field_72450_a, a.field_72448_b, a.field_72449_c };
        double[] delta = { b.field_72450_a - start[0], b.field_72448_b - start[1], b.field_72449_c - start[2] };
        double[] min = { field_72340_a, field_72338_b, field_72339_c };
        double[] max = { field_72336_d, field_72337_e, field_72334_f };
        double enter = 0;
        double leave = 1;
        for (int axis = 0; axis < 3; axis++) {
            if (delta[axis] == 0) {
                if (start[axis] < min[axis] || start[axis] > max[axis]) {
                    return null;
                }
            } else {
                double t1 = (min[axis] - start[axis]) / delta[axis];
                double t2 = (max[axis] - start[axis]) / delta[axis];
                enter = Math.max(enter, Math.min(t1, t2));
                leave = Math.min(leave, Math.max(t1, t2));
            }
        }
        // The side hit is always -1 and the block position 0,0,0; the game reports the face
        // crossed, 0 to 5.
        return enter > leave ? null : new MovingObjectPosition(0, 0, 0, -1, a.func_72441_c(delta[0] * enter, delta[1] * enter, delta[2] * enter));
    }
}
