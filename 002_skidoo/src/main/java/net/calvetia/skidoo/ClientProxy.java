/*
 * Builds on the shared registration with client-only work: attaches the ski-doo renderer and
 * stores two registered sound names in Sounds.
 */
package net.calvetia.skidoo;

import cpw.mods.fml.client.registry.RenderingRegistry;

import net.calvetia.vehiclecore.registry.SoundRegistry;

public class ClientProxy extends CommonProxy
{
	public void register()
	{
		// Common registration runs first, so the vehicle and its items are registered before
		// client setup.
		super.register();
		RenderingRegistry.registerEntityRenderingHandler(VehicleSkiDoo.class, new RenderSkiDoo());

		Sounds.skiDooIdle = SoundRegistry.registerVehicleSound("SkiDoo:skidooIdle.ogg");
		Sounds.skiDooStart = SoundRegistry.registerVehicleSound("SkiDoo:skidooStart.ogg");
	}
}
