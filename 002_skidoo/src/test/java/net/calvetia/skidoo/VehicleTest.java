/*
 * Loads the two mods once as a client and, before each test, builds a new world with a stone floor
 * at y 63 spanning x -20 to 20 and z -20 to 40, plus an "Owner" player who is also the client's
 * player. Tests drive the SkiDoo as a player would: place uses the held item on the floor, mount
 * interacts with the placed vehicle, takeBack interacts while sneaking and then ticks once, and
 * tick advances the world. Results are read from the vehicle, the player's inventory and chat, and
 * the world's recorded sounds, explosions and entity list.
 */
package net.calvetia.skidoo;

import static org.junit.Assert.*;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.relauncher.Side;

import java.util.Arrays;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.calvetia.vehiclecore.RDVehicleTools;
import net.calvetia.vehiclecore.items.ItemTools;
import net.calvetia.vehiclecore.registry.SoundRegistry;
import net.calvetia.vehiclecore.registry.SoundRegistry.SoundType;
import net.calvetia.vehiclecore.registry.VehicleRegistry;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The SkiDoo as the client loads it, placed from its item on a stone floor and used as a player does. */
public class VehicleTest
{
	/**
	 * Class-wide, matching load, which runs once for all tests.
	 */
	@ClassRule
	public static final TemporaryFolder run = new TemporaryFolder();
	private World world;
	private EntityPlayer player;

	@BeforeClass
	public static void load() throws Exception
	{
		Loader.instance().loadMods(Side.CLIENT, run.getRoot(), RDVehicleTools.class, ModSkiDoo.class);
	}

	@Before
	public void newWorld()
	{
		world = new World();
		// The floor's top is at y 64, which is why a placed vehicle stands at 64 and its rider
		// sits at 65.
		world.fill(-20, 63, -20, 20, 63, 40, Block.field_71981_t);
		player = new EntityPlayer(world, "Owner");
		world.func_72838_d(player);
		Minecraft.func_71410_x().field_71441_e = world;
		Minecraft.func_71410_x().field_71439_g = player;
	}

	private VehicleSkiDoo place()
	{
		// A fresh item goes in slot 0; once it is used up, the held stack reads null.
		player.field_71071_by.func_70299_a(0, new ItemStack(ModSkiDoo.itemSkiDoo));
		player.useHeldItemOn(0, 63, 0);
		// The newest entity, the one the use just spawned, is last in the list.
		return (VehicleSkiDoo) world.field_72996_f.get(world.field_72996_f.size() - 1);
	}

	private VehicleSkiDoo mount()
	{
		VehicleSkiDoo skiDoo = place();
		player.func_70998_m(skiDoo);
		return skiDoo;
	}

	private ItemStack takeBack(VehicleSkiDoo skiDoo)
	{
		// Sneaking is on only for this one interaction and then switched off, so later
		// interactions mount normally; one tick runs before the held stack is read.
		player.func_70095_a(true);
		player.func_70998_m(skiDoo);
		player.func_70095_a(false);
		world.func_72939_s();
		return player.field_71071_by.func_70448_g();
	}

	private void tick(int ticks)
	{
		for (int i = 0; i < ticks; i++)
		{
			world.func_72939_s();
		}
	}

	private Object[] lastSound()
	{
		// Each entry is read by index: 1 holds the sound name, and 2 and 3 hold the two numbers
		// the idle sound varies with speed.
		return world.sounds.get(world.sounds.size() - 1);
	}

	@Test
	public void aNewItemIsClaimedAndPlacedAboveTheBlockAndUsedUpOutsideCreative()
	{
		VehicleSkiDoo skiDoo = place();
		assertEquals("Owner", skiDoo.getOwner());
		assertEquals(64.0D, skiDoo.field_70163_u, 0.0D);
		assertNull(player.field_71071_by.func_70448_g());

		// With field_75098_d set, placing leaves the stack in hand; a used stack behaves
		// differently in the next test.
		player.field_71075_bZ.field_75098_d = true;
		place();
		assertNotNull(player.field_71071_by.func_70448_g());
	}

