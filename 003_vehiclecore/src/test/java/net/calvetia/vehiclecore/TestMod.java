/*
 * Supplies the tests with a second mod, with the ID "TestMod", for Loader.loadMods to build. It
 * also holds two subclasses whose constructors take the same argument types as ItemVehicle and
 * ItemTools, for the registry's custom item factories.
 */
package net.calvetia.vehiclecore;

import cpw.mods.fml.common.Mod;

import net.calvetia.vehiclecore.items.ItemTools;
import net.calvetia.vehiclecore.items.ItemVehicle;
import net.calvetia.vehiclecore.vehicles.EntityVehicleCore;

/** A vehicle mod for the tests, with the custom item classes that the registry's factories take. */
@Mod(modid = "TestMod")
public class TestMod
{
    /**
     * The loader sets this field while constructing the mod, and the server test passes it to
     * registerVehicle.
     */
    @Mod.Instance("TestMod")
    public static TestMod instance;

    public static class CustomVehicleItem extends ItemVehicle
    {
        public CustomVehicleItem(Integer id, String modID, String simpleName, Class<? extends EntityVehicleCore> vehicle)
        {
            super(id, modID, simpleName, vehicle);
        }
    }

    public static class CustomTool extends ItemTools
    {
        public CustomTool(Integer id, String modID, String simpleName, Integer healAmount)
        {
            super(id, modID, simpleName, healAmount);
        }
    }
}
