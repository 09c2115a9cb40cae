// Stand-in for the host (Minecraft with Forge), only what this project calls.
package net.minecraft.client.settings;

public class KeyBinding {
    public boolean field_74513_e;
}
