// Stand-in for the host (Minecraft with Forge), only what this project calls.
package cpw.mods.fml.common;

import cpw.mods.fml.common.registry.TickRegistry;
import cpw.mods.fml.relauncher.Side;

import java.util.EnumSet;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.dedicated.DedicatedServer;
import net.minecraft.server.integrated.IntegratedServer;

public class FMLCommonHandler {
    private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();
    private Side side = Side.CLIENT;
    private MinecraftServer server;

    public static FMLCommonHandler instance() {
        return INSTANCE;
    }

    /** Stand-in: the game starts as a client with its single-player server, or as a dedicated server. */
    public void beginLoading(Side side) {
        this.side = side;
        this.server = side.isClient() ? new IntegratedServer() : new DedicatedServer();
        if (side.isClient()) {
            new Minecraft();
        }
    }

    public Side getSide() {
        return side;
    }

    /**
     * Gives the loading side on every thread, unlike Forge, whose effective side is SERVER on the
     * server thread even in a client.
     */
    public Side getEffectiveSide() {
        return side;
    }

    public MinecraftServer getMinecraftServerInstance() {
        return server;
    }

    public void onPlayerPreTick(EntityPlayer player) {
        for (ITickHandler handler : TickRegistry.handlers(side, TickType.PLAYER)) {
            handler.tickStart(EnumSet.of(TickType.PLAYER), player);
        }
    }

    public void onPlayerPostTick(EntityPlayer player) {
        for (ITickHandler handler : TickRegistry.handlers(side, TickType.PLAYER)) {
            handler.tickEnd(EnumSet.of(TickType.PLAYER), player);
        }
    }
}
