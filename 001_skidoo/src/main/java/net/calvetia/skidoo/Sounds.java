/*
 * Holds sound names that ClientProxy registers and VehicleSkiDoo returns.
 */
package net.calvetia.skidoo;

public class Sounds {

    /**
     * Stay null on the server side, since only ClientProxy assigns them.
     */
    public static String skiDooIdle;
    public static String skiDooStart;
}
