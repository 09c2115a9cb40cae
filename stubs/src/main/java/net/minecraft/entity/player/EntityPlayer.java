// Stand-in for the host (Minecraft with Forge), only what this project calls.
package net.minecraft.entity.player;

import cpw.mods.fml.common.FMLCommonHandler;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatMessageComponent;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase {
    public final String field_71092_bJ;
    public final InventoryPlayer field_71071_by = new InventoryPlayer();
    public final PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
    /** Stand-in: the chat this player has received. */
    public final List<String> chat = new ArrayList<String>();

    public EntityPlayer(World world, String username) {
        super(world);
        this.field_71092_bJ = username;
        this.func_70105_a(0.6F, 1.8F);
    }

    @Override
    public void func_70071_h_() {
        FMLCommonHandler.instance().onPlayerPreTick(this);
        super.func_70071_h_();
        FMLCommonHandler.instance().onPlayerPostTick(this);
    }

    @Override
    public float func_70047_e() {
        return 1.62F;
    }

    public void func_70006_a(ChatMessageComponent message) {
        chat.add(message.toString());
    }

    public EntityItem func_71021_b(ItemStack stack) {
        EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u + 1.3D, field_70161_v, stack);
        field_70170_p.func_72838_d(item);
        return item;
    }

    public void func_71008_a(ItemStack stack, int duration) {
    }

    public void func_70062_b(int slot, ItemStack stack) {
        if (slot == 0) {
            field_71071_by.func_70299_a(field_71071_by.field_70461_c, stack);
        }
    }

    public ItemStack func_71045_bC() {
        return field_71071_by.func_70448_g();
    }

    public void func_71028_bD() {
        func_70062_b(0, null);
    }

    /** interactWith: a right click on an entity; a used-up held stack leaves the hand. */
    public boolean func_70998_m(Entity entity) {
        ItemStack held = func_71045_bC();
        boolean used = entity.func_130002_c(this);
        if (held != null && held.field_77994_a <= 0) {
            func_71028_bD();
        }
        return used;
    }

    /** Stand-in: a right click with the held item on the top of a block; a used-up stack leaves the hand. */
    public boolean useHeldItemOn(int x, int y, int z) {
        ItemStack held = func_71045_bC();
        boolean used = held != null && held.func_77943_a(this, field_70170_p, x, y, z, 1, 0.5F, 1.0F, 0.5F);
        if (held != null && held.field_77994_a <= 0) {
            func_71028_bD();
        }
        return used;
    }
}
