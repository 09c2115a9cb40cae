// Stand-in for the host (Minecraft with Forge), only what this project calls.
package net.minecraft.client.audio;

public class SoundManager {
    public final SoundPool field_77379_b = new SoundPool();
}
