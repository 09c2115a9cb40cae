/*
 * Adds client-side setup on top of the shared registration. After super.register() fills the item
 * fields and translations map, it attaches a renderer to VehicleSkiDoo and stores the two
 * registered sound names in Sounds. It then builds a creative tab whose func_78016_d returns the
 * ski-doo item, passes every ski-doo item to that tab, and injects the collected translations for
 * en_US.
 */
package net.calvetia.skidoo;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.registry.LanguageRegistry;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.calvetia.vehiclecore.registry.SoundRegistry;

public class ClientProxy extends CommonProxy {

    @Override
    public void register() {
        // Must come first: the items used below and the translations map are only filled in
        // CommonProxy.register, so the fields would otherwise still be null and the map empty.
        super.register();

        //Register entity renderer
        RenderingRegistry.registerEntityRenderingHandler(VehicleSkiDoo.class, new RenderSkiDoo());

        //Register Sounds
        Sounds.skiDooIdle = SoundRegistry.registerVehicleSound("SkiDoo:skidooIdle.ogg");
        Sounds.skiDooStart = SoundRegistry.registerVehicleSound("SkiDoo:skidooStart.ogg");

        //Creative tab
        CreativeTabs tabSkiDoo = new CreativeTabs("skiDooTab") {
            public Item func_78016_d() {
                return ModSkiDoo.itemSkiDoo;
            }
        };

        //Add to tab
        ModSkiDoo.itemSkiDoo.func_77637_a(tabSkiDoo);
        ModSkiDoo.itemTrack.func_77637_a(tabSkiDoo);
        ModSkiDoo.itemEngine.func_77637_a(tabSkiDoo);
        ModSkiDoo.itemSki.func_77637_a(tabSkiDoo);
        ModSkiDoo.itemBody.func_77637_a(tabSkiDoo);
        ModSkiDoo.itemChassis.func_77637_a(tabSkiDoo);
        ModSkiDoo.itemHandleBars.func_77637_a(tabSkiDoo);
        ModSkiDoo.itemSeat.func_77637_a(tabSkiDoo);


        LanguageRegistry.instance().injectLanguage("en_US", translations);
    }
}
