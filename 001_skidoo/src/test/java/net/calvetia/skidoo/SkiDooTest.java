/*
 * Loads the two mods once as a client, then each test builds a small world through over, advances
 * it with tick or draws it with frame, and reads the SkiDoo, the world or the client's renderer
 * afterwards. over replaces the shared world and player fields and points the Minecraft instance
 * at them, so tick, frame and the assertions act on the latest setup. Terrain checks read the six
 * values that terrainValues gathers. Rendering checks read the model held by the registered
 * RenderSkiDoo.
 */
package net.calvetia.skidoo;

import static org.junit.Assert.*;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.calvetia.vehiclecore.RDVehicleTools;
import net.calvetia.vehiclecore.utils.MathTools;
import net.calvetia.vehiclecore.utils.Utilities;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The 1.7-era SkiDoo mod loaded on a client: what it registers, its terrain rules and its rendering. */
public class SkiDooTest {
    /**
     * Class-wide because load runs only once, before any test, and every test shares that single
     * load's registrations.
     */
    @ClassRule
    public static final TemporaryFolder run = new TemporaryFolder();
    private World world;
    private EntityPlayer player;

    @BeforeClass
    public static void load() throws Exception {
        Loader.instance().loadMods(Side.CLIENT, run.getRoot(), RDVehicleTools.class, ModSkiDoo.class);
    }

    /** A SkiDoo at (0.5, 64, 0.5) over the block, which stands on stone; ridden by the client's player or not. */
    private VehicleSkiDoo over(Block block, boolean ridden) {
        // A new world on every call, so blocks, particles and entities from an earlier call never
        // carry over.
        world = new World();
        // A 5 by 5 floor at y 62 spanning -2 to 2 on x and z; the tested block at (0, 63, 0) sits
        // on it, directly under the SkiDoo placed at y 64.
        world.fill(-2, 62, -2, 2, 62, 2, Block.field_71981_t);
        world.func_147449_b(0, 63, 0, block);
        VehicleSkiDoo skiDoo = new VehicleSkiDoo(world);
        skiDoo.func_70107_b(0.5D, 64.0D, 0.5D);
        // The SkiDoo is added first and the player second, making them entities 0 and 1; anything
        // spawned by a later tick comes after them.
        world.func_72838_d(skiDoo);
        player = new EntityPlayer(world, "Rider");
        world.func_72838_d(player);
        if (ridden) {
            player.func_70078_a(skiDoo);
        }
        // The client's world and player are pointed at this setup, so frame and the rider's input
        // act on it rather than on an earlier test's world.
        Minecraft.func_71410_x().field_71441_e = world;
        Minecraft.func_71410_x().field_71439_g = player;
        return skiDoo;
    }

