// Stand-in for the host (Minecraft with Forge), only what this project calls.
package cpw.mods.fml.common.registry;

import cpw.mods.fml.common.ITickHandler;
import cpw.mods.fml.common.TickType;
import cpw.mods.fml.relauncher.Side;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class TickRegistry {
    private static final Map<Side, List<ITickHandler>> HANDLERS = new EnumMap<Side, List<ITickHandler>>(Side.class);

    public static void registerTickHandler(ITickHandler handler, Side side) {
        if (!HANDLERS.containsKey(side)) {
            HANDLERS.put(side, new ArrayList<ITickHandler>());
        }
        HANDLERS.get(side).add(handler);
    }

    /** Stand-in: the handlers of a side that ask for the tick type. */
    public static List<ITickHandler> handlers(Side side, TickType type) {
        List<ITickHandler> found = new ArrayList<ITickHandler>();
        if (HANDLERS.containsKey(side)) {
            for (ITickHandler handler : HANDLERS.get(side)) {
                if (handler.ticks().contains(type)) {
                    found.add(handler);
                }
            }
        }
        return found;
    }
}
