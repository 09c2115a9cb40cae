/*
 * Scripts a session with the vehicle mods: loads the core and SkiDoo mods for the side picked by
 * the first argument, then prints the config files, entities, items and, on a client, sounds they
 * registered. It then lays a strip of snow and grass, lets a player place the held vehicle item,
 * ride it forward for 200 ticks with a turn at tick 150, and sneak-click it back into an item
 * whose lines are printed. The vehicle is reached through the world's entity list and inventory
 * slot 0, so the order of both matters.
 */
package net.calvetia.example;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.nio.file.Files;

import net.calvetia.vehiclecore.RDVehicleTools;
import net.calvetia.vehiclecore.items.ItemVehicle;
import net.calvetia.vehiclecore.vehicles.EntityVehicleCore;
import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * The host's part, on the stand-in: starts a client (or, with "server", a dedicated server), loads the
 * vehicle core and the SkiDoo part on the classpath, then plays a short ride across snow and grass.
 */
public class Example {
    public static void main(String[] args) throws Exception {
        // Any first argument but "server", or none, gives a client.
        Side side = args.length > 0 && args[0].equals("server") ? Side.SERVER : Side.CLIENT;
        File run = new File("target", "run-" + side.name().toLowerCase());
        System.out.println("== Loading the mods on the stand-in " + side + ", run folder " + run);
        // The SkiDoo mod is looked up by name on the classpath, so if it is absent Class.forName
        // throws ClassNotFoundException here.
        Loader.instance().loadMods(side, run, RDVehicleTools.class, Class.forName("net.calvetia.skidoo.ModSkiDoo"));
        for (File config : new File(run, "config").listFiles()) {
            System.out.println("-- config written: " + config + "\n" + new String(Files.readAllBytes(config.toPath()), "UTF-8"));
        }
        System.out.println("-- entities registered: " + EntityList.field_75623_d);
        for (Item item : GameRegistry.ITEMS.values()) {
            System.out.println("-- item registered: " + item.field_77779_bT + " " + item.func_77628_j(new ItemStack(item)));
        }
        if (side.isClient()) {
            System.out.println("-- sounds loaded: " + Minecraft.func_71410_x().field_71416_A.field_77379_b.field_77461_d.keySet());
        }

        System.out.println("== A short ride");
        World world = new World();
        // At y 63 snow covers z −4 to 24 and grass z 25 to 60, both across x −4 to 4, so a ride
        // toward +Z crosses from snow onto grass.
        world.fill(-4, 63, -4, 4, 63, 24, Block.field_72039_aU);
        world.fill(-4, 63, 25, 4, 63, 60, Block.field_71980_u);
        EntityPlayer player = new EntityPlayer(world, "Player");
        player.func_70107_b(0.5D, 64.0D, -2.0D);
        world.func_72838_d(player);
        if (side.isClient()) {
            // On a client the world and player go into the game instance, which the render call
            // made each tick reads.
            Minecraft.func_71410_x().field_71441_e = world;
            Minecraft.func_71410_x().field_71439_g = player;
        }
        // Each ItemVehicle found is put into slot 0 in turn, so the last one in the item list is
        // the one held.
        for (Item item : Item.field_77698_e) {
            if (item instanceof ItemVehicle) {
                player.field_71071_by.func_70299_a(0, new ItemStack(item));
            }
        }
        player.useHeldItemOn(0, 63, 0);
        // Index 1 takes the vehicle as the second entity in the world, after the player.
        EntityVehicleCore vehicle = (EntityVehicleCore) world.field_72996_f.get(1);
        System.out.println("placed " + vehicle.getClass().getSimpleName() + " of " + vehicle.getOwner() + " at " + position(vehicle));
        // Without sneaking this click takes the vehicle's seating branch; the later call, with
        // sneaking set, packs it instead.
        player.func_70998_m(vehicle);
        System.out.println("riding: " + player.func_70115_ae());
        // Full forward input for all 200 ticks.
        player.field_70701_bs = 1.0F;
        for (int tick = 1; tick <= 200; tick++) {
            world.func_72939_s();
            if (side.isClient()) {
                Minecraft.func_71410_x().field_71460_t.func_78480_b(1.0F);
            }
            if (tick == 150) {
                // Each later tick the vehicle turns a tenth of its gap to −30, scaled by its speed
                // share and capped at 4.5 degrees.
                player.field_70177_z = -30.0F;
            }
            if (tick % 20 == 0) {
                // Math.floor keeps negative coordinates in the right block; a plain int cast would
                // turn −0.5 into 0.
                Block ground = Block.field_71973_m[world.func_72798_a((int) Math.floor(vehicle.field_70165_t), 63, (int) Math.floor(vehicle.field_70161_v))];
                System.out.printf("tick %3d at %s yaw %.1f on %s (%d), speed %.3f, health %.0f%n", tick, position(vehicle), vehicle.field_70177_z,
                        ground.getClass().getSimpleName(), ground.field_71990_ca, vehicle.prevAcceleration, vehicle.func_110143_aJ());
            }
        }
        player.field_70701_bs = 0.0F;
        player.func_70095_a(true);
        player.func_70998_m(vehicle);
        world.func_72939_s();
        ItemStack back = player.field_71071_by.field_70462_a[0];
        System.out.println("taken back; vehicle in the world: " + world.field_72996_f.contains(vehicle) + ", riding: " + player.func_70115_ae());
        for (String line : back.func_82840_a(player, false)) {
            System.out.println("  " + line);
        }
    }

    private static String position(Entity entity) {
        return String.format("(%.2f, %.2f, %.2f)", entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
    }
}
