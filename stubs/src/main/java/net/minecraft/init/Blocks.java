// Stand-in for the host (Minecraft with Forge), only what this project calls.
package net.minecraft.init;

import net.minecraft.block.Block;

public class Blocks {
    public static final Block field_150346_d = Block.field_71979_v;
    public static final Block field_150344_f = Block.field_71988_x;
    public static final Block field_150331_J = Block.field_71963_Z;
    public static final Block field_150325_L = Block.field_72101_ab;
}
