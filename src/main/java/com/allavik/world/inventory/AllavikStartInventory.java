/*
 * Reads a line-based start-inventory file and puts the listed items into a player's 36 inventory
 * slots, writing a commented template first when the file is missing. The file holds an Enabled
 * switch plus SlotN=item and AmountN=count pairs for N from 0 to 35. giveStartInventory parses
 * these into two arrays indexed by slot, then builds one stack for each filled slot.
 */
package com.allavik.world.inventory;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class AllavikStartInventory {

    /**
     * Slot indices 0 to 35, matching the template's split into 0-8 and 9-35.
     */
    private static final int SLOT_COUNT = 36;

    /**
     * Never overwrites an existing file, so an edited file is kept.
     */
    public static void createDefaultConfig(File configFile) {
        if (configFile.exists()) {
            return;
        }

        // Creates any missing parent folders so the writer can open the file.
        configFile.getParentFile().mkdirs();

        try {
            BufferedWriter writer = new BufferedWriter(new FileWriter(configFile));

            writer.write("# =========================================================");
            writer.newLine();
            writer.write("# ALLAVIK World - Start Inventory");
            writer.newLine();
            writer.write("# =========================================================");
            writer.newLine();
            writer.newLine();
            writer.write("# Slot 0-8  = Hotbar");
            writer.newLine();
            writer.write("# Slot 9-35 = Inventar");
            writer.newLine();
            writer.newLine();

            writer.write("Enabled=true");
            writer.newLine();
            writer.newLine();

            writer.write("# =========================");
            writer.newLine();
            writer.write("# HOTBAR");
            writer.newLine();
            writer.write("# =========================");
            writer.newLine();
            writer.newLine();

            writer.write("Slot0=minecraft:sapling");
            writer.newLine();
            writer.write("Amount0=1");
            writer.newLine();
            writer.newLine();

            writer.write("Slot1=minecraft:water_bucket");
            writer.newLine();
            writer.write("Amount1=1");
            writer.newLine();
            writer.newLine();

            writer.write("Slot2=minecraft:lava_bucket");
            writer.newLine();
            writer.write("Amount2=1");
            writer.newLine();
            writer.newLine();

            // The remaining slots are written with an empty item and amount 0, and
            // giveStartInventory skips these.
            for (int slot = 3; slot <= 8; slot++) {
                writer.write("Slot" + slot + "=");
                writer.newLine();
                writer.write("Amount" + slot + "=0");
                writer.newLine();
                writer.newLine();
            }

            writer.write("# =========================");
            writer.newLine();
            writer.write("# INVENTAR");
            writer.newLine();
            writer.write("# =========================");
            writer.newLine();
            writer.newLine();

            for (int slot = 9; slot < SLOT_COUNT; slot++) {
                writer.write("Slot" + slot + "=");
                writer.newLine();
                writer.write("Amount" + slot + "=0");
                writer.newLine();
                writer.newLine();
            }

            writer.close();

            System.out.println("[ALLAVIK World] Start-Inventar erstellt: " + configFile.getAbsolutePath());
        } catch (IOException exception) {
            System.err.println("[ALLAVIK World] Fehler beim Erstellen des Start-Inventars:");
            exception.printStackTrace();
        }
    }

    /**
     * A missing file is created from the template first, so a first run gives the template's
     * sapling and two buckets.
     */
    public static void giveStartInventory(EntityPlayerMP player, File configFile) {
        if (!configFile.exists()) {
            createDefaultConfig(configFile);
        }

        boolean enabled = true;

        String[] slotItems = new String[SLOT_COUNT];
        int[] slotAmounts = new int[SLOT_COUNT];

        // Every slot starts empty with amount 0, so a slot the file never mentions is skipped
        // later.
        for (int slot = 0; slot < SLOT_COUNT; slot++) {
            slotItems[slot] = "";
            slotAmounts[slot] = 0;
        }

        try {
            BufferedReader reader = new BufferedReader(new FileReader(configFile));

            String line;

            while ((line = reader.readLine()) != null) {
                line = line.trim();

                // Lines are trimmed first, so indented comments and keys are accepted too.
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }

                if (line.startsWith("Enabled=")) {
                    String value = line.substring("Enabled=".length()).trim();
                    // Boolean.parseBoolean accepts only "true", in any letter case; any other
                    // value, such as "yes", turns off the whole inventory.
                    enabled = Boolean.parseBoolean(value);
                    continue;
                }

                // The "=" in each prefix keeps slots apart: "Slot10=..." does not start with
                // "Slot1=", so it matches only slot 10. A key repeated later in the file
                // overwrites the earlier value, and lines that match no key are ignored.
                for (int slot = 0; slot < SLOT_COUNT; slot++) {
                    String itemPrefix = "Slot" + slot + "=";
                    String amountPrefix = "Amount" + slot + "=";

                    if (line.startsWith(itemPrefix)) {
                        slotItems[slot] = line.substring(itemPrefix.length()).trim();
                        break;
                    }

                    if (line.startsWith(amountPrefix)) {
                        String value = line.substring(amountPrefix.length()).trim();

                        try {
                            slotAmounts[slot] = Integer.parseInt(value);
                        } catch (NumberFormatException exception) {
                            // A non-numeric amount becomes 0, which leaves that slot empty.
                            slotAmounts[slot] = 0;
                            System.err.println("[ALLAVIK World] UngÃ¼ltige Menge fÃ¼r Slot " + slot);
                        }

                        break;
                    }
                }
            }

            reader.close();
        } catch (IOException exception) {
            System.err.println("[ALLAVIK World] Fehler beim Lesen des Start-Inventars:");
            exception.printStackTrace();
            // A read error gives the player nothing, not even the slots already parsed.
            return;
        }

        if (!enabled) {
            System.out.println("[ALLAVIK World] Start-Inventar ist deaktiviert.");
            return;
        }

        for (int slot = 0; slot < SLOT_COUNT; slot++) {
            String itemId = slotItems[slot];
            int amount = slotAmounts[slot];

            // A slot needs both an item id and a positive amount.
            if (itemId == null || itemId.isEmpty() || amount <= 0) {
                continue;
            }

            // Accepts namespace:path or namespace:path:metadata. For example, minecraft:wool:14
            // gives minecraft:wool with metadata 14, while a bare "stone" or an id with four parts
            // is rejected.
            String[] parts = itemId.split(":");

            String resourceName;
            int metadata = 0;

            if (parts.length == 2) {
                resourceName = parts[0] + ":" + parts[1];
            } else if (parts.length == 3) {
                resourceName = parts[0] + ":" + parts[1];

                try {
                    metadata = Integer.parseInt(parts[2]);
                } catch (NumberFormatException exception) {
                    System.err.println("[ALLAVIK World] UngÃ¼ltige Metadata fÃ¼r Slot " + slot + ": " + itemId);
                    continue;
                }
            } else {
                System.err.println("[ALLAVIK World] UngÃ¼ltige Item-ID in Slot " + slot + ": " + itemId);
                continue;
            }

            Item item = Item.func_111206_d(resourceName);

            // A null lookup is logged and skipped, and the remaining slots are still filled.
            if (item == null) {
                System.err.println("[ALLAVIK World] Unbekanntes Item in Slot " + slot + ": " + itemId);
                continue;
            }

            ItemStack stack = new ItemStack(item, amount, metadata);
            // Stored at the same index as in the file, replacing whatever that slot held; the
            // amount is not capped here.
            player.field_71071_by.func_70299_a(slot, stack);
        }

        player.field_71071_by.func_70296_d();

        System.out.println("[ALLAVIK World] Start-Inventar fÃ¼r " + player.func_70005_c_() + " geladen.");
    }
}
