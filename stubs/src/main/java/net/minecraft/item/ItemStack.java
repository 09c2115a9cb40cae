// Stand-in for the host (Minecraft with Forge), only what this project calls.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class ItemStack {
    public int field_77994_a;
    public int field_77993_c;
    private int field_77991_e;
    public NBTTagCompound field_77990_d;

    public ItemStack(Item item) {
        this(item, 1, 0);
    }

    public ItemStack(Item item, int size, int damage) {
        this(item.field_77779_bT, size, damage);
    }

    public ItemStack(Block block, int size, int damage) {
        this(block.field_71990_ca, size, damage);
    }

    public ItemStack(int id, int size, int damage) {
        this.field_77993_c = id;
        this.field_77994_a = size;
        // Negative damage is kept; the game sets it to 0.
        this.field_77991_e = damage;
    }

    public Item func_77973_b() {
        return Item.field_77698_e[field_77993_c];
    }

    public int func_77960_j() {
        return field_77991_e;
    }

    public void func_77964_b(int damage) {
        this.field_77991_e = damage;
    }

    public NBTTagCompound func_77978_p() {
        return field_77990_d;
    }

    public void func_77982_d(NBTTagCompound tag) {
        this.field_77990_d = tag;
    }

    public ItemStack func_77946_l() {
        ItemStack copy = new ItemStack(field_77993_c, field_77994_a, field_77991_e);
        // The tag is shared, not copied as in the game, so changes to one stack's tag show in the
        // other.
        copy.field_77990_d = field_77990_d;
        return copy;
    }

    public String func_82833_r() {
        return func_77973_b().func_77628_j(this);
    }

    /** getTooltip: the name, then the item's own lines. */
    @SuppressWarnings("unchecked")
    public List<String> func_82840_a(EntityPlayer player, boolean advanced) {
        List<String> list = new ArrayList<String>();
        list.add(func_82833_r());
        func_77973_b().func_77624_a(this, player, list, advanced);
        return list;
    }

    public boolean func_77943_a(EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        return func_77973_b().func_77648_a(this, player, world, x, y, z, side, hitX, hitY, hitZ);
    }

    /** damageItem: wears a damageable item; past its max damage the stack is used up. */
    public void func_77972_a(int amount, EntityLivingBase entity) {
        // No Unbreaking roll, no creative exemption and no floor at size 0, unlike the game.
        if (func_77973_b().func_77645_m()) {
            field_77991_e += amount;
            if (field_77991_e > func_77973_b().func_77612_l()) {
                field_77994_a--;
                field_77991_e = 0;
            }
        }
    }
}
