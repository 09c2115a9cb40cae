// Stand-in for the host (Minecraft with Forge), only what this project calls.
package net.minecraft.block;

public class BlockLilyPad extends Block {
    public BlockLilyPad(int id) {
        super(id, false);
    }
}
