/*
 * Renders ModelSkiDoo at the entity's position lifted 1.5 blocks, turned by 180 minus the yaw and
 * flipped on X and Y, with the model drawn at a scale of 0.0625 (one sixteenth); the push and pop
 * keep these transforms from reaching other renders.
 */
package net.calvetia.skidoo;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class RenderSkiDoo extends Render {

    private static final ResourceLocation texture = new ResourceLocation("skidoo", "textures/entity/skidoo.png");
    final ModelSkiDoo model = new ModelSkiDoo();

    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
        GL11.glPushMatrix();
        GL11.glTranslatef((float) x, (float) y + 1.5F, (float) z);
        GL11.glRotatef(180.0F - yaw, 0.0F, 1.0F, 0.0F);
        GL11.glScalef(-1.0F, -1.0F, 1.0F);
        this.func_110777_b(entity);
        this.model.func_78088_a(entity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
        GL11.glPopMatrix();
    }

    @Override
    protected ResourceLocation func_110775_a(Entity entity) {
        return texture;
    }
}
