/*
 * Represents a vehicle as an item whose "Vehicle" NBT compound holds the vehicle's saved state,
 * with the stack value from func_77960_j used as a flag: 1 means used, anything else means new.
 * The name and tooltip read that flag and compound, building a throwaway vehicle to get owner and
 * health. The use handler restores or claims a vehicle, then either returns a stranger's vehicle
 * to its owner or spawns it and uses up one item.
 */
package net.calvetia.vehiclecore.items;

import java.util.List;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatMessageComponent;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;
import net.calvetia.vehiclecore.vehicles.EntityVehicleCore;

public class ItemVehicle extends Item
{
    /**
     * The entity class needs a public (World) constructor for spawning and a public (World,
     * ItemVehicle) constructor for tooltips; if either is missing, a RuntimeException is thrown.
     */
    private final Class<? extends EntityVehicleCore> vehicleClass;
    String modID;
    String simpleName;

    /**
     * The vehicle given in the constructor must be a sub class of EntityVehicleCore.
     */
    public ItemVehicle(Integer id, String modID, String simpleName, Class<? extends EntityVehicleCore> vehicle)
    {
        super(id);
        this.func_77625_d(1);
        this.func_77655_b(simpleName);
        this.vehicleClass = vehicle;
        this.modID = modID;
        this.simpleName = simpleName;
    }


    @Override
    public String func_77628_j(ItemStack itemStack)
    {
        // Delegates to func_77653_i, which calls super.func_77628_j rather than this override, so
        // there is no loop.
        return this.func_77653_i(itemStack);
    }

    public String func_77653_i(ItemStack itemStack)
    {
        // A stack value of 1 prefixes the base name with "Used "; 0 or any other value prefixes it
        // with "New ".
        if (itemStack.func_77960_j() == 1)
        {
            return "Used " + super.func_77628_j(itemStack);
        }

        return "New " + super.func_77628_j(itemStack);
    }

    @Override
    public void func_94581_a(IconRegister iconRegister)
    {
        try
        {
            this.field_77791_bV = iconRegister.func_94245_a(modID + ":" + simpleName);
        }
        catch (Throwable ex)
        {
            return;
        }
    }

    public boolean isBookEnchantable(ItemStack first, ItemStack second)
    {
        return false;
    }

    public ItemVehicle setCreativeTab(CreativeTabs tab)
    {
        return (ItemVehicle) super.func_77637_a(tab);
    }

    @SuppressWarnings("unchecked")
    public void func_77624_a(ItemStack itemStack, EntityPlayer player, List list, boolean advanced)
    {
        if (itemStack.func_77978_p() == null || itemStack.func_77978_p().func_74775_l("Vehicle") == null)
        {
            if (itemStack.func_77960_j() == 1)
            {
                list.add("Owner: N/A");
                list.add("Durability: ?/?");
            }
            else
            {
                list.add("This bike is brand new and not claimed!");
                list.add("Right click on ground to claim it.");
                list.add("Shift+Right Click Bike to return it to an item.");
            }
        }
        else
        {
            // Sets the stack value to 1, so any stack that carries stored state shows as used from
            // then on.
            itemStack.func_77964_b(1);
            EntityVehicleCore vehicle = null;
            try
            {
                // Builds a temporary vehicle in the player's world only to read the stored
                // compound; it is passed to func_70106_y once the lines have been added.
                vehicle = vehicleClass.getConstructor(World.class, ItemVehicle.class).newInstance(player.field_70170_p, this);
            }
            catch (Throwable ex)
            {
                throw new RuntimeException(ex);
            }


            NBTTagCompound vnbt = itemStack.func_77978_p().func_74775_l("Vehicle");
            vehicle.func_70037_a(vnbt);
            if (vnbt.func_74764_b("VehicleOwner") && !vnbt.func_74779_i("VehicleOwner").equals(""))
            {
                list.add("Owner: " + vnbt.func_74779_i("VehicleOwner"));

            }
            else
            {
                list.add("Owner: N/A");
            }
            // Keeps one decimal of health: 7.46 is scaled to 74.6, plus 0.5 gives 75.1,
            // func_76141_d gives 75 if it truncates, and dividing back gives 7.5.
            float health = MathHelper.func_76141_d(vehicle.func_110143_aJ() * 10.0F + 0.5F) / 10.0F;
            list.add("Durability: " + Float.toString(health) + "/" + vehicle.func_110138_aP());
            vehicle.func_70106_y();
        }
    }

