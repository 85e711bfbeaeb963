// Stand-in for Forge 1.12.2 (the host mod loader), not Forge itself: only what the mod calls.
package net.minecraftforge.client.event;

import net.minecraftforge.fml.common.eventhandler.Event;

public class RenderGameOverlayEvent extends Event {

    public static class Post extends RenderGameOverlayEvent {
    }
}
