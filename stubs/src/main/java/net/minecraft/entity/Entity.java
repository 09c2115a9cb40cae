// Stand-in for the host (Minecraft with Forge), only what this project calls.
package net.minecraft.entity;

import java.util.List;
import java.util.Random;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

/** An entity: posY is at its feet, and its box is width x height around it. */
public abstract class Entity {
    private static int nextEntityID;
    public final int field_70157_k = nextEntityID++;
    public World field_70170_p;
    public double field_70165_t;
    public double field_70163_u;
    public double field_70161_v;
    public double field_70159_w;
    public double field_70181_x;
    public double field_70179_y;
    public float field_70177_z;
    public float field_70125_A;
    public float field_70126_B;
    public float field_70127_C;
    public final AxisAlignedBB field_70121_D = AxisAlignedBB.func_72330_a(0, 0, 0, 0, 0, 0);
    public boolean field_70122_E;
    public boolean field_70123_F;
    public boolean field_70128_L;
    public float field_70130_N = 0.6F;
    public float field_70131_O = 1.8F;
    public float field_70143_R;
    public int field_70173_aa;
    public Entity field_70153_n;
    public Entity field_70154_o;
    protected Random field_70146_Z = new Random();
    private boolean sneaking;

    /**
     * Unlike the game, this constructor only places the entity at the origin and calls no
     * entityInit.
     */
    public Entity(World world) {
        this.field_70170_p = world;
        this.func_70107_b(0, 0, 0);
    }

    /**
     * In the game, setSize also resizes the bounding box; here the box keeps its old size until
     * the next func_70107_b.
     */
    public void func_70105_a(float width, float height) {
        this.field_70130_N = width;
        this.field_70131_O = height;
    }

    public void func_70107_b(double x, double y, double z) {
        this.field_70165_t = x;
        this.field_70163_u = y;
        this.field_70161_v = z;
        float half = field_70130_N / 2.0F;
        field_70121_D.func_72324_b(x - half, y, z - half, x + half, y + field_70131_O, z + half);
    }

    public void func_70106_y() {
        this.field_70128_L = true;
    }

    public boolean func_70115_ae() {
        return field_70154_o != null;
    }

    /** mountEntity: rides the entity, or gets off with null. */
    public void func_70078_a(Entity entity) {
        if (field_70154_o != null) {
            field_70154_o.field_70153_n = null;
        }
        field_70154_o = entity;
        if (entity != null) {
            if (entity.field_70153_n != null) {
                entity.field_70153_n.field_70154_o = null;
            }
            entity.field_70153_n = this;
        }
    }

    public void func_70071_h_() {
        func_70030_z();
    }

    public void func_70030_z() {
        // Only the previous rotation and the tick count are updated; the game also saves previous
        // positions and handles fire and water.
        field_70126_B = field_70177_z;
        field_70127_C = field_70125_A;
        field_70173_aa++;
    }

    /** moveEntity: moves as far as the solid blocks let it, then lands and takes its fall. */
    public void func_70091_d(double x, double y, double z) {
        // Simpler than the game: no step-up, no sneaking edge check, and no web or walked-on block
        // effects.
        double wantX = x;
        double wantY = y;
        double wantZ = z;
        List<AxisAlignedBB> boxes = field_70170_p.func_72945_a(this, field_70121_D.func_72321_a(x, y, z));
        for (AxisAlignedBB box : boxes) {
            y = box.func_72323_b(field_70121_D, y);
        }
        field_70121_D.func_72317_d(0, y, 0);
        for (AxisAlignedBB box : boxes) {
            x = box.func_72316_a(field_70121_D, x);
        }
        field_70121_D.func_72317_d(x, 0, 0);
        for (AxisAlignedBB box : boxes) {
            z = box.func_72322_c(field_70121_D, z);
        }
        field_70121_D.func_72317_d(0, 0, z);
        field_70165_t = (field_70121_D.field_72340_a + field_70121_D.field_72336_d) / 2.0D;
        field_70163_u = field_70121_D.field_72338_b;
        field_70161_v = (field_70121_D.field_72339_c + field_70121_D.field_72334_f) / 2.0D;
        field_70123_F = wantX != x || wantZ != z;
        field_70122_E = wantY != y && wantY < 0;
        field_70159_w = wantX != x ? 0 : field_70159_w;
        field_70181_x = wantY != y ? 0 : field_70181_x;
        field_70179_y = wantZ != z ? 0 : field_70179_y;
        if (field_70122_E && field_70143_R > 0) {
            func_70069_a(field_70143_R);
            field_70143_R = 0;
        } else if (y < 0) {
            field_70143_R -= y;
        }
    }

    /**
     * Empty here; the game passes the fall on to the rider.
     */
    protected void func_70069_a(float distance) {
    }

    public boolean func_70097_a(DamageSource source, float amount) {
        return false;
    }

    /** interactFirst: a player right-clicks this entity. */
    public boolean func_130002_c(EntityPlayer player) {
        return false;
    }

    /** updateRiderPosition */
    public void func_70043_V() {
        if (field_70153_n != null) {
            field_70153_n.func_70107_b(field_70165_t, field_70163_u + func_70042_X() + field_70153_n.func_70033_W(), field_70161_v);
        }
    }

    public double func_70042_X() {
        return field_70131_O * 0.75D;
    }

    public double func_70033_W() {
        return 0.0D;
    }

    public float func_70047_e() {
        return field_70131_O * 0.85F;
    }

    public Vec3 func_70040_Z() {
        double yaw = Math.toRadians(field_70177_z);
        double pitch = Math.toRadians(field_70125_A);
        return Vec3.func_72443_a(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    public float func_70032_d(Entity other) {
        double x = other.field_70165_t - field_70165_t;
        double y = other.field_70163_u - field_70163_u;
        double z = other.field_70161_v - field_70161_v;
        return (float) Math.sqrt(x * x + y * y + z * z);
    }

    public boolean func_70093_af() {
        return sneaking;
    }

    public void func_70095_a(boolean sneaking) {
        this.sneaking = sneaking;
    }

    public void func_85030_a(String sound, float volume, float pitch) {
        field_70170_p.func_72956_a(this, sound, volume, pitch);
    }

    public abstract void func_70014_b(NBTTagCompound nbt);

    public abstract void func_70037_a(NBTTagCompound nbt);
}
