// Stand-in for the host (Minecraft with Forge), only what this project calls.
package net.minecraft.block;

public class BlockIce extends Block {
    public BlockIce(int id) {
        super(id, true);
    }
}
