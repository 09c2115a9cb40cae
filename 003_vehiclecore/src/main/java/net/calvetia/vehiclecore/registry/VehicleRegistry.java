/*
 * Registers vehicle entities and their items with the game and FML registries, drawing item IDs
 * and per-mod entity IDs from one shared Configuration file. loadConfig must run first: it sets
 * the config, the first item ID to try, the IDs already listed in the file and the invulnerability
 * flag, and each creator later reads and saves that same config. Every item creator follows one
 * path: pick an ID, record the item's ID in appliedItemIDs, register the item under simpleName and
 * add localizedName under its func_77658_a() key plus ".name". Any failure is rethrown as a
 * RuntimeException.
 */
package net.calvetia.vehiclecore.registry;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.ModContainer;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.LanguageRegistry;

import java.io.File;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.EntityEggInfo;
import net.minecraft.entity.EntityList;
import net.minecraft.item.Item;
import net.minecraftforge.common.Configuration;
import net.minecraftforge.common.Property;
import net.calvetia.vehiclecore.RDVehicleTools;
import net.calvetia.vehiclecore.items.ItemTools;
import net.calvetia.vehiclecore.items.ItemVehicle;
import net.calvetia.vehiclecore.vehicles.EntityVehicleCore;

/**
 * Registration class for everything needed to add a vehicle.
 * 
 */
public class VehicleRegistry
{
    private static Map<Class<? extends EntityVehicleCore>, String> vehicleClassNameMap = new HashMap<Class<? extends EntityVehicleCore>, String>();
    /**
     * Maps each created item to the ID it was constructed with.
     */
    private static Map<Item, Integer> appliedItemIDs = new HashMap<Item, Integer>();
    private static Configuration config;
    private static int baseitemStartIDPos;
    private static final List<Integer> takenIDs = new ArrayList<Integer>();
    /**
     * Defaults to false and is replaced by the config value in loadConfig.
     */
    public static boolean invulnerableVehicles = false;

    private VehicleRegistry()
    {
    }

    /**
     * Call this to register a new vehicle entity.
     * @param mod The instance of your mod class.
     * @param entityClass The entity class to be associated with this vehicle.
     */
    public static void registerVehicle(Object mod, Class<? extends EntityVehicleCore> entityClass, String simpleName, String localizedName)
    {
        registerEntity(entityClass, simpleName, localizedName, mod);
    }

