// Stand-in for the host (Minecraft with Forge), only what this project calls.
package net.minecraft.entity;

public class EntityEggInfo {
    public final int field_75613_a;
    public final int field_75611_b;
    public final int field_75612_c;

    public EntityEggInfo(int id, int primaryColor, int secondaryColor) {
        this.field_75613_a = id;
        this.field_75611_b = primaryColor;
        this.field_75612_c = secondaryColor;
    }
}
