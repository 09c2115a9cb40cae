// Stand-in for the host (Minecraft with Forge), only what this project calls.
package net.minecraft.block;

public class BlockVine extends Block {
    public BlockVine(int id) {
        super(id, false);
    }
}
