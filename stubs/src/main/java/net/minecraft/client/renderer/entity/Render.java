// Stand-in for the host (Minecraft with Forge), only what this project calls.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public abstract class Render {
    protected RenderManager field_76990_c;

    public abstract void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks);

    protected abstract ResourceLocation func_110775_a(Entity entity);

    public void func_76976_a(RenderManager renderManager) {
        this.field_76990_c = renderManager;
    }

    protected void func_110777_b(Entity entity) {
        func_110776_a(func_110775_a(entity));
    }

    protected void func_110776_a(ResourceLocation location) {
        Minecraft.func_71410_x().func_110434_K().func_110577_a(location);
    }
}
