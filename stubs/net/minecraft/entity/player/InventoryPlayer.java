// Stand-in for Minecraft 1.12.2 (the host game), not the game itself: only what the mod calls.
package net.minecraft.entity.player;

import net.minecraft.item.ItemStack;

public class InventoryPlayer {

    private final ItemStack[] mainInventory = new ItemStack[36];

    public void func_70299_a(int slot, ItemStack stack) {
        mainInventory[slot] = stack;
    }

    public void func_70296_d() {
        for (int slot = 0; slot < mainInventory.length; slot++) {
            if (mainInventory[slot] != null) {
                System.out.println("[Game] Inventory slot " + slot + ": " + mainInventory[slot]);
            }
        }
    }

    /** For the host and the tests: getStackInSlot (null when empty). */
    public ItemStack getStackInSlot(int slot) {
        return mainInventory[slot];
    }
}
