// Stand-in for the host (Minecraft with Forge), only what this project calls.
package net.minecraftforge.fluids;

import net.minecraft.block.Block;

public abstract class BlockFluidBase extends Block {
    public BlockFluidBase(int id) {
        super(id, false);
    }
}
