// Stand-in for the host (Minecraft with Forge), only what this project calls.
package net.minecraft.client.renderer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;

public class EntityRenderer {
    private final Minecraft field_78531_r;
    private float field_78495_O;
    private float field_78505_P;

    public EntityRenderer(Minecraft minecraft) {
        this.field_78531_r = minecraft;
    }

    /** updateCameraAndRender: a frame renders each entity of the world. */
    public void func_78480_b(float partialTicks) {
        for (Entity entity : field_78531_r.field_71441_e.field_72996_f) {
            RenderManager.field_78727_a.func_78720_a(entity, partialTicks);
        }
    }
}
