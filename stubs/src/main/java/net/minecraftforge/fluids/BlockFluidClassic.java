// Stand-in for the host (Minecraft with Forge), only what this project calls.
package net.minecraftforge.fluids;

public class BlockFluidClassic extends BlockFluidBase {
    public BlockFluidClassic(int id) {
        super(id);
    }
}