    private void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            world.func_72939_s();
        }
    }

    /**
     * Order: max speed, acceleration, climb height, reduced fall distance, max pitch, max volume;
     * the terrain test compares them exactly, with a delta of 0.
     */
    private static float[] terrainValues(VehicleSkiDoo skiDoo) {
        return new float[] { skiDoo.getMaxSpeed(), skiDoo.getAccelerationRate(), skiDoo.climbHeight(), skiDoo.getReducedFallDistance(), skiDoo.getVehicleMaxPitch(), skiDoo.getVehicleMaxVolume() };
    }

    @Test
    public void itLoadsTheEntityTheNamedItemsInTheirTabTheRendererAndTheSounds() {
        assertEquals(ClientProxy.class, ModSkiDoo.proxy.getClass());
        assertEquals(VehicleSkiDoo.class, EntityList.field_75625_b.get("SkiDoo"));
        // Items and names pair by index, and the same array also fixes the expected tab order,
        // with the complete vehicle first and the seat last.
        Item[] items = { ModSkiDoo.itemSkiDoo, ModSkiDoo.itemTrack, ModSkiDoo.itemEngine, ModSkiDoo.itemSki, ModSkiDoo.itemBody, ModSkiDoo.itemChassis, ModSkiDoo.itemHandleBars, ModSkiDoo.itemSeat };
        String[] names = { "New SkiDoo", "SkiDoo Track", "SkiDoo Engine", "SkiDoo Ski", "SkiDoo Body", "SkiDoo Chassis", "SkiDoo Handlebars", "SkiDoo Seat" };
        for (int i = 0; i < items.length; i++) {
            assertEquals(names[i], items[i].func_77628_j(new ItemStack(items[i])));
        }
        // The tab fills the supplied list, and comparing it with the items array checks both
        // membership and order.
        List<Item> tab = new ArrayList<Item>();
        ModSkiDoo.itemSkiDoo.func_77640_w().func_78018_a(tab);
        assertEquals(Arrays.asList(items), tab);
        assertEquals("SkiDoo Mod", ModSkiDoo.itemSkiDoo.func_77640_w().func_78024_c());
        assertTrue(RenderManager.field_78727_a.func_78715_a(VehicleSkiDoo.class) instanceof RenderSkiDoo);
        // A set comparison, so an extra registered sound fails just as a missing one does.
        assertEquals(new HashSet<String>(Arrays.asList("SkiDoo:skidooIdle", "SkiDoo:skidooStart")), Minecraft.func_71410_x().field_71416_A.field_77379_b.field_77461_d.keySet());
    }

    @Test
    public void itsEightRecipesCraft() {
        // One letter per ingredient for 3 by 3 grids given row by row, with null as an empty slot;
        // for example the track is l l l / i i i / l l l.
        ItemStack l = new ItemStack(Items.field_151116_aA);
        ItemStack i = new ItemStack(Items.field_151042_j);
        ItemStack p = new ItemStack(Blocks.field_150331_J, 1, 0);
        ItemStack w = new ItemStack(Blocks.field_150325_L, 1, 0);
        ItemStack k = new ItemStack(Blocks.field_150344_f, 1, 0);
        assertCrafts(ModSkiDoo.itemTrack, l, l, l, i, i, i, l, l, l);
        assertCrafts(ModSkiDoo.itemEngine, i, i, i, i, p, i, i, i, i);
        assertCrafts(ModSkiDoo.itemBody, i, i, i, i, i, null, null, i, i);
        assertCrafts(ModSkiDoo.itemChassis, i, null, i, i, i, i, null, null, null);
        assertCrafts(ModSkiDoo.itemHandleBars, i, null, i, null, i, null, null, i, null);
        assertCrafts(ModSkiDoo.itemSeat, null, l, null, null, w, null, null, i, null);
        assertCrafts(ModSkiDoo.itemSki, null, null, null, k, k, k, null, i, null);
        // The complete vehicle takes the eight parts, including two skis, in slots 0 to 7 in this
        // order, leaving slot 8 null.
        Item[] parts = { ModSkiDoo.itemSeat, ModSkiDoo.itemSki, ModSkiDoo.itemTrack, ModSkiDoo.itemBody, ModSkiDoo.itemSki, ModSkiDoo.itemEngine, ModSkiDoo.itemHandleBars, ModSkiDoo.itemChassis };
        ItemStack[] grid = new ItemStack[9];
        for (int slot = 0; slot < parts.length; slot++) {
            grid[slot] = new ItemStack(parts[slot]);
        }
        assertCrafts(ModSkiDoo.itemSkiDoo, grid);
    }

    private static void assertCrafts(Item output, ItemStack... grid) {
        // The stack found for the grid must hold the very same Item instance as output, not merely
        // an equal one.
        assertSame(output, GameRegistry.findMatchingRecipe(grid).func_77973_b());
    }

    @Test
    public void snowSnowBlockAndIceGiveTheSnowValues() {
        // Each of the three blocks gets a fresh SkiDoo; one tick lets it sense the block beneath
        // before onSnow and the values are read.
        for (Block block : new Block[] { Block.field_72037_aS, Block.field_72039_aU, Block.field_72036_aT }) {
            VehicleSkiDoo skiDoo = over(block, false);
            tick(1);
            assertTrue(skiDoo.onSnow);
            // Snow against the stone case below: max speed 0.23 vs 0.08, acceleration 0.25 vs 0.1,
            // climb 30 vs 10, fall reduction 8 vs 2, pitch 1.4 vs 1.25, volume 0.75 vs 1.0.
            assertArrayEquals(new float[] { 0.23F, 0.25F, 30, 8.0F, 1.4F, 0.75F }, terrainValues(skiDoo), 0.0F);
        }
        VehicleSkiDoo skiDoo = over(Block.field_71981_t, false);
        tick(1);
        assertFalse(skiDoo.onSnow);
        assertArrayEquals(new float[] { 0.08F, 0.1F, 10, 2.0F, 1.25F, 1.0F }, terrainValues(skiDoo), 0.0F);
    }

    @Test
    public void withARiderItFloatsOnWater() {
        // The SkiDoo's base starts at y 64, the top of the water block; with a rider it must still
        // be exactly there after 10 ticks.
        VehicleSkiDoo skiDoo = over(Block.field_71943_B, true);
        tick(10);
        assertTrue(skiDoo.onWater);
        // 0.05 on water, half the 0.1 acceleration it has on stone.
        assertEquals(0.05F, skiDoo.getAccelerationRate(), 0.0F);
        assertEquals(64.0D, skiDoo.field_70163_u, 0.0D);
        skiDoo = over(Block.field_71943_B, true);
        // Floating does not depend on mobGriefing: with the rule off, the ridden SkiDoo still
        // holds y 64.
        world.func_82736_K().func_82764_b("mobGriefing", "false");
        tick(10);
        assertEquals(64.0D, skiDoo.field_70163_u, 0.0D);
        // Unridden, it does not detect the water and sinks below 64 within 10 ticks.
        skiDoo = over(Block.field_71943_B, false);
        tick(10);
        assertFalse(skiDoo.onWater);
        assertTrue(skiDoo.field_70163_u < 64.0D);
    }

    @Test
    public void grassTurnsToDirtFlowersGoAndPlantsAreHarvestedOnlyWithARider() {
        // Grass turns into the other block and the second block is removed to id 0, both without a
        // rider, unlike the plants below.
        over(Block.field_71980_u, false);
        tick(1);
        assertSame(Blocks.field_150346_d, world.func_147439_a(0, 63, 0));
        over(Block.field_72097_ad, false);
        tick(1);
        assertEquals(0, world.func_72798_a(0, 63, 0));
        // For each plant, the unridden run leaves it in place, while the ridden run clears the
        // block and spawns a drop.
        for (Block plant : new Block[] { Block.field_71962_X, Block.field_72040_aX, Block.field_71998_bu, Block.field_71991_bz }) {
            over(plant, false);
            tick(1);
            assertEquals(plant.field_71990_ca, world.func_72798_a(0, 63, 0));
            over(plant, true);
            tick(1);
            assertEquals(0, world.func_72798_a(0, 63, 0));
            // Entities 0 and 1 are the SkiDoo and the player from over, so index 2 is the first
            // one the tick spawned, which must be the dropped item.
            assertTrue(world.field_72996_f.get(2) instanceof EntityItem);
        }
    }

    @Test
    public void withoutMobGriefingTheBlocksStay() {
        for (Block block : new Block[] { Block.field_71980_u, Block.field_72097_ad, Block.field_71962_X }) {
            over(block, true);
            // The rule is set on the world that over just built; over replaces the world, so the
            // order cannot be swapped.
            world.func_82736_K().func_82764_b("mobGriefing", "false");
            tick(1);
            assertEquals(block.field_71990_ca, world.func_72798_a(0, 63, 0));
        }
    }

    @Test
    public void onALadderItClimbs() {
        VehicleSkiDoo skiDoo = over(Block.field_71981_t, false);
        // The block at (0, 64, 0) fills the SkiDoo's own position; one tick with it there lifts
        // the SkiDoo by 0.25, from 64 to 64.25.
        world.func_147449_b(0, 64, 0, Block.field_72055_aF);
        tick(1);
        assertEquals(64.25D, skiDoo.field_70163_u, 1e-9D);
    }

    @Test
    public void particlesFlyWhileTheRiderThrottles() {
        over(Block.field_71981_t, true);
        tick(1);
        // Without throttle the first tick emits nothing; after field_70701_bs is set to 1, one
        // tick must emit exactly five identical particles.
        assertTrue(world.particles.isEmpty());
        player.field_70701_bs = 1.0F;
        tick(1);
        assertEquals(Arrays.asList("tilecrack_1_0", "tilecrack_1_0", "tilecrack_1_0", "tilecrack_1_0", "tilecrack_1_0"), world.particles);
    }

    private static ModelSkiDoo model() {
        // The renderer registered for VehicleSkiDoo is cast to RenderSkiDoo to reach the model it
        // draws with; frame updates that model's pose.
        return ((RenderSkiDoo) RenderManager.field_78727_a.func_78715_a(VehicleSkiDoo.class)).model;
    }

    /** A frame rendered 50 ms after the SkiDoo's last one. */
    private static void frame(VehicleSkiDoo skiDoo) {
        // Moving lastTime back by 50,000,000 ns gives every call the same elapsed time however
        // fast the test runs, so each frame's smoothing step is repeatable.
        skiDoo.lastTime = System.nanoTime() - 50000000L;
        Minecraft.func_71410_x().field_71460_t.func_78480_b(1.0F);
    }

    @Test
    public void eachFrameRendersTheModelWithItsTexture() {
        frame(over(Block.field_71981_t, true));
        TextureManager textures = Minecraft.func_71410_x().func_110434_K();
        // After one frame the bound texture is the SkiDoo's, and its loaded image must have the
        // model's field_78090_t as width and field_78089_u as height.
        assertEquals("skidoo:textures/entity/skidoo.png", textures.bound.toString());
        BufferedImage texture = textures.loaded.get(textures.bound);
        assertEquals(model().field_78090_t, texture.getWidth());
        assertEquals(model().field_78089_u, texture.getHeight());
    }

    @Test
    public void theModelSmoothsRollAndPitchAndRollsTheRidersCameraUntilTheRiderGetsOff() {
        VehicleSkiDoo skiDoo = over(Block.field_71981_t, true);
        // Targets of 20 for roll and 10 for field_70125_A; a single frame moves the smoothed
        // values only part of the way, so each ends strictly between 0 and its target.
        skiDoo.rotationRoll = 20.0F;
        skiDoo.field_70125_A = 10.0F;
        frame(skiDoo);
        assertTrue(skiDoo.prevRotationRoll > 0.0F && skiDoo.prevRotationRoll < 20.0F);
        assertTrue(skiDoo.field_70127_C > 0.0F && skiDoo.field_70127_C < 10.0F);
        assertTrue(Utilities.getCamRoll() > 0.0F);
        // Dismounting with null and ticking once must reset the shared camera roll to exactly 0.
        player.func_70078_a(null);
        tick(1);
        assertEquals(0.0F, Utilities.getCamRoll(), 0.0F);
    }

    @Test
    public void theHandlebarsFollowTheRidersLookUpTo50Degrees() {
        VehicleSkiDoo skiDoo = over(Block.field_71981_t, true);
        // A look 90 degrees off the vehicle's yaw of 0: after ten frames prevLookDiff settles
        // within 0.5 of 50, not 90, and the handlebar angle equals it in radians.
        player.field_70177_z = 90.0F;
        for (int i = 0; i < 10; i++) {
            frame(skiDoo);
        }
        assertEquals(50.0F, skiDoo.prevLookDiff, 0.5F);
        assertEquals(MathTools.degToRads_f(skiDoo.prevLookDiff), model().handlebarAssembly.field_78796_g, 1e-6F);
    }

    @Test
    public void theWheelsTurnWithTheSpeedAndBackwardsInReverse() {
        VehicleSkiDoo skiDoo = over(Block.field_71981_t, true);
        // A positive prevAcceleration turns the wheels forward in one frame; once reverse is set,
        // two frames bring prevWheelRotation below 0.
        skiDoo.prevAcceleration = 0.2F;
        frame(skiDoo);
        assertTrue(skiDoo.prevWheelRotation > 0.0F);
        skiDoo.reverse = true;
        frame(skiDoo);
        frame(skiDoo);
        assertTrue(skiDoo.prevWheelRotation < 0.0F);
    }
}
