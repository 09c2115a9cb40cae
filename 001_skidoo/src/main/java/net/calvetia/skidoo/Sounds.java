package net.calvetia.skidoo;

import net.minecraft.util.ResourceLocation;

public class Sounds {

    public static ResourceLocation skiDooIdle;
    public static ResourceLocation skiDooStart;
}
