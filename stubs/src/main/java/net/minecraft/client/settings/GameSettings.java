// Stand-in for the host (Minecraft with Forge), only what this project calls.
package net.minecraft.client.settings;

public class GameSettings {
    public final KeyBinding field_74314_A = new KeyBinding();
}
