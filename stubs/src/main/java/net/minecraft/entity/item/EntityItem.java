// Stand-in for the host (Minecraft with Forge), only what this project calls.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityItem extends Entity {
    private final ItemStack stack;

    public EntityItem(World world, double x, double y, double z, ItemStack stack) {
        super(world);
        this.func_70105_a(0.25F, 0.25F);
        // Unlike the game, the item gets no random toss motion or yaw.
        this.func_70107_b(x, y, z);
        this.stack = stack;
    }

    public ItemStack func_92059_d() {
        return stack;
    }

    @Override
    public void func_70014_b(NBTTagCompound nbt) {
    }

    @Override
    public void func_70037_a(NBTTagCompound nbt) {
    }
}
