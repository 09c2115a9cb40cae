/*
 * Loads the core together with TestMod as a dedicated server from a prewritten config, then checks
 * the registry. It covers reading and saving the config, item ID assignment and clashes, entity
 * and egg registration, the item factories, and how a server reads a rider's jump. The config is
 * written before loadMods so that pre-init reads it. Several tests read the saved file back to see
 * what the registry wrote. Every test shares the static registries filled by that one load, so the
 * IDs a test gets depend on what earlier tests took.
 */
package net.calvetia.vehiclecore;

import static org.junit.Assert.*;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.LanguageRegistry;
import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;

import net.minecraft.entity.EntityList;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.calvetia.vehiclecore.items.ItemTools;
import net.calvetia.vehiclecore.registry.VehicleRegistry;
import net.calvetia.vehiclecore.utils.Utilities;
import net.calvetia.vehiclecore.vehicles.EntityVehicleCore;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The core loaded on a dedicated server with a vehicle mod, from a config that reserves item ID 4100. */
public class CoreServerTest
{
    @ClassRule
    public static final TemporaryFolder run = new TemporaryFolder();
    /**
     * Kept so tests can read the saved file back and reload it as on a restart.
     */
    private static File config;

    @BeforeClass
    public static void load() throws Exception
    {
        // The stub pre-init event suggests configDir/modid.cfg, so this name must match the core's
        // mod ID for its config to be found.
        config = new File(run.getRoot(), "config/RDVehicleTools.cfg");
        config.getParentFile().mkdirs();
        // Sets the invulnerability flag under General and puts 4100 under another category, which
        // the next test expects the registry to treat as taken.
        Files.write(config.toPath(), "\"General\" {\n    B:\"Invulenerable Vehicles\"=true\n}\n\"OtherMod\" {\n    I:\"thing\"=4100\n}\n".getBytes("UTF-8"));
        Loader.instance().loadMods(Side.SERVER, run.getRoot(), RDVehicleTools.class, TestMod.class);
    }

    private static String savedConfig() throws Exception
    {
        return new String(Files.readAllBytes(config.toPath()), "UTF-8");
    }

    @Test
    public void preInitReadsTheConfigAndReservesItsItemIDs() throws Exception
    {
        assertTrue(VehicleRegistry.invulnerableVehicles);
        // The 4100 held by the other category is never handed out, even though the saved Item ID
        // Start is 4100.
        assertNotEquals(4100, VehicleRegistry.getAppropriateItemID("TestMod", "first"));
        String saved = savedConfig();
        assertTrue(saved.contains("# To use this, you must remove all specific item ID assignments to reset the ID assignments.\n    I:\"Item ID Start\"=4100"));
    }

    @Test
    public void itemIDsSkipTakenSlotsAndAreKeptAcrossARestart() throws Exception
    {
        int kept = VehicleRegistry.getAppropriateItemID("TestMod", "kept");
        // An Item is built at kept + 1 - 256 so the next ID counts as taken; for example, with
        // kept at 5000 the request for "next" must get 5002.
        new Item(kept + 1 - 256);
        assertEquals(kept + 2, VehicleRegistry.getAppropriateItemID("TestMod", "next"));
        assertTrue(savedConfig().contains("I:\"kept\"=" + kept));

        // Reloading the saved config stands in for a restart, after which the same name must get
        // its old ID back.
        VehicleRegistry.loadConfig(config);
        assertEquals(kept, VehicleRegistry.getAppropriateItemID("TestMod", "kept"));
    }

    @Test
    public void aClashingItemIDIsReassignedWithASevereLog()
    {
        final List<LogRecord> logged = new ArrayList<LogRecord>();
        // Records from the core's logger are collected so the test can inspect the first one; the
        // handler stays on that shared logger after this test.
        RDVehicleTools.log.addHandler(new Handler()
        {
            public void publish(LogRecord record)
            {
                logged.add(record);
            }

            public void flush()
            {
            }

            public void close()
            {
            }
        });
        int id = VehicleRegistry.getAppropriateItemID("TestMod", "clashing");
        // Occupies the ID just given to "clashing", so asking again for the same name finds it
        // taken.
        new Item(id - 256);

        int reassigned = VehicleRegistry.getAppropriateItemID("TestMod", "clashing");
        assertNotEquals(id, reassigned);
        // The new ID must point at a free slot in the item array.
        assertNull(Item.field_77698_e[reassigned + 256]);
        assertEquals(Level.SEVERE, logged.get(0).getLevel());
        assertTrue(logged.get(0).getMessage().contains("clashing"));
    }

