// Stand-in for Minecraft 1.12.2 (the host game), not the game itself: only what the mod calls.
// Its blocks are a map from position to block name.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.storage.MapStorage;

public abstract class World {

    public final boolean field_72995_K;
    private final MinecraftServer server;
    private final GameRules gameRules = new GameRules();
    private final MapStorage perWorldStorage = new MapStorage();
    private BlockPos spawnPoint = new BlockPos(0, 64, 0);
    /** Placed blocks by position, for the host and the tests. */
    public final Map<BlockPos, String> blocks = new HashMap<>();

    protected World(MinecraftServer server, boolean isRemote) {
        this.server = server;
        this.field_72995_K = isRemote;
    }

    public GameRules func_82736_K() {
        return gameRules;
    }

    public void func_175652_B(BlockPos pos) {
        spawnPoint = pos;
        System.out.println("[Game] World spawn set to " + pos);
    }

    /** For the host and the tests: getSpawnPoint. */
    public BlockPos getSpawnPoint() {
        return spawnPoint;
    }

    public MapStorage getPerWorldStorage() {
        return perWorldStorage;
    }

    /** For Entity.getServer. */
    public MinecraftServer getMinecraftServer() {
        return server;
    }
}
