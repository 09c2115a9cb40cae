/*
 * Mod entry point: FML injects the instance and a side-specific proxy, and on initialization the
 * proxy registers everything and fills the static item fields here.
 */
package net.calvetia.skidoo;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.network.NetworkMod;

import net.minecraft.item.Item;

@Mod(modid = "SkiDoo", name = "SkiDoo Mod", dependencies = "required-after:RDVehicleTools")
@NetworkMod(clientSideRequired = true, serverSideRequired = false)
public class ModSkiDoo
{
	/**
	 * The id matches the modid, so FML injects this mod's instance here; CommonProxy passes it
	 * when registering the vehicle.
	 */
	@Mod.Instance("SkiDoo")
	public static ModSkiDoo instance;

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
	 * Clients get ClientProxy for rendering and sounds, and dedicated servers get CommonProxy.
	 */
	@SidedProxy(clientSide = "net.calvetia.skidoo.ClientProxy", serverSide = "net.calvetia.skidoo.CommonProxy")
	public static CommonProxy proxy;

	@Mod.EventHandler
	public void init(FMLInitializationEvent evt)
	{
		proxy.register();
	}

}
