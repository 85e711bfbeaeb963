// Stand-in for Minecraft 1.12.2 (the host game), not the game itself: only what the mod calls.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

public class GameRules {

    private final Map<String, String> rules = new HashMap<>();

    public void func_82764_b(String name, String value) {
        rules.put(name, value);
    }

    /** For the host and the tests: getString. */
    public String getString(String name) {
        return rules.getOrDefault(name, "");
    }
}
