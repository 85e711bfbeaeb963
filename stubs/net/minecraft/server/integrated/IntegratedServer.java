// Stand-in for Minecraft 1.12.2 (the host game), not the game itself: only what the mod calls.
package net.minecraft.server.integrated;

import java.io.File;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.WorldSettings;

public class IntegratedServer extends MinecraftServer {

    private final WorldSettings worldSettings;

    public IntegratedServer(File gameDir, String folderName, WorldSettings worldSettings) {
        super(gameDir, folderName);
        this.worldSettings = worldSettings;
    }

    /** For the host and the tests: the settings the world was launched with. */
    public WorldSettings getWorldSettings() {
        return worldSettings;
    }
}