    @Test
    public void registerVehicleGivesAModAndAGlobalEntityID() throws Exception
    {
        // TestMod.instance was filled in when loadMods built the mod.
        VehicleRegistry.registerVehicle(TestMod.instance, EntityVehicleCore.class, "Cart", "Go-Cart");
        assertEquals(Integer.valueOf(1), EntityRegistry.MOD_ENTITY_IDS.get(EntityVehicleCore.class));
        assertEquals(EntityVehicleCore.class, EntityList.field_75625_b.get("Cart"));
        assertEquals("Go-Cart", LanguageRegistry.instance().getStringLocalization("entity.Cart.name"));
        // Entity IDs are saved under a category named after the mod ID plus "Mod Entity IDs".
        assertTrue(savedConfig().contains("\"TestMod.Mod Entity IDs\" {\n    I:\"Cart\"=1"));
    }

    @Test
    public void itemFactoriesGiveRegisteredNamedItems()
    {
        // Vehicle items, made by either the plain or the custom factory, show "New " before their
        // display name, while the other factories keep it as given.
        assertRegistered(VehicleRegistry.createVehicleItem("TestMod", "car", "Car", EntityVehicleCore.class), "car", "New Car");
        ItemTools wrench = VehicleRegistry.createToolItem("TestMod", "wrench", "Wrench", 5);
        assertRegistered(wrench, "wrench", "Wrench");
        assertEquals(5, wrench.healAmount);
        assertRegistered(VehicleRegistry.createRecipeItem("TestMod", "wheel", "Wheel"), "wheel", "Wheel");
        assertRegistered(VehicleRegistry.registerCustomVehicleItem("TestMod", TestMod.CustomVehicleItem.class, "van", "Van", EntityVehicleCore.class), "van", "New Van");
        ItemTools hammer = VehicleRegistry.registerCustomToolItem("TestMod", TestMod.CustomTool.class, "hammer", "Hammer", 7);
        assertRegistered(hammer, "hammer", "Hammer");
        assertEquals(7, hammer.healAmount);
        assertRegistered(VehicleRegistry.registerCustomItem(Item.class, "TestMod", "bolt", "Bolt"), "bolt", "Bolt");
    }

    /**
     * Checks that the item is registered under its simple name, sits in the item array at its own
     * ID, and shows the display name on a stack.
     */
    private static void assertRegistered(Item item, String simpleName, String displayName)
    {
        assertSame(item, GameRegistry.ITEMS.get(simpleName));
        assertSame(item, Item.field_77698_e[item.field_77779_bT]);
        assertEquals(displayName, item.func_77628_j(new ItemStack(item)));
    }

    @Test
    public void registerEggMapsTheIDToTheEntityAndItsEgg()
    {
        VehicleRegistry.registerEgg(EntityVehicleCore.class, 120);
        // The egg ID maps both to the entity class and to an egg entry carrying the same ID.
        assertEquals(EntityVehicleCore.class, EntityList.field_75623_d.get(120));
        assertEquals(120, EntityList.field_75627_a.get(120).field_75613_a);
    }

    @Test
    public void onADedicatedServerTheRidersOwnJumpFlagIsRead()
    {
        World world = new World();
        EntityPlayer rider = new EntityPlayer(world, "Rider");
        EntityPlayer mount = new EntityPlayer(world, "Mount");
        rider.func_70078_a(mount);
        assertFalse(Utilities.isRiderJumping(mount));
        rider.func_70637_d(true);
        assertTrue(Utilities.isRiderJumping(mount));
    }
}
