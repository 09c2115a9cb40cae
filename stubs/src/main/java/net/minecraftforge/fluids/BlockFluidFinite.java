// Stand-in for the host (Minecraft with Forge), only what this project calls.
package net.minecraftforge.fluids;

public class BlockFluidFinite extends BlockFluidBase {
    public BlockFluidFinite(int id) {
        super(id);
    }
}
