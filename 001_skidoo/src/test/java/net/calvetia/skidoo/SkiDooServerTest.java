/*
 * Loads the vehicle-core and SkiDoo mods as a dedicated server into a fresh temporary run
 * directory. It then checks what that side ends up with: the common proxy, the "SkiDoo" entity
 * mapping and the named seat item, but no creative tab, no entity renderers, no sounds and no
 * Minecraft client instance.
 */
package net.calvetia.skidoo;

import static org.junit.Assert.*;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.relauncher.Side;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.EntityList;
import net.minecraft.item.ItemStack;
import net.calvetia.vehiclecore.RDVehicleTools;
import net.calvetia.vehiclecore.registry.SoundRegistry;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SkiDooServerTest {

    /**
     * A per-test rule, so each load gets its own empty folder, which JUnit deletes afterwards.
     */
    @Rule
    public final TemporaryFolder run = new TemporaryFolder();

    @Test
    public void onADedicatedServerTheCommonProxyRegistersNoRendererNoSoundsAndNoTab() throws Exception {
        Loader.instance().loadMods(Side.SERVER, run.getRoot(), RDVehicleTools.class, ModSkiDoo.class);
        assertEquals(CommonProxy.class, ModSkiDoo.proxy.getClass());
        assertEquals(VehicleSkiDoo.class, EntityList.field_75625_b.get("SkiDoo"));
        assertEquals("SkiDoo Seat", ModSkiDoo.itemSeat.func_77628_j(new ItemStack(ModSkiDoo.itemSeat)));
        assertNull(ModSkiDoo.itemSeat.func_77640_w());
        assertTrue(RenderManager.field_78727_a.field_78729_o.isEmpty());
        assertNull(Sounds.skiDooIdle);
        assertEquals(0, SoundRegistry.getSounds().length);
        assertNull(Minecraft.func_71410_x());
    }
}
