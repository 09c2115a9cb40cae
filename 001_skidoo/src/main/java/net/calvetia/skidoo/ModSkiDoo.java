package net.calvetia.skidoo;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;

import net.minecraft.item.Item;

/**
 * Forge loads RDVehicleTools before this mod and will not start without it.
 */
@Mod(modid = "SkiDooMod", name = "SkiDoo Mod", dependencies = "required-after:RDVehicleTools")
public class ModSkiDoo {

    /**
     * This is the instance of the mod as created by Forge.
     */
    @Mod.Instance("SkiDooMod")
    public static ModSkiDoo instance;
    //Registry Names
    public static Item itemSkiDoo;
    public static Item itemTrack;
    public static Item itemSki;
    public static Item itemHandleBars;
    public static Item itemBody;
    public static Item itemSeat;
    public static Item itemEngine;
    public static Item itemChassis;
    public static VehicleSkiDoo vehicleSkiDoo;

    /**
     * This is the location of the proxy code. It will fill in the correct
     * proxy for the relevant side - for example it will point to the
     * ClientProxy if it is loaded on the client.
     */
    @SidedProxy(clientSide = "net.calvetia.skidoo.ClientProxy", serverSide = "net.calvetia.skidoo.CommonProxy")
    public static CommonProxy proxy;

    @Mod.EventHandler
    public void init(FMLInitializationEvent evt) {
        // Items, recipes and, on the client, the renderer and sounds are all set up here. The
        // static Item fields stay null until this runs.
        proxy.register();
    }
    
}
