// Stand-in for Minecraft 1.12.2 (the host game), not the game itself: only what the mod calls.
package net.minecraft.world;

public enum GameType {
    SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR
}
