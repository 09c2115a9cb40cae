// Stand-in for the host (Minecraft with Forge), only what this project calls.
package net.minecraft.item;

import cpw.mods.fml.common.registry.LanguageRegistry;

import java.util.List;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.Icon;
import net.minecraft.world.World;

public class Item {
    public static final Item[] field_77698_e = new Item[32000];
    public static final Item field_77703_o = new Item(9).func_77655_b("ingotIron").func_111206_d("iron_ingot");
    public static final Item field_77770_aF = new Item(78).func_77655_b("leather").func_111206_d("leather");

    public final int field_77779_bT;
    protected int field_77777_bU = 64;
    private int field_77699_b;
    private CreativeTabs field_77701_a;
    private String field_77774_bZ;
    protected String field_111218_cA;
    protected Icon field_77791_bV;

    /** Takes slot 256 + id of itemsList, as the game does. */
    public Item(int id) {
        this.field_77779_bT = 256 + id;
        // Overwrites any item already in the slot without the game's conflict warning.
        field_77698_e[256 + id] = this;
    }

    public Item func_77655_b(String name) {
        this.field_77774_bZ = name;
        return this;
    }

    public String func_77658_a() {
        return "item." + field_77774_bZ;
    }

    public Item func_111206_d(String iconName) {
        this.field_111218_cA = iconName;
        return this;
    }

    public Item func_77637_a(CreativeTabs tab) {
        this.field_77701_a = tab;
        return this;
    }

    public CreativeTabs func_77640_w() {
        return field_77701_a;
    }

    public Item func_77625_d(int size) {
        this.field_77777_bU = size;
        return this;
    }

    public Item func_77656_e(int damage) {
        this.field_77699_b = damage;
        return this;
    }

    public int func_77612_l() {
        return field_77699_b;
    }

    public boolean func_77645_m() {
        // The game also requires that the item has no subtypes.
        return field_77699_b > 0;
    }

    public String func_77628_j(ItemStack stack) {
        return LanguageRegistry.instance().getStringLocalization(func_77658_a() + ".name");
    }

    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
    }

    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        return false;
    }

    public void func_94581_a(IconRegister register) {
        this.field_77791_bV = register.func_94245_a(field_111218_cA);
    }
}
