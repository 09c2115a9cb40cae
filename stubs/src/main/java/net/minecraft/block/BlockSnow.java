// Stand-in for the host (Minecraft with Forge), only what this project calls.
package net.minecraft.block;

public class BlockSnow extends Block {
    public BlockSnow(int id) {
        super(id, false);
    }
}
