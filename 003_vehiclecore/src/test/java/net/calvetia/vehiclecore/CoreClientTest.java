/*
 * Loads the vehicle core once as a client and checks its client-only behaviour: how sounds are
 * named and queued, the sound load pass, the camera roll reset and how a rider's jump is read.
 * Sounds are queued before loadMods because the client load posts the sound load event as its last
 * steps. System.err is captured during that load so a later test can read the failure message it
 * printed. The registries and the Minecraft singleton are static and shared by every test, so each
 * test sees whatever state earlier ones left.
 */
package net.calvetia.vehiclecore;

import static org.junit.Assert.*;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.relauncher.Side;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.calvetia.vehiclecore.items.ItemTools;
import net.calvetia.vehiclecore.registry.SoundRegistry;
import net.calvetia.vehiclecore.registry.SoundRegistry.SoundType;
import net.calvetia.vehiclecore.utils.Utilities;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The core loaded on a client, with a sound file queued that is missing and one that is there. */
public class CoreClientTest
{
    /**
     * Serves as the run directory whose config folder loadMods hands to pre-init; as a class rule
     * it lasts for the whole class.
     */
    @ClassRule
    public static final TemporaryFolder run = new TemporaryFolder();
    /**
     * Collects everything printed to System.err during the load, for the sound load test to
     * search.
     */
    private static final ByteArrayOutputStream errors = new ByteArrayOutputStream();

    @BeforeClass
    public static void load() throws Exception
    {
        // The missing file is queued before the present one, so the later assert shows that
        // loading goes on past a failure.
        SoundRegistry.registerVehicleSound("Test:missing.ogg");
        SoundRegistry.registerVehicleSound("Test:present.ogg");
        // The real stream is kept so the finally block can restore it even when loading throws.
        PrintStream err = System.err;
        System.setErr(new PrintStream(errors, true));
        try
        {
            Loader.instance().loadMods(Side.CLIENT, run.getRoot(), RDVehicleTools.class);
        }
        finally
        {
            System.setErr(err);
        }
    }

    @Test
    public void soundRegistryNamesAndQueuesVehicleAndToolSounds()
    {
        // Registering returns the name without its .ogg extension, while getSounds keeps the full
        // file name.
        assertEquals("Test:horn", SoundRegistry.registerVehicleSound("Test:horn.ogg"));
        assertTrue(Arrays.asList(SoundRegistry.getSounds()).contains("Test:horn.ogg"));
        ItemTools wrench = new ItemTools(600, "Test", "wrench", 5);
        SoundRegistry.registerToolSound("Test:fixing.ogg", wrench, SoundType.REPAIR_INCOMPLETE);
        SoundRegistry.registerToolSound("Test:fixed.ogg", wrench, SoundType.REPAIR_COMPLETE);
        assertEquals("Test:fixing", SoundRegistry.getToolSoundForType(wrench, SoundType.REPAIR_INCOMPLETE));
        assertEquals("Test:fixed", SoundRegistry.getToolSoundForType(wrench, SoundType.REPAIR_COMPLETE));
    }

    @Test
    public void soundLoadEventLoadsTheQueuedSoundsPastAMissingOne()
    {
        assertTrue(errors.toString().contains("Failed loading sound: Test:missing.ogg"));
        // The present sound ends up stored under its name without the extension.
        assertTrue(Minecraft.func_71410_x().field_71416_A.field_77379_b.field_77461_d.containsKey("Test:present"));
    }

    @Test
    public void cameraRollGoesBackToZeroOnceThePlayerIsNotRiding()
    {
        World world = new World();
        EntityPlayer player = new EntityPlayer(world, "Rider");
        EntityPlayer mount = new EntityPlayer(world, "Mount");
        world.func_72838_d(player);
        world.func_72838_d(mount);
        Minecraft.func_71410_x().field_71439_g = player;
        player.func_70078_a(mount);
        Utilities.setCamRoll(12.0F);
        // While the rider is on the mount, a world tick leaves the roll exactly as it was set.
        world.func_72939_s();
        assertEquals(12.0F, Utilities.getCamRoll(), 0.0F);

        player.func_70078_a(null);
        // prevCamRoll is made nonzero so the asserts show that the tick clears both values, not
        // only camRoll.
        Utilities.setPrevCamRoll(6.0F);
        world.func_72939_s();
        assertEquals(0.0F, Utilities.getCamRoll(), 0.0F);
        assertEquals(0.0F, Utilities.getPrevCamRoll(), 0.0F);
    }

    @Test
    public void onTheClientTheRiderJumpsWithTheJumpKey()
    {
        World world = new World();
        EntityPlayer player = new EntityPlayer(world, "Rider");
        EntityPlayer mount = new EntityPlayer(world, "Mount");
        Minecraft.func_71410_x().field_71439_g = player;
        player.func_70078_a(mount);
        player.func_70637_d(true);
        // The rider's own func_70637_d(true) is not enough on the client; isRiderJumping stays
        // false until the key field below is set.
        assertFalse(Utilities.isRiderJumping(mount));
        Minecraft.func_71410_x().field_71474_y.field_74314_A.field_74513_e = true;
        assertTrue(Utilities.isRiderJumping(mount));
    }
}
