// Stand-in for the host (Minecraft with Forge), only what this project calls.
package net.minecraft.block;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

/** Blocks by their 1.6 IDs. A solid block is a full cube; the others have no collision box. */
public class Block {
    public static final Block[] field_71973_m = new Block[4096];
    public static final Block field_71981_t = new Block(1, true);
    public static final BlockGrass field_71980_u = new BlockGrass(2);
    public static final Block field_71979_v = new Block(3, true);
    public static final Block field_71988_x = new Block(5, true);
    public static final Block field_71943_B = new BlockFluid(9);
    public static final BlockTallGrass field_71962_X = new BlockTallGrass(31);
    public static final Block field_71963_Z = new Block(33, true);
    public static final Block field_72101_ab = new Block(35, true);
    public static final BlockFlower field_72097_ad = new BlockFlower(37);
    public static final BlockFlower field_72107_ae = new BlockFlower(38);
    public static final Block field_72055_aF = new BlockLadder(65);
    public static final Block field_72037_aS = new BlockSnow(78);
    public static final Block field_72036_aT = new BlockIce(79);
    public static final Block field_72039_aU = new BlockSnowBlock(80);
    public static final Block field_72040_aX = new BlockReed(83);
    public static final Block field_71998_bu = new BlockVine(106);
    public static final Block field_71991_bz = new BlockLilyPad(111);

    public final int field_71990_ca;
    private final boolean solid;

    public Block(int id, boolean solid) {
        this.field_71990_ca = id;
        this.solid = solid;
        // A taken ID is silently overwritten here, where the game's Block constructor throws
        // IllegalArgumentException.
        field_71973_m[id] = this;
    }

    public static int func_149682_b(Block block) {
        return block == null ? 0 : block.field_71990_ca;
    }

    /** isOpaqueCube */
    public boolean func_71926_d() {
        return solid;
    }

    /** canCollideCheck */
    public boolean func_71913_a(int metadata, boolean hitIfLiquid) {
        return true;
    }

    public boolean isAirBlock(World world, int x, int y, int z) {
        return false;
    }

    public boolean isAir(World world, int x, int y, int z) {
        return false;
    }

    /** getCollisionBoundingBoxFromPool */
    public AxisAlignedBB func_71872_e(World world, int x, int y, int z) {
        return solid ? AxisAlignedBB.func_72330_a(x, y, z, x + 1, y + 1, z + 1) : null;
    }

    /** addCollisionBoxesToList: the block's box, where it meets the mask. */
    @SuppressWarnings("unchecked")
    public void func_71871_a(World world, int x, int y, int z, AxisAlignedBB mask, List list, Entity entity) {
        AxisAlignedBB box = func_71872_e(world, x, y, z);
        if (box != null && mask.func_72326_a(box)) {
            list.add(box);
        }
    }

    /** harvestBlock: the block drops as an item. */
    public void func_71893_a(World world, EntityPlayer player, int x, int y, int z, int metadata) {
        // Always drops the block itself with its metadata at the block's centre, without the
        // game's per-block drop choice, stat or exhaustion.
        world.func_72838_d(new EntityItem(world, x + 0.5D, y + 0.5D, z + 0.5D, new ItemStack(field_71990_ca, 1, metadata)));
    }

    public void func_149636_a(World world, EntityPlayer player, int x, int y, int z, int metadata) {
        func_71893_a(world, player, x, y, z, metadata);
    }

    /** breakBlock */
    public void func_71852_a(World world, int x, int y, int z, int id, int metadata) {
    }

    public void func_149749_a(World world, int x, int y, int z, Block block, int metadata) {
    }
}
