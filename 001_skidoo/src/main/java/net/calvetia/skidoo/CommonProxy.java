/*
 * Performs the registration shared by both sides, called through ModSkiDoo.proxy from the mod's
 * init event. It registers the VehicleSkiDoo entity, creates the vehicle item and seven part items
 * into ModSkiDoo's static fields, and adds a shaped recipe for each part. A shapeless recipe then
 * combines the parts into the vehicle item. Finally it stores the tab's translations in a map that
 * ClientProxy injects after calling this method.
 */
package net.calvetia.skidoo;

import cpw.mods.fml.common.registry.GameRegistry;

import java.util.HashMap;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.calvetia.vehiclecore.registry.VehicleRegistry;

public class CommonProxy {

    /**
     * Empty until register runs; only ClientProxy passes it on, to LanguageRegistry.
     */
    HashMap<String, String> translations = new HashMap<String, String>();


    public void register() {

        //Register Entity
        VehicleRegistry.registerVehicle(ModSkiDoo.instance, VehicleSkiDoo.class, "SkiDoo", "SkiDoo");

        //Register Items
        ModSkiDoo.itemSkiDoo = VehicleRegistry.createVehicleItem("SkiDoo", "itemskidoo", "SkiDoo", VehicleSkiDoo.class);
        // Every item field is assigned before any recipe below wraps it in an ItemStack;
        // registering recipes earlier would build stacks from null fields.
        ModSkiDoo.itemTrack = VehicleRegistry.createRecipeItem("SkiDoo", "SkiDoo_track", "SkiDoo Track");
        ModSkiDoo.itemEngine = VehicleRegistry.createRecipeItem("SkiDoo", "SkiDoo_engine", "SkiDoo Engine");
        ModSkiDoo.itemSki = VehicleRegistry.createRecipeItem("SkiDoo", "SkiDoo_ski", "SkiDoo Ski");
        ModSkiDoo.itemBody = VehicleRegistry.createRecipeItem("SkiDoo", "SkiDoo_body", "SkiDoo Body");
        ModSkiDoo.itemChassis = VehicleRegistry.createRecipeItem("SkiDoo", "SkiDoo_chassis", "SkiDoo Chassis");
        ModSkiDoo.itemHandleBars = VehicleRegistry.createRecipeItem("SkiDoo", "SkiDoo_handlebars", "SkiDoo Handlebars");
        ModSkiDoo.itemSeat = VehicleRegistry.createRecipeItem("SkiDoo", "SkiDoo_seat", "SkiDoo Seat");

        //Add Recipes
        GameRegistry.addShapedRecipe(new ItemStack(ModSkiDoo.itemTrack), "lll", "iii", "lll", 'l', Items.field_151116_aA, 'i', Items.field_151042_j);
        GameRegistry.addShapedRecipe(new ItemStack(ModSkiDoo.itemEngine), "iii", "ipi", "iii", 'i', Items.field_151042_j, 'p', Blocks.field_150331_J);
        // Spaces are empty grid cells, so this shape takes seven 'i' ingredients.
        GameRegistry.addShapedRecipe(new ItemStack(ModSkiDoo.itemBody), "iii", "ii ", " ii", 'i', Items.field_151042_j);
        // Only two rows, so the pattern can sit in either the top two or bottom two rows of a
        // grid.
        GameRegistry.addShapedRecipe(new ItemStack(ModSkiDoo.itemChassis), "i i", "iii", 'i', Items.field_151042_j);
        GameRegistry.addShapedRecipe(new ItemStack(ModSkiDoo.itemHandleBars), "i i", " i ", " i ", 'i', Items.field_151042_j);
        GameRegistry.addShapedRecipe(new ItemStack(ModSkiDoo.itemSeat), "l", "c", "i", 'i', Items.field_151042_j, 'c', Blocks.field_150325_L, 'l', Items.field_151116_aA);
        GameRegistry.addShapedRecipe(new ItemStack(ModSkiDoo.itemSki), "ppp", " i ", 'i', Items.field_151042_j, 'p', Blocks.field_150344_f);
        // itemSki is listed twice, so the vehicle needs two skis among its eight ingredients,
        // leaving one grid cell free.
        GameRegistry.addShapelessRecipe(new ItemStack(ModSkiDoo.itemSkiDoo), ModSkiDoo.itemBody, ModSkiDoo.itemChassis, ModSkiDoo.itemEngine, ModSkiDoo.itemSki, ModSkiDoo.itemSki, ModSkiDoo.itemSeat, ModSkiDoo.itemHandleBars, ModSkiDoo.itemTrack);
        
        //Translations
        translations.put("itemGroup.skiDooTab", "SkiDoo Mod");
        // The plain key and the ".name" key both map to the same label.
        translations.put("itemGroup.skiDooTab.name", "SkiDoo Mod");
    }
    
}
