// Stand-in for Minecraft 1.12.2 (the host game), not the game itself: only what the mod calls.
package net.minecraft.world;

public class WorldSettings {

    private final long seed;
    private final GameType gameType;
    private final boolean mapFeatures;
    private final boolean hardcore;
    private final WorldType worldType;
    private boolean commands;
    private boolean bonusChest;
    private String generatorOptions = "";

    public WorldSettings(long seed, GameType gameType, boolean mapFeatures, boolean hardcore, WorldType worldType) {
        this.seed = seed;
        this.gameType = gameType;
        this.mapFeatures = mapFeatures;
        this.hardcore = hardcore;
        this.worldType = worldType;
    }

    public WorldSettings func_77166_b() {
        commands = true;
        return this;
    }

    public WorldSettings func_77159_a() {
        bonusChest = true;
        return this;
    }

    public WorldSettings func_82750_a(String options) {
        generatorOptions = options;
        return this;
    }

    /** For the host and the tests: what the world was made with. */
    public long getSeed() {
        return seed;
    }

    @Override
    public String toString() {
        return "seed " + seed + ", " + gameType + ", structures " + mapFeatures + ", hardcore " + hardcore
                + ", type " + worldType + " \"" + generatorOptions + "\", commands " + commands
                + ", bonus chest " + bonusChest;
    }
}
