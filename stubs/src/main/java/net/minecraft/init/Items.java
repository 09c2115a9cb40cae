// Stand-in for the host (Minecraft with Forge), only what this project calls.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {
    public static final Item field_151042_j = Item.field_77703_o;
    public static final Item field_151116_aA = Item.field_77770_aF;
}
