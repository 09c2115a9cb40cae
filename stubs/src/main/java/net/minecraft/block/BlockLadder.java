// Stand-in for the host (Minecraft with Forge), only what this project calls.
package net.minecraft.block;

public class BlockLadder extends Block {
    public BlockLadder(int id) {
        super(id, false);
    }
}
