/*
 * Collects sound resource paths for later bulk loading and keeps one sound name for each SoundType
 * per tool item. Both tables are static and shared by every caller.
 */
package net.calvetia.vehiclecore.registry;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.calvetia.vehiclecore.items.ItemTools;

public class SoundRegistry
{
    private static final List<String> files = new ArrayList<String>();
    private static final Map<ItemTools, EnumMap<SoundType, String>> toolSounds = new HashMap<ItemTools, EnumMap<SoundType, String>>();

    private SoundRegistry()
    {
    }

    public static String registerVehicleSound(String resourcePath)
    {
        files.add(resourcePath);

        // Returns the text before the first dot, so "vehicle/horn.ogg" becomes "vehicle/horn". A
        // path with no dot throws StringIndexOutOfBoundsException after it has already been added
        // to files.
        resourcePath = resourcePath.substring(0, resourcePath.indexOf("."));

        return resourcePath;
    }

    public static <T extends ItemTools> String registerToolSound(String resourcePath, T tool, SoundType type)
    {
        String ret = registerVehicleSound(resourcePath);

        if (!toolSounds.containsKey(tool))
        {
            toolSounds.put(tool, new EnumMap<SoundType, String>(SoundType.class));
        }

        // Registering the same tool and type again replaces the earlier name, while files keeps
        // both paths.
        toolSounds.get(tool).put(type, ret);

        return ret;
    }

    public static <T extends ItemTools> String getToolSoundForType(T tool, SoundType type)
    {
        // Returns null when the tool was never registered or has no sound for that type.
        return toolSounds.containsKey(tool) ? toolSounds.get(tool).get(type) : null;
    }

    public static String[] getSounds()
    {
        return files.toArray(new String[files.size()]);
    }

    public static enum SoundType
    {
        REPAIR_INCOMPLETE,
        REPAIR_COMPLETE;
    }
}
