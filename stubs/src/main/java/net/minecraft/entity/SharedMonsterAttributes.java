// Stand-in for the host (Minecraft with Forge), only what this project calls.
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.Attribute;

public class SharedMonsterAttributes {
    public static final Attribute field_111267_a = new Attribute("generic.maxHealth", 20.0D);
}
