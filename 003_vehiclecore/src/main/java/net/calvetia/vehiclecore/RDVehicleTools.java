/*
 * Forge mod entry point that loads the vehicle configuration during pre-initialization and, on the
 * client only, registers an inner handler during post-initialization. One handler instance serves
 * as both an event-bus listener and a tick handler. When sounds load, it passes every name from
 * SoundRegistry to the sound manager. After each player tick, it zeroes the camera roll held in
 * Utilities whenever func_70115_ae returns false for the current player.
 */
package net.calvetia.vehiclecore;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.ITickHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.TickType;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkMod;
import cpw.mods.fml.common.registry.TickRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.EnumSet;
import java.util.logging.Logger;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.client.event.sound.SoundLoadEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.ForgeSubscribe;
import net.calvetia.vehiclecore.registry.SoundRegistry;
import net.calvetia.vehiclecore.registry.VehicleRegistry;
import net.calvetia.vehiclecore.utils.Utilities;

@Mod(modid = "RDVehicleTools", name = "RDVehicleTools", version = "v1.0")
@NetworkMod(clientSideRequired = true, serverSideRequired = false)
public class RDVehicleTools
{
    /**
     * Assigned in preInit from the FML mod log, so it stays null until that phase has run.
     */
    public static Logger log;
    @Mod.Instance("RDVehicleTools")
    public static RDVehicleTools instance;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent preInit)
    {
        RDVehicleTools.log = preInit.getModLog();
        // FML supplies the suggested config file, which VehicleRegistry reads before init or
        // postInit runs.
        VehicleRegistry.loadConfig(preInit.getSuggestedConfigurationFile());
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent init)
    {

    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent postInit)
    {
        // Client-only classes such as Minecraft and the sound events are referenced only behind
        // this side check.
        if (FMLCommonHandler.instance().getSide().isClient())
        {
            // The same instance goes to the Forge event bus for onSound and to the tick registry
            // for tickEnd; as an inner class it is bound to the mod instance running postInit.
            ClientEventHandler ceh = new ClientEventHandler();
            MinecraftForge.EVENT_BUS.register(ceh);
            TickRegistry.registerTickHandler(ceh, Side.CLIENT);
        }
    }


    public class ClientEventHandler implements ITickHandler
    {
        @SideOnly(Side.CLIENT)
        @ForgeSubscribe
        public void onSound(SoundLoadEvent event)
        {
            System.out.println(event);
            for (String sound : SoundRegistry.getSounds())
            {
                try
                {
                    // The catch wraps each sound separately, so a failing entry is reported and
                    // the remaining sounds still load.
                    event.manager.field_77379_b.func_77459_a(sound);
                }
                catch (Exception e)
                {
                    System.err.println("Failed loading sound: " + sound);
                }
            }
        }

        @Override
        public void tickStart(EnumSet<TickType> type, Object... tickData)
        {
        }

        @Override
        public void tickEnd(EnumSet<TickType> type, Object... tickData)
        {
            EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
            if (!player.func_70115_ae())
            {
                // Both current and previous roll are cleared, so any blend between the two values
                // also comes out as zero tilt.
                Utilities.setCamRoll(0);
                Utilities.setPrevCamRoll(0);
            }
        }

        @Override
        public EnumSet<TickType> ticks()
        {
            return EnumSet.of(TickType.PLAYER);
        }

        @Override
        public String getLabel()
        {
            return "Vehicle Camera Correction Tick";
        }
    }
}
