// Stand-in for the host (Minecraft with Forge), only what this project calls.
package net.minecraft.block;

public class BlockSnowBlock extends Block {
    public BlockSnowBlock(int id) {
        super(id, true);
    }
}
