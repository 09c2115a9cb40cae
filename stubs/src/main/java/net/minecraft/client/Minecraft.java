// Stand-in for the host (Minecraft with Forge), only what this project calls.
package net.minecraft.client;

import net.minecraft.client.audio.SoundManager;
import net.minecraft.client.renderer.EntityRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/** The client: made by the stand-in start; the world and the player are set by who drives it. */
public class Minecraft {
    private static Minecraft field_71432_P;
    public World field_71441_e;
    public EntityPlayer field_71439_g;
    public boolean field_71415_G = true;
    public final GameSettings field_71474_y = new GameSettings();
    public final EntityRenderer field_71460_t = new EntityRenderer(this);
    public final SoundManager field_71416_A = new SoundManager();
    public final TextureManager field_71446_o = new TextureManager();

    public Minecraft() {
        field_71432_P = this;
    }

    public static Minecraft func_71410_x() {
        return field_71432_P;
    }

    public TextureManager func_110434_K() {
        return field_71446_o;
    }
}
