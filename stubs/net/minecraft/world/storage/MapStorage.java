// Stand-in for Minecraft 1.12.2 (the host game), not the game itself: only what the mod calls.
// Keeps the world's saved data in memory for the game session.
package net.minecraft.world.storage;

import java.util.HashMap;
import java.util.Map;

public class MapStorage {

    private final Map<String, WorldSavedData> data = new HashMap<>();

    public WorldSavedData func_75742_a(Class<? extends WorldSavedData> type, String name) {
        WorldSavedData found = data.get(name);
        return type.isInstance(found) ? found : null;
    }

    public void func_75745_a(String name, WorldSavedData value) {
        data.put(name, value);
    }
}
