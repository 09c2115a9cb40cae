// Stand-in for the host (Minecraft with Forge), only what this project calls.
package net.minecraftforge.event;

public class Event {
}
