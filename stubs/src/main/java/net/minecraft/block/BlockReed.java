// Stand-in for the host (Minecraft with Forge), only what this project calls.
package net.minecraft.block;

public class BlockReed extends Block {
    public BlockReed(int id) {
        super(id, false);
    }
}
