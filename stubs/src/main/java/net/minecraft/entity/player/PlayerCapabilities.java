// Stand-in for the host (Minecraft with Forge), only what this project calls.
package net.minecraft.entity.player;

public class PlayerCapabilities {
    public boolean field_75098_d;
}
