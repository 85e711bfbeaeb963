/*
 * Checks the start inventory the mod hands out from
 * config/coreboundworld/inventory/start_inventory.cfg. The default template fills the inventory on
 * first login, while later logins and a player copied from one already served get nothing. Bad
 * entries skip only their own slot, and the file's Enabled=false turns the feature off.
 */
package com.allavik.world.inventory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.allavik.world.TestGame;

import java.io.File;
import java.nio.file.Files;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class AllavikStartInventoryTest {

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Test
    public void firstLoginGivesTheTemplateInventoryOnce() throws Exception {
        TestGame game = new TestGame(temp.getRoot());
        game.generate("Start");
        InventoryPlayer inventory = game.mc.field_71439_g.field_71071_by;
        // Stacks print as "name xCount @meta"; the default template fills slots 0 and 2 and leaves
        // 3 empty.
        assertEquals("minecraft:sapling x1 @0", String.valueOf(inventory.getStackInSlot(0)));
        assertEquals("minecraft:lava_bucket x1 @0", String.valueOf(inventory.getStackInSlot(2)));
        assertNull(inventory.getStackInSlot(3));

        // Emptying slot 0 and logging in again shows the inventory is not refilled on a second
        // login.
        inventory.func_70299_a(0, null);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(game.mc.field_71439_g));
        assertNull(inventory.getStackInSlot(0));

        EntityPlayerMP respawned = new EntityPlayerMP(game.mc.field_71441_e, "Player");
        // The respawned player is a new entity that gets the old one's data through copyFrom, and
        // it is expected to get no second inventory.
        respawned.copyFrom((EntityPlayerMP) game.mc.field_71439_g);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(respawned));
        assertNull(respawned.field_71071_by.getStackInSlot(0));
    }

    @Test
    public void badEntriesSkipOnlyTheirSlot() throws Exception {
        // Each SlotN/AmountN pair is read on its own, and "minecraft:wool:14" gives meta 14. A
        // non-numeric amount, an unknown item, a name without namespace and a non-numeric meta
        // each leave just their own slot empty, while slot 35 still gets its full amount of 64.
        InventoryPlayer inventory = loginWith("Slot0=minecraft:wool:14\nAmount0=3\n"
                + "Slot1=minecraft:dirt\nAmount1=abc\n"
                + "Slot2=minecraft:nope\nAmount2=1\n"
                + "Slot3=dirt\nAmount3=1\n"
                + "Slot4=minecraft:wool:x\nAmount4=1\n"
                + "Slot35=minecraft:dirt\nAmount35=64\n");

        assertEquals("minecraft:wool x3 @14", String.valueOf(inventory.getStackInSlot(0)));
        for (int slot = 1; slot <= 4; slot++) {
            assertNull("slot " + slot, inventory.getStackInSlot(slot));
        }
        assertEquals("minecraft:dirt x64 @0", String.valueOf(inventory.getStackInSlot(35)));
    }

    @Test
    public void disabledFileGivesNothing() throws Exception {
        assertNull(loginWith("Enabled=false\nSlot0=minecraft:dirt\nAmount0=1\n").getStackInSlot(0));
    }

    private InventoryPlayer loginWith(String config) throws Exception {
        TestGame game = new TestGame(temp.getRoot());
        Files.write(new File(temp.getRoot(), "config/coreboundworld/inventory/start_inventory.cfg").toPath(),
                config.getBytes());
        game.generate("Inv");
        return game.mc.field_71439_g.field_71071_by;
    }
}
