// Stand-in for Minecraft 1.12.2 (the host game), not the game itself: only what the mod calls.
// Knows a short list of vanilla item ids.
package net.minecraft.item;

import java.util.Arrays;

public class Item {

    private static final String[] KNOWN = {"sapling", "water_bucket", "lava_bucket", "dirt", "cobblestone",
            "wool", "ice", "bone", "melon_seeds", "pumpkin_seeds", "bread", "torch"};

    private final String id;

    private Item(String id) {
        this.id = id;
    }

    public static Item func_111206_d(String id) {
        boolean known = id.startsWith("minecraft:") && Arrays.asList(KNOWN).contains(id.substring(10));
        return known ? new Item(id) : null;
    }

    @Override
    public String toString() {
        return id;
    }
}