	@Test
	public void aUsedItemRestoresItsVehicleAndIsUsedUpEvenInCreative()
	{
		VehicleSkiDoo skiDoo = place();
		// 33 of 80 marks the health, so the restored vehicle can be told apart from a fresh one.
		skiDoo.func_70606_j(33.0F);
		player.field_71075_bZ.field_75098_d = true;
		takeBack(skiDoo);
		player.useHeldItemOn(2, 63, 2);
		VehicleSkiDoo restored = (VehicleSkiDoo) world.field_72996_f.get(world.field_72996_f.size() - 1);
		// A new entity rebuilt from the stack's saved health and owner, not the removed one.
		assertNotSame(skiDoo, restored);
		assertEquals(33.0F, restored.func_110143_aJ(), 0.0F);
		assertEquals("Owner", restored.getOwner());
		assertNull(player.field_71071_by.func_70448_g());
	}

	@Test
	public void someoneElsesVehicleGoesBackToItsOwnerOrToTheGroundWhenTheOwnerIsFull()
	{
		ItemStack used = takeBack(place());
		// The owner's slot 0 is emptied so the returned stack can land there.
		player.field_71071_by.func_70299_a(0, null);
		EntityPlayer thief = new EntityPlayer(world, "Thief");
		world.func_72838_d(thief);
		thief.field_71071_by.func_70299_a(0, used);
		thief.useHeldItemOn(0, 63, 0);
		// The thief is refused and loses the stack; the same stack object reaches the owner's slot
		// 0 along with a message.
		assertEquals(Arrays.asList("This is not your vehicle!"), thief.chat);
		assertNull(thief.field_71071_by.func_70448_g());
		assertSame(used, player.field_71071_by.field_70462_a[0]);
		assertEquals("Thief stole your vehicle. It has been returned to your inventory.", player.chat.get(0));

		// Filling slots 0 to 35 leaves the owner no room, so the second return drops to the ground
		// as an item entity.
		for (int slot = 0; slot < 36; slot++)
		{
			player.field_71071_by.func_70299_a(slot, new ItemStack(Item.field_77770_aF));
		}
		thief.field_71071_by.func_70299_a(0, used);
		thief.useHeldItemOn(0, 63, 0);
		assertSame(used, ((EntityItem) world.field_72996_f.get(world.field_72996_f.size() - 1)).func_92059_d());
		assertEquals("Thief stole your vehicle. Your inventory is full so the vehicle is now on the ground.", player.chat.get(1));
		// No SkiDoo is left: takeBack removed the original and neither of the thief's uses spawned
		// one.
		for (Entity entity : world.field_72996_f)
		{
			assertFalse(entity instanceof VehicleSkiDoo);
		}
	}

	@Test
	public void theItemsNameAndTooltipTellNewFromUsed()
	{
		ItemStack fresh = new ItemStack(ModSkiDoo.itemSkiDoo);
		assertEquals(Arrays.asList("New SkiDoo", "This bike is brand new and not claimed!", "Right click on ground to claim it.", "Shift+Right Click Bike to return it to an item."), fresh.func_82840_a(player, false));
		// Damage value 1 makes a used item; without saved vehicle data it shows N/A and ?/?.
		ItemStack unknown = new ItemStack(ModSkiDoo.itemSkiDoo, 1, 1);
		assertEquals(Arrays.asList("Used SkiDoo", "Owner: N/A", "Durability: ?/?"), unknown.func_82840_a(player, false));
		VehicleSkiDoo skiDoo = place();
		// 61.26 appears as 61.3, one decimal place, beside the maximum of 80.0.
		skiDoo.func_70606_j(61.26F);
		assertEquals(Arrays.asList("Used SkiDoo", "Owner: Owner", "Durability: 61.3/80.0"), takeBack(skiDoo).func_82840_a(player, false));
	}

