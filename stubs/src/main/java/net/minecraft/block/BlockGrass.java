// Stand-in for the host (Minecraft with Forge), only what this project calls.
package net.minecraft.block;

public class BlockGrass extends Block {
    public BlockGrass(int id) {
        super(id, true);
    }
}
