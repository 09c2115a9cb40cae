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

        resourcePath = resourcePath.substring(0, resourcePath.indexOf("."));

        return resourcePath;
    }

    public static <T extends ItemTools> String registerToolSound(String resourcePath, T toolClass, SoundType type)
    {
        String ret = registerVehicleSound(resourcePath);

        if (!toolSounds.containsKey(toolClass))
        {
            toolSounds.put(toolClass, new EnumMap<SoundType, String>(SoundType.class));
        }

        toolSounds.get(toolClass).put(type, ret);

        return ret;
    }

    public static <T extends ItemTools> String getToolSoundForType(T toolClass, SoundType type)
    {
        return toolSounds.containsKey(toolClass) ? toolSounds.get(toolClass).get(type) : null;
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