	@Test
	public void rightClickMountsWhileThereIsRoomAndStartsTheEngine()
	{
		VehicleSkiDoo skiDoo = mount();
		assertSame(skiDoo, player.field_70154_o);
		assertEquals("SkiDoo:skidooStart", lastSound()[1]);
		EntityPlayer other = new EntityPlayer(world, "Other");
		world.func_72838_d(other);
		// The seat is already taken, so the second player stays unmounted.
		other.func_70998_m(skiDoo);
		assertNull(other.field_70154_o);

		tick(1);
		// One tick places the rider 1 above the vehicle's 64 and 0.45 behind it on z at yaw 0; at
		// yaw 90, func_70043_V moves that 0.45 onto +x.
		assertEquals(65.0D, player.field_70163_u, 1e-9D);
		assertEquals(skiDoo.field_70161_v - 0.45D, player.field_70161_v, 1e-9D);
		skiDoo.field_70177_z = 90.0F;
		skiDoo.func_70043_V();
		assertEquals(skiDoo.field_70165_t + 0.45D, player.field_70165_t, 1e-9D);
	}

	@Test
	public void throttleDrivesTowardTopSpeedCoastsAndReversesWithTheIdleSoundFollowingTheSpeed()
	{
		VehicleSkiDoo skiDoo = mount();
		tick(20);
		// After 20 idle ticks the idle sound plays with 0.3 and 1.0 at indices 2 and 3.
		assertArrayEquals(new Object[] { "SkiDoo:skidooIdle", 0.3F, 1.0F }, Arrays.copyOfRange(lastSound(), 1, 4));

		player.field_70701_bs = 1.0F;
		// 40 ticks at full throttle bring prevAcceleration to about 0.08, the stone top speed, and
		// the sound numbers to 1.0 and 1.25, the stone max volume and max pitch.
		tick(40);
		assertEquals(0.08F, skiDoo.prevAcceleration, 0.002F);
		assertTrue(skiDoo.field_70161_v > 2.0D);
		assertEquals(1.0F, (Float) lastSound()[2], 0.02F);
		assertEquals(1.25F, (Float) lastSound()[3], 0.02F);

		player.field_70701_bs = 0.0F;
		// Coasting for 10 ticks drops prevAcceleration below 0.03; negative throttle then sets
		// reverse and carries the vehicle back toward lower z.
		tick(10);
		assertTrue(skiDoo.prevAcceleration < 0.03F);
		double z = skiDoo.field_70161_v;
		player.field_70701_bs = -1.0F;
		tick(40);
		assertTrue(skiDoo.reverse);
		assertTrue(skiDoo.field_70161_v < z);
	}

	@Test
	public void itTurnsTowardTheRidersLookAndLeansIntoTheTurn()
	{
		VehicleSkiDoo skiDoo = mount();
		player.field_70701_bs = 1.0F;
		// Driving while looking 60 degrees off: within 5 ticks the yaw starts turning with a
		// positive roll, and 100 ticks later the yaw is within 1 of 60 with the roll back near 0.
		player.field_70177_z = 60.0F;
		tick(5);
		assertTrue(skiDoo.field_70177_z > 0.0F);
		assertTrue(skiDoo.rotationRoll > 0.0F);
		tick(100);
		assertEquals(60.0F, skiDoo.field_70177_z, 1.0F);
		assertEquals(0.0F, skiDoo.rotationRoll, 0.5F);
	}

	@Test
	public void itStepsUpALedgeAndJumpsWithTheRider()
	{
		// A one-block rise from z 3 onward; 60 ticks of throttle must carry the vehicle up to 65
		// and past z 3.
		world.fill(-5, 64, 3, 5, 64, 40, Block.field_71981_t);
		VehicleSkiDoo skiDoo = mount();
		player.field_70701_bs = 1.0F;
		tick(60);
		assertEquals(65.0D, skiDoo.field_70163_u, 1e-9D);
		assertTrue(skiDoo.field_70161_v > 3.0D);

		// Holding the field_74513_e state of field_74314_A for 3 ticks must lift the vehicle more
		// than 0.5 above the step.
		Minecraft.func_71410_x().field_71474_y.field_74314_A.field_74513_e = true;
		tick(3);
		Minecraft.func_71410_x().field_71474_y.field_74314_A.field_74513_e = false;
		assertTrue(skiDoo.field_70163_u > 65.5D);
	}

