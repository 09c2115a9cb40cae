/*
 * Registers the ski-doo entity, its vehicle item and seven part items, puts them on one creative
 * tab, and adds the crafting recipes. The items are created first because every recipe reads the
 * static fields in ModSkiDoo, and calling the recipes earlier would pass null items. The whole
 * sequence is started from ModSkiDoo.init through the proxy.
 */
package net.calvetia.skidoo;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.LanguageRegistry;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.calvetia.vehiclecore.registry.VehicleRegistry;

public class CommonProxy
{
	public void register()
	{
		VehicleRegistry.registerVehicle(ModSkiDoo.instance, VehicleSkiDoo.class, "SkiDoo", "SkiDoo");

		// Stored in a static field so that the tab icon and the final recipe can reach it.
		ModSkiDoo.itemSkiDoo = VehicleRegistry.createVehicleItem("SkiDoo", "itemskidoo", "SkiDoo", VehicleSkiDoo.class);

		// The icon method reads the static field each time it is called, so it returns whatever
		// itemSkiDoo holds at that point.
		CreativeTabs skiDooTab = new CreativeTabs("skiDooTab")
		{
			@Override
			public Item func_78016_d()
			{
				//getTabIconItem
				return ModSkiDoo.itemSkiDoo;
			}
		};

		ModSkiDoo.itemSkiDoo.func_77637_a(skiDooTab);
		// The key is itemGroup plus the label given to the tab constructor, which gives the tab
		// its displayed name.
		LanguageRegistry.instance().addStringLocalization("itemGroup.skiDooTab", "SkiDoo Mod");

		ModSkiDoo.itemTrack = VehicleRegistry.createRecipeItem("SkiDoo", "SkiDoo_track", "SkiDoo Track").func_77637_a(skiDooTab);
		ModSkiDoo.itemEngine = VehicleRegistry.createRecipeItem("SkiDoo", "SkiDoo_engine", "SkiDoo Engine").func_77637_a(skiDooTab);
		ModSkiDoo.itemSki = VehicleRegistry.createRecipeItem("SkiDoo", "SkiDoo_ski", "SkiDoo Ski").func_77637_a(skiDooTab);
		ModSkiDoo.itemBody = VehicleRegistry.createRecipeItem("SkiDoo", "SkiDoo_body", "SkiDoo Body").func_77637_a(skiDooTab);
		ModSkiDoo.itemChassis = VehicleRegistry.createRecipeItem("SkiDoo", "SkiDoo_chassis", "SkiDoo Chassis").func_77637_a(skiDooTab);
		ModSkiDoo.itemHandleBars = VehicleRegistry.createRecipeItem("SkiDoo", "SkiDoo_handlebars", "SkiDoo Handlebars").func_77637_a(skiDooTab);
		ModSkiDoo.itemSeat = VehicleRegistry.createRecipeItem("SkiDoo", "SkiDoo_seat", "SkiDoo Seat").func_77637_a(skiDooTab);

		// Each string is a grid row, and the character/object pairs after the rows map each letter
		// to an ingredient, with spaces left empty.
		GameRegistry.addShapedRecipe(new ItemStack(ModSkiDoo.itemTrack), "lll", "iii", "lll", 'l', Item.field_77770_aF, 'i', Item.field_77703_o);
		GameRegistry.addShapedRecipe(new ItemStack(ModSkiDoo.itemEngine), "iii", "ipi", "iii", 'i', Item.field_77703_o, 'p', Block.field_71963_Z);
		GameRegistry.addShapedRecipe(new ItemStack(ModSkiDoo.itemBody), "iii", "ii ", " ii", 'i', Item.field_77703_o);
		// This pattern has only two rows, so it fits in any two-row area of the grid.
		GameRegistry.addShapedRecipe(new ItemStack(ModSkiDoo.itemChassis), "i i", "iii", 'i', Item.field_77703_o);
		GameRegistry.addShapedRecipe(new ItemStack(ModSkiDoo.itemHandleBars), "i i", " i ", " i ", 'i', Item.field_77703_o);
		GameRegistry.addShapedRecipe(new ItemStack(ModSkiDoo.itemSeat), "l", "c", "i", 'i', Item.field_77703_o, 'c', Block.field_72101_ab, 'l', Item.field_77770_aF);
		GameRegistry.addShapedRecipe(new ItemStack(ModSkiDoo.itemSki), "ppp", " i ", 'i', Item.field_77703_o, 'p', Block.field_71988_x);

		// Shapeless, so slot positions do not matter; the ski appears twice, which means the eight
		// ingredients include two skis.
		GameRegistry.addShapelessRecipe(new ItemStack(ModSkiDoo.itemSkiDoo), ModSkiDoo.itemBody, ModSkiDoo.itemChassis, ModSkiDoo.itemEngine, ModSkiDoo.itemSki, ModSkiDoo.itemSki, ModSkiDoo.itemSeat, ModSkiDoo.itemHandleBars, ModSkiDoo.itemTrack);
	}
}
