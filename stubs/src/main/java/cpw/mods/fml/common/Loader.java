// Stand-in for the host (Minecraft with Forge), only what this project calls.
package cpw.mods.fml.common;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraftforge.client.event.sound.SoundLoadEvent;
import net.minecraftforge.common.MinecraftForge;

public class Loader {
    private static final Loader INSTANCE = new Loader();
    private final Map<Object, ModContainer> mods = new LinkedHashMap<Object, ModContainer>();

    public static Loader instance() {
        return INSTANCE;
    }

    public Map<Object, ModContainer> getReversedModObjectList() {
        return mods;
    }

    /**
     * Stand-in for the game start: constructs the @Mod classes in order, fills their instance and sided proxy
     * fields, then runs pre-init, init and post-init. A client then loads its sounds and item icons.
     */
    public void loadMods(Side side, File runDir, Class<?>... modClasses) throws Exception {
        FMLCommonHandler.instance().beginLoading(side);
        Map<Object, ModContainer> loading = new LinkedHashMap<Object, ModContainer>();
        for (Class<?> modClass : modClasses) {
            Object mod = modClass.newInstance();
            for (Field field : modClass.getDeclaredFields()) {
                SidedProxy proxy = field.getAnnotation(SidedProxy.class);
                if (field.isAnnotationPresent(Mod.Instance.class)) {
                    field.set(mod, mod);
                } else if (proxy != null) {
                    // The proxy follows the side passed to loadMods, so these tests can load a
                    // client or a server in turn; in FML it follows the side the game runs on.
                    String name = side.isClient() ? proxy.clientSide() : proxy.serverSide();
                    field.set(mod, Class.forName(name, true, modClass.getClassLoader()).newInstance());
                }
            }
            loading.put(mod, new ModContainer(modClass.getAnnotation(Mod.class)));
        }
        mods.putAll(loading);
        for (Map.Entry<Object, ModContainer> mod : loading.entrySet()) {
            fire(mod.getKey(), new FMLPreInitializationEvent(mod.getValue().getModId(), new File(runDir, "config")));
        }
        for (Object mod : loading.keySet()) {
            fire(mod, new FMLInitializationEvent());
        }
        for (Object mod : loading.keySet()) {
            fire(mod, new FMLPostInitializationEvent());
        }
        if (side.isClient()) {
            MinecraftForge.EVENT_BUS.post(new SoundLoadEvent(Minecraft.func_71410_x().field_71416_A));
            new TextureMap().registerIcons();
        }
    }

    private static void fire(Object mod, Object event) throws Exception {
        for (Method method : mod.getClass().getMethods()) {
            if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                method.invoke(mod, event);
            }
        }
    }
}
