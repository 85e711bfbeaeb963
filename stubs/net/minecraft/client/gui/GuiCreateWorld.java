// Stand-in for Minecraft 1.12.2 (the host game), not the game itself: only what the mod calls.
// Vanilla's "Create New World" screen; only its type matters to the mod.
package net.minecraft.client.gui;

public class GuiCreateWorld extends GuiScreen {

    public GuiCreateWorld(GuiScreen parent) {
    }
}