	@Test
	public void hitsAreShared()
	{
		VehicleSkiDoo skiDoo = mount();
		// A hit of 10 takes the vehicle from 80 to 75 and its rider to 15.
		skiDoo.func_70097_a(DamageSource.field_76377_j, 10.0F);
		assertEquals(75.0F, skiDoo.func_110143_aJ(), 0.0F);
		assertEquals(15.0F, player.func_110143_aJ(), 0.0F);

		// The registry flag is static and shared by every test, so it is cleared right after the
		// call; while it is set the hit returns false and neither health changes.
		VehicleRegistry.invulnerableVehicles = true;
		assertFalse(skiDoo.func_70097_a(DamageSource.field_76377_j, 10.0F));
		VehicleRegistry.invulnerableVehicles = false;
		assertEquals(75.0F, skiDoo.func_110143_aJ(), 0.0F);
		assertEquals(15.0F, player.func_110143_aJ(), 0.0F);
	}

	@Test
	public void aFallIsReducedByTheVehicleAndMoreOnSnow()
	{
		VehicleSkiDoo skiDoo = place();
		skiDoo.func_70107_b(0.0D, 74.5D, 0.0D);
		tick(40);
		// A fall of 9.67 blocks less 2: 5 damage, half of it absorbed
		assertEquals(64.0D, skiDoo.field_70163_u, 0.0D);
		assertEquals(77.5F, skiDoo.func_110143_aJ(), 0.0F);

		// With the snow block at (0, 63, 0), a second identical fall leaves health at 77.5,
		// because snow's larger fall reduction cancels the damage.
		world.func_147449_b(0, 63, 0, Block.field_72039_aU);
		skiDoo.func_70107_b(0.0D, 74.5D, 0.0D);
		tick(40);
		assertEquals(77.5F, skiDoo.func_110143_aJ(), 0.0F);
	}

	@Test
	public void atZeroHealthItIsDestroyedWithItsExplosion()
	{
		VehicleSkiDoo skiDoo = place();
		// 200 is more than the 80 maximum, so one hit kills it and records an explosion whose
		// value at index 3 is 2.0.
		skiDoo.func_70097_a(DamageSource.field_76377_j, 200.0F);
		assertTrue(skiDoo.field_70128_L);
		assertEquals(2.0D, world.explosions.get(0)[3], 0.0D);
	}

	@Test
	public void aToolRepairsItAndWears()
	{
		// A tool restoring 30 per use with max damage 10, and two sounds: one for an incomplete
		// repair and one for a complete repair.
		ItemTools wrench = VehicleRegistry.createToolItem("SkiDoo", "wrench", "Wrench", 30).setMaxDamage(10);
		SoundRegistry.registerToolSound("SkiDoo:fixing.ogg", wrench, SoundType.REPAIR_INCOMPLETE);
		SoundRegistry.registerToolSound("SkiDoo:fixed.ogg", wrench, SoundType.REPAIR_COMPLETE);
		VehicleSkiDoo skiDoo = place();
		skiDoo.func_70606_j(20.0F);
		player.field_71071_by.func_70299_a(0, new ItemStack(wrench));
		// Holding the tool, the interaction repairs instead of mounting: 20 + 30 = 50, the tool
		// takes 1 damage, and the incomplete sound plays.
		player.func_70998_m(skiDoo);
		assertEquals(50.0F, skiDoo.func_110143_aJ(), 0.0F);
		assertEquals(1, player.field_71071_by.func_70448_g().func_77960_j());
		assertEquals("SkiDoo:fixing", lastSound()[1]);
		assertNull(player.field_70154_o);

		// Two more uses go from 50 to 80, then stay at the 80 cap rather than reaching 110, and
		// the complete sound plays.
		player.func_70998_m(skiDoo);
		player.func_70998_m(skiDoo);
		assertEquals(80.0F, skiDoo.func_110143_aJ(), 0.0F);
		assertEquals("SkiDoo:fixed", lastSound()[1]);

		// A tool under "Mine" with no registered sounds: 40 + 20 = 60, damage 1, and the sound
		// list does not grow.
		ItemTools silent = VehicleRegistry.createToolItem("Mine", "wrench", "Wrench", 20).setMaxDamage(10);
		skiDoo.func_70606_j(40.0F);
		player.field_71071_by.func_70299_a(0, new ItemStack(silent));
		int sounds = world.sounds.size();
		player.func_70998_m(skiDoo);
		assertEquals(60.0F, skiDoo.func_110143_aJ(), 0.0F);
		assertEquals(1, player.field_71071_by.func_70448_g().func_77960_j());
		assertEquals(sounds, world.sounds.size());
	}

