// Stand-in for the host (Minecraft with Forge), only what this project calls.
package net.minecraft.block;

public class BlockFlower extends Block {
    public BlockFlower(int id) {
        super(id, false);
    }
}
