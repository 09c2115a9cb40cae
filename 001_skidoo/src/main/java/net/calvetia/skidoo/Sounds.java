package net.calvetia.skidoo;

import net.minecraft.util.ResourceLocation;

public class Sounds {

    public static String skiDooIdle;
    public static String skiDooStart;
}
