// Stand-in for the host (Minecraft with Forge), only what this project calls.
package net.minecraft.block;

public class BlockFlowing extends BlockFluid {
    public BlockFlowing(int id) {
        super(id);
    }
}
