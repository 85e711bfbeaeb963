// Stand-in for Minecraft 1.12.2 (the host game), not the game itself: only what the mod calls.
package net.minecraft.item;

public class ItemStack {

    private final Item item;
    private final int count;
    private final int metadata;

    public ItemStack(Item item, int count, int metadata) {
        this.item = item;
        this.count = count;
        this.metadata = metadata;
    }

    /** For the host and the tests: item id, count and metadata as "id x count @ metadata". */
    @Override
    public String toString() {
        return item + " x" + count + " @" + metadata;
    }
}
