// Stand-in for Forge 1.12.2 (the host mod loader), not Forge itself: only what the mod calls.
package net.minecraftforge.fml.common.eventhandler;

public class Event {
}