    public int func_77619_b()
    {
        return -1;
    }

    @Override
    public boolean func_77648_a(ItemStack itemStack, EntityPlayer entityplayer, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
    {
        EntityVehicleCore vehicle = null;
        try
        {
            vehicle = this.vehicleClass.getConstructor(World.class).newInstance(world);
        }
        catch (Throwable ex)
        {
            throw new RuntimeException(ex);
        }

        // Restoring, the owner check and spawning run only when world.field_72995_K is false; the
        // item accounting below runs either way.
        if (!world.field_72995_K)
        {
            NBTTagCompound vnbt = new NBTTagCompound();
            if (itemStack.func_77960_j() == 1)
            {
                // A missing tag or compound is swallowed, which leaves vnbt as the fresh empty
                // compound and the vehicle in its constructed state.
                try
                {
                    vnbt = itemStack.func_77978_p().func_74775_l("Vehicle");
                    vehicle.func_70037_a(vnbt);

                }
                catch (Exception ex)
                {
                }
            }
            else
            {
                // A new vehicle is claimed by the user, then vnbt is passed to func_70014_b before
                // the owner check reads VehicleOwner from it.
                vehicle.setOwner(entityplayer.field_71092_bJ);
                vehicle.func_70014_b(vnbt);
            }
            // If the stored owner differs from the user's name, nothing is spawned. If the owner
            // is found, the user's slot 0 is cleared and the stack goes into the owner's
            // inventory, or to the owner's func_71021_b when it does not fit. If the owner is not
            // found, the stack is left as it was.
            if (vnbt.func_74779_i("VehicleOwner") != null && !vnbt.func_74779_i("VehicleOwner").equals(entityplayer.field_71092_bJ))
            {
                entityplayer.func_70006_a(ChatMessageComponent.func_111066_d("This is not your vehicle!"));
                EntityPlayer owner = entityplayer.field_70170_p.func_72924_a(vehicle.getOwner());
                if (owner != null)
                {
                    entityplayer.func_70062_b(0, null);
                    if (!owner.field_71071_by.func_70441_a(itemStack))
                    {
                        owner.func_70006_a(ChatMessageComponent.func_111066_d(entityplayer.field_71092_bJ + " stole your vehicle. Your inventory is full so the vehicle is now on the ground."));
                        owner.func_71021_b(itemStack);
                    }
                    else
                    {
                        owner.func_70006_a(ChatMessageComponent.func_111066_d(entityplayer.field_71092_bJ + " stole your vehicle. It has been returned to your inventory."));
                    }

                }
                vehicle.func_70106_y();
                return true;
            }
            // Spawns one block above the clicked block; for example, a click at (10, 64, -3)
            // places the vehicle at (10, 65, -3).
            vehicle.func_70107_b(x, y + 1, z);
            world.func_72838_d(vehicle);

        }
        // One item is taken unless the player's field_71075_bZ.field_75098_d flag is set, but a
        // used vehicle is taken in every case; an emptied stack is cleared through
        // func_71008_a(null, 0).
        if (!entityplayer.field_71075_bZ.field_75098_d || itemStack.func_77960_j() == 1)
        {
            --itemStack.field_77994_a;
            if (itemStack.field_77994_a <= 0)
            {
                entityplayer.func_71008_a(null, 0);
            }

        }

        return true;
    }

    @Override
    public Item func_77637_a(CreativeTabs tab)
    {
        return setCreativeTab(tab);
    }

}