    /**
     * Use this to register custom vehicle items
     */
    public static <T extends ItemVehicle> T registerCustomVehicleItem(String modID, Class<T> item, String simpleName, String localizedName, Class<? extends EntityVehicleCore> associatedVehicle)
    {
        try
        {
            // The lookup passes associatedVehicle.getClass(), which is Class, so the item class
            // needs a public (Integer, String, String, Class) constructor like ItemVehicle's.
            Constructor<T> cons = item.getConstructor(Integer.class, String.class, String.class, associatedVehicle.getClass());

            T iv = cons.newInstance(getAppropriateItemID(modID, simpleName), modID, simpleName, associatedVehicle);
            appliedItemIDs.put(iv, iv.field_77779_bT);
            
            GameRegistry.registerItem(iv, simpleName);
            LanguageRegistry.instance().addStringLocalization(iv.func_77658_a() + ".name", localizedName);
            return iv;

        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * Use this method to use to create vehicle items.
     */
    public static ItemVehicle createVehicleItem(String modID, String simpleName, String localizedName, Class<? extends EntityVehicleCore> associatedVehicle)
    {

        try
        {

            ItemVehicle iv = new ItemVehicle(getAppropriateItemID(modID, simpleName), modID, simpleName, associatedVehicle);
            appliedItemIDs.put(iv, iv.field_77779_bT);
            GameRegistry.registerItem(iv, simpleName);
            LanguageRegistry.instance().addStringLocalization(iv.func_77658_a() + ".name", localizedName);
            return iv;
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public static ItemTools createToolItem(String modID, String simpleName, String localizedName, Integer healAmount)
    {
        try
        {
            ItemTools it = new ItemTools(getAppropriateItemID(modID, simpleName), modID, simpleName, healAmount);
            appliedItemIDs.put(it, it.field_77779_bT);
            GameRegistry.registerItem(it, simpleName);

            LanguageRegistry.instance().addStringLocalization(it.func_77658_a() + ".name", localizedName);
            return it;

        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public static <T extends ItemTools> T registerCustomToolItem(String modID, Class<T> item, String simpleName, String localizedName, Integer healAmount)
    {
        try
        {
            // The tool class needs a public (Integer, String, String, Integer) constructor,
            // matching ItemTools.
            Constructor<T> cons = item.getConstructor(Integer.class, String.class, String.class, Integer.class);

            T it = cons.newInstance(getAppropriateItemID(modID, simpleName), modID, simpleName, healAmount);
            appliedItemIDs.put(it, it.field_77779_bT);
            GameRegistry.registerItem(it, simpleName);


            LanguageRegistry.instance().addStringLocalization(it.func_77658_a() + ".name", localizedName);
            return it;

        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public static Item createRecipeItem(String modID, String simpleName, String localizedName)
    {

        try
        {

            // A plain item also gets modID:simpleName through func_111206_d, the same as in
            // registerCustomItem.
            Item it = new Item(getAppropriateItemID(modID, simpleName)).func_77655_b(simpleName).func_111206_d(modID + ":" + simpleName);
            appliedItemIDs.put(it, it.field_77779_bT);
            GameRegistry.registerItem(it, simpleName);
            LanguageRegistry.instance().addStringLocalization(it.func_77658_a() + ".name", localizedName);
            return it;
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public static Item registerCustomItem(Class<? extends Item> itemClass, String modID, String simpleName, String localizedName)
    {

        try
        {
            // itemClass needs a public constructor that takes a primitive int; a constructor
            // taking a boxed Integer is not found.
            Item it = itemClass.getConstructor(int.class).newInstance(getAppropriateItemID(modID, simpleName)).func_77655_b(simpleName).func_111206_d(modID + ":" + simpleName);
            appliedItemIDs.put(it, it.field_77779_bT);
            GameRegistry.registerItem(it, simpleName);
            LanguageRegistry.instance().addStringLocalization(it.func_77658_a() + ".name", localizedName);
            return it;
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public static void loadConfig(File file)
    {
        config = new Configuration(file);
        // Reads the starting ID, which is 4100 when the key is absent; the second get with the
        // same key only attaches the comment.
        baseitemStartIDPos = config.get("General", "Item ID Start", 4100).getInt();
        config.get("General", "Item ID Start", baseitemStartIDPos).comment = "To use this, you must remove all specific item ID assignments to reset the ID assignments.";
        
        for(String category : config.getCategoryNames())
        {
            // Every integer property outside General counts as an ID already handed out, including
            // the per-mod entity ID entries.
            if(category.equalsIgnoreCase("General") || category.equalsIgnoreCase("Item ID Start"))
                continue;
            
            Collection<Property> cat = config.getCategory(category).getValues().values();
            for(Property prop : cat)
            {
                if(prop.isIntValue())
                {
                    takenIDs.add(prop.getInt());
                }
            }
        }
        
        Property prop = config.get("General", "Invulenerable Vehicles", invulnerableVehicles);
        prop.comment = "Chould vehicles be immune to damage?";
        
        invulnerableVehicles = prop.getBoolean(invulnerableVehicles);
        
    }

    public static int getAppropriateItemID(String modID, String simpleName)
    {
        // Skip IDs that are already taken in the config or in the item list
        while (takenIDs.contains(baseitemStartIDPos) || Item.field_77698_e[baseitemStartIDPos] != null)
        {
            // For example, starting at 4100 with 4100 and 4101 taken, the position stops at 4102.
            baseitemStartIDPos++;
        }
        
        // An ID already stored for modID/simpleName wins, and the free position is only the
        // default for a new entry. baseitemStartIDPos is not advanced here, but adding ret to
        // takenIDs makes the next call skip it.
        int ret = config.getItem(modID, simpleName, baseitemStartIDPos).getInt();
        
        
        // If the stored ID is already occupied in the item array, the entry is overwritten with
        // baseitemStartIDPos - 256 and read again, and the conflict is logged.
        if (Item.field_77698_e[ret] != null)
        {
            config.getItem(modID, simpleName, baseitemStartIDPos).set(baseitemStartIDPos - 256);
            ret = config.getItem(modID, simpleName, baseitemStartIDPos).getInt();
            RDVehicleTools.log.severe("Conflicting Item ID's detected! Assigning a new item ID to " + simpleName + ".");
        }
        
        takenIDs.add(ret);
        // Saves after every allocation, so new entries persist even if a later registration fails.
        config.save();
        return ret;
    }

    private static int getIDForItemClass(Class<? extends Item> itemClass)
    {
        return appliedItemIDs.get(itemClass).intValue();
    }
    
    private static Map<String, Integer> localModIDpos = new HashMap<String, Integer>();

    private static void registerEntity(Class entityClass, String simpleName, String localizedName, Object mod)
    {

        // mod must be an object known to the FML Loader; otherwise Map.get gives null and getModId
        // throws.
        ModContainer mc = Loader.instance().getReversedModObjectList().get(mod);
        if(!localModIDpos.containsKey(mc.getModId()))
        {
            localModIDpos.put(mc.getModId(), 1);
        }
        
        // Entity IDs are counted per mod starting from 1 under the "<modid>.Mod Entity IDs"
        // category, and a stored value takes precedence over the counter.
        int ret = config.get(mc.getModId() + "." + "Mod Entity IDs", simpleName, localModIDpos.get(mc.getModId())).getInt();

        EntityRegistry.registerGlobalEntityID(entityClass, simpleName, EntityRegistry.findGlobalUniqueEntityId());
        // Registers under ret, then the counter moves to ret + 1, so a stored ID of 5 makes the
        // next default 6. The arguments 80, 1 and true are the tracking range, update frequency
        // and velocity-update flag.
        EntityRegistry.registerModEntity(entityClass, simpleName, ret++, mod, 80, 1, true);
        localModIDpos.put(mc.getModId(), ret);
        LanguageRegistry.instance().addStringLocalization("entity." + simpleName + ".name", localizedName);
        config.save();
    }

    public static void registerEgg(Class entityClass, int id)
    {
        EntityList.field_75623_d.put(id, entityClass);
        // Puts the class into EntityList under id and gives it spawn egg info with colours
        // 0xFFFFFF and 0.
        EntityList.field_75627_a.put(id, new EntityEggInfo(id, 0xFFFFFF, 0));
    }
}
