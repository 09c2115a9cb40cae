// Stand-in for the host (Minecraft with Forge), only what this project calls.
package net.minecraft.block;

public class BlockFluid extends BlockLiquid {
    public BlockFluid(int id) {
        super(id);
    }
}