	@Test
	public void sneakRightClickReturnsAUsedItemHoldingTheVehicleOrDropsItWhenFull()
	{
		VehicleSkiDoo skiDoo = place();
		skiDoo.func_70606_j(55.0F);
		ItemStack used = takeBack(skiDoo);
		assertTrue(skiDoo.field_70128_L);
		// The returned stack has damage 1 and a "Vehicle" compound holding the owner under
		// "VehicleOwner" and the 55 health under "HealF".
		assertEquals(1, used.func_77960_j());
		NBTTagCompound vnbt = used.func_77978_p().func_74775_l("Vehicle");
		assertEquals("Owner", vnbt.func_74779_i("VehicleOwner"));
		assertEquals(55.0F, vnbt.func_74760_g("HealF"), 0.0F);

		VehicleSkiDoo second = place();
		// With slots 0 to 35 full, the returned stack is dropped instead, as the last entity and
		// still with damage 1.
		for (int slot = 0; slot < 36; slot++)
		{
			player.field_71071_by.func_70299_a(slot, new ItemStack(Item.field_77770_aF));
		}
		takeBack(second);
		List<Entity> entities = world.field_72996_f;
		assertEquals(1, ((EntityItem) entities.get(entities.size() - 1)).func_92059_d().func_77960_j());
	}

	@Test
	public void nbtKeepsTheOwnerAndHealthAndTheBoxTurnsWithTheYaw()
	{
		// Built directly, not placed, so the owner is set by hand before the write and read.
		VehicleSkiDoo skiDoo = new VehicleSkiDoo(world);
		skiDoo.setOwner("Owner");
		skiDoo.func_70606_j(42.0F);
		NBTTagCompound nbt = new NBTTagCompound();
		skiDoo.func_70014_b(nbt);
		VehicleSkiDoo copy = new VehicleSkiDoo(world);
		copy.func_70037_a(nbt);
		assertEquals("Owner", copy.getOwner());
		assertEquals(42.0F, copy.func_110143_aJ(), 0.0F);

		// Setting the position computes the box, 1 by 1.25 by 2 at yaw 0; after yaw 90, setting it
		// again swaps the x and z extents.
		copy.func_70107_b(0.0D, 64.0D, 0.0D);
		assertArrayEquals(new double[] { 1.0D, 1.25D, 2.0D }, size(copy), 1e-6D);
		copy.field_70177_z = 90.0F;
		copy.func_70107_b(0.0D, 64.0D, 0.0D);
		assertArrayEquals(new double[] { 2.0D, 1.25D, 1.0D }, size(copy), 1e-6D);
	}

	private static double[] size(Entity entity)
	{
		// The three differences of field_70121_D's paired coordinates, which the test above
		// compares as the x, y and z extents.
		return new double[] { entity.field_70121_D.field_72336_d - entity.field_70121_D.field_72340_a, entity.field_70121_D.field_72337_e - entity.field_70121_D.field_72338_b, entity.field_70121_D.field_72334_f - entity.field_70121_D.field_72339_c };
	}
}
