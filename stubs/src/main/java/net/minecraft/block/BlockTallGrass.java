// Stand-in for the host (Minecraft with Forge), only what this project calls.
package net.minecraft.block;

public class BlockTallGrass extends Block {
    public BlockTallGrass(int id) {
        super(id, false);
    }
}
