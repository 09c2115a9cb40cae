// Stand-in for the host (Minecraft with Forge), only what this project calls.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.util.Vec3Pool;

/** A world of blocks by 1.6 ID and metadata (air elsewhere) and of entities. */
public class World {
    public boolean field_72995_K;
    public final Random field_73012_v = new Random();
    public final List<Entity> field_72996_f = new ArrayList<Entity>();
    private final Map<Long, int[]> blocks = new HashMap<Long, int[]>();
    private final GameRules gameRules = new GameRules();
    private final Vec3Pool vecPool = new Vec3Pool();
    /** Stand-in: the sounds played ({entity, name, volume, pitch}), particles and explosions ({x, y, z, strength}). */
    public final List<Object[]> sounds = new ArrayList<Object[]>();
    public final List<String> particles = new ArrayList<String>();
    public final List<double[]> explosions = new ArrayList<double[]>();

    private static long key(int x, int y, int z) {
        return ((long) x & 0xFFFFFF) << 32 | ((long) z & 0xFFFFFF) << 8 | (y & 0xFF);
    }

    public int func_72798_a(int x, int y, int z) {
        int[] block = blocks.get(key(x, y, z));
        return block == null ? 0 : block[0];
    }

    public int func_72805_g(int x, int y, int z) {
        int[] block = blocks.get(key(x, y, z));
        return block == null ? 0 : block[1];
    }

    public Block func_147439_a(int x, int y, int z) {
        return Block.field_71973_m[func_72798_a(x, y, z)];
    }

    public boolean func_72832_d(int x, int y, int z, int id, int metadata, int flags) {
        // Flags are ignored: no neighbor, light or block callbacks, and it returns true even
        // outside the height range, where the game returns false.
        if (id == 0) {
            blocks.remove(key(x, y, z));
        } else {
            blocks.put(key(x, y, z), new int[] { id, metadata });
        }
        return true;
    }

    public boolean func_94575_c(int x, int y, int z, int id) {
        return func_72832_d(x, y, z, id, 0, 3);
    }

    public boolean func_147449_b(int x, int y, int z, Block block) {
        return func_94575_c(x, y, z, Block.func_149682_b(block));
    }

    public boolean func_94571_i(int x, int y, int z) {
        return func_94575_c(x, y, z, 0);
    }

    public boolean func_147468_f(int x, int y, int z) {
        return func_94571_i(x, y, z);
    }

    /** Stand-in: fills the box between two corners (both included) with a block, as a flat floor. */
    public void fill(int x1, int y1, int z1, int x2, int y2, int z2, Block block) {
        for (int x = x1; x <= x2; x++) {
            for (int y = y1; y <= y2; y++) {
                for (int z = z1; z <= z2; z++) {
                    func_147449_b(x, y, z, block);
                }
            }
        }
    }

    public boolean func_72899_e(int x, int y, int z) {
        // Every column counts as loaded; the game also needs the chunk to exist.
        return y >= 0 && y < 256;
    }

    public GameRules func_82736_K() {
        return gameRules;
    }

    public Vec3Pool func_82732_R() {
        return vecPool;
    }

    public void func_72869_a(String name, double x, double y, double z, double motionX, double motionY, double motionZ) {
        particles.add(name);
    }

    public void func_72956_a(Entity entity, String name, float volume, float pitch) {
        sounds.add(new Object[] { entity, name, volume, pitch });
    }

    public void func_72876_a(Entity entity, double x, double y, double z, float strength, boolean smoking) {
        // Only records the blast; unlike the game, no blocks break and no entity is hurt.
        explosions.add(new double[] { x, y, z, strength });
    }

    public boolean func_72838_d(Entity entity) {
        // Always adds, with no chunk check or join event, both of which can make the game return
        // false.
        entity.field_70170_p = this;
        return field_72996_f.add(entity);
    }

    public EntityPlayer func_72924_a(String name) {
        for (Entity entity : field_72996_f) {
            if (entity instanceof EntityPlayer && ((EntityPlayer) entity).field_71092_bJ.equals(name)) {
                return (EntityPlayer) entity;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    public List func_72872_a(Class entityClass, AxisAlignedBB area) {
        List found = new ArrayList();
        for (Entity entity : field_72996_f) {
            if (entityClass.isInstance(entity) && entity.field_70121_D.func_72326_a(area)) {
                found.add(entity);
            }
        }
        return found;
    }

    /** getCollidingBoundingBoxes: the boxes of the blocks that meet the area. */
    public List<AxisAlignedBB> func_72945_a(Entity entity, AxisAlignedBB area) {
        // Only block boxes; the game also adds the boxes of nearby entities.
        List<AxisAlignedBB> boxes = new ArrayList<AxisAlignedBB>();
        for (int x = MathHelper.func_76128_c(area.field_72340_a); x < MathHelper.func_76143_f(area.field_72336_d); x++) {
            for (int y = MathHelper.func_76128_c(area.field_72338_b) - 1; y < MathHelper.func_76143_f(area.field_72337_e); y++) {
                for (int z = MathHelper.func_76128_c(area.field_72339_c); z < MathHelper.func_76143_f(area.field_72334_f); z++) {
                    Block block = func_147439_a(x, y, z);
                    if (block != null) {
                        block.func_71871_a(this, x, y, z, area, boxes, entity);
                    }
                }
            }
        }
        return boxes;
    }

    /** clip: the first block on the segment from a to b, or null. */
    public MovingObjectPosition func_72933_a(Vec3 a, Vec3 b) {
        double length = a.func_72438_d(b);
        // Samples every 0.05 and hits a full cube, so side is always 1; the game walks each block
        // crossed and tests its own shape and face.
        for (double step = 0; step <= length; step += 0.05D) {
            double t = length == 0 ? 0 : step / length;
            Vec3 point = a.func_72441_c((b.field_72450_a - a.field_72450_a) * t, (b.field_72448_b - a.field_72448_b) * t, (b.field_72449_c - a.field_72449_c) * t);
            int x = MathHelper.func_76128_c(point.field_72450_a);
            int y = MathHelper.func_76128_c(point.field_72448_b);
            int z = MathHelper.func_76128_c(point.field_72449_c);
            Block block = func_147439_a(x, y, z);
            if (block != null && block.func_71913_a(func_72805_g(x, y, z), false)) {
                MovingObjectPosition hit = AxisAlignedBB.func_72330_a(x, y, z, x + 1, y + 1, z + 1).func_72327_a(a, b);
                return new MovingObjectPosition(x, y, z, 1, hit == null ? point : hit.field_72307_f);
            }
        }
        return null;
    }

    /** updateEntities: each entity not riding updates, then its rider, who is placed on it; the dead are removed. */
    public void func_72939_s() {
        for (Entity entity : new ArrayList<Entity>(field_72996_f)) {
            if (entity.field_70154_o != null && entity.field_70154_o.field_70128_L) {
                entity.func_70078_a(null);
            }
            if (entity.field_70154_o == null && !entity.field_70128_L) {
                entity.func_70071_h_();
                if (entity.field_70153_n != null) {
                    entity.field_70153_n.func_70071_h_();
                    entity.func_70043_V();
                }
            }
        }
        for (int i = field_72996_f.size() - 1; i >= 0; i--) {
            if (field_72996_f.get(i).field_70128_L) {
                field_72996_f.remove(i);
            }
        }
    }
}
