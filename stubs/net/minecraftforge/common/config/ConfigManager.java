// Stand-in for Forge 1.12.2 (the host mod loader), not Forge itself: only what the mod calls.
// Forge's reading and writing of the config file is not rebuilt: the fields keep what they hold.
package net.minecraftforge.common.config;

public class ConfigManager {

    public static void sync(String modid, Config.Type type) {
    }
}
