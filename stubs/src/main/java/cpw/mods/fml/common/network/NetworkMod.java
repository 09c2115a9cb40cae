// Stand-in for the host (Minecraft with Forge), only what this project calls.
package cpw.mods.fml.common.network;

public @interface NetworkMod {
    boolean clientSideRequired() default false;

    boolean serverSideRequired() default false;
}
