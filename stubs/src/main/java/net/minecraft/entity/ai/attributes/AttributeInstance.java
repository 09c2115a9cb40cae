// Stand-in for the host (Minecraft with Forge), only what this project calls.
package net.minecraft.entity.ai.attributes;

public class AttributeInstance {
    private double value;

    public AttributeInstance(Attribute attribute) {
        this.value = attribute.defaultValue;
    }

    /** setAttribute: the base value */
    public void func_111128_a(double value) {
        this.value = value;
    }

    public double func_111126_e() {
        return value;
    }
}
