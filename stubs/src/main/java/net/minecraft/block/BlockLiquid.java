// Stand-in for the host (Minecraft with Forge), only what this project calls.
package net.minecraft.block;

public class BlockLiquid extends Block {
    public BlockLiquid(int id) {
        super(id, false);
    }
}
