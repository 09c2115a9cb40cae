// Stand-in for the host (Minecraft with Forge), only what this project calls.
package net.minecraft.entity.player;

import net.minecraft.item.ItemStack;

public class InventoryPlayer {
    public final ItemStack[] field_70462_a = new ItemStack[36];
    public int field_70461_c;

    public ItemStack func_70448_g() {
        return field_70462_a[field_70461_c];
    }

    public void func_70299_a(int slot, ItemStack stack) {
        field_70462_a[slot] = stack;
    }

    /** addItemStackToInventory: into the first empty slot; false when the inventory is full. */
    public boolean func_70441_a(ItemStack stack) {
        for (int slot = 0; slot < field_70462_a.length; slot++) {
            if (field_70462_a[slot] == null) {
                field_70462_a[slot] = stack;
                return true;
            }
        }
        return false;
    }
}
