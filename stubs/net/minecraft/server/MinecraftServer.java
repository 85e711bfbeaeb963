// Stand-in for Minecraft 1.12.2 (the host game), not the game itself: only what the mod calls.
package net.minecraft.server;

import java.io.File;

import net.minecraft.world.WorldServer;

public class MinecraftServer {

    private final File dataDirectory;
    private final String folderName;
    private final WorldServer overworld = new WorldServer(this);

    public MinecraftServer(File dataDirectory, String folderName) {
        this.dataDirectory = dataDirectory;
        this.folderName = folderName;
    }

    public File func_71238_n() {
        return dataDirectory;
    }

    public String func_71270_I() {
        return folderName;
    }

    public WorldServer func_71218_a(int dimension) {
        return dimension == 0 ? overworld : null;
    }
}
