/*
 * Checks what AllavikWorld.preInit leaves behind in a fresh TestGame: the islands folder scanned,
 * a start-inventory template written and a screen handler on the Forge event bus. It then edits
 * the template and builds two more games, one on an empty folder and one back on the first folder.
 * These show that a later preInit keeps an existing template and creates a missing islands folder.
 */
package com.allavik.world;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.allavik.world.gui.GuiAllavikCreateWorld;
import com.allavik.world.island.AllavikIslandManager;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import net.minecraft.client.gui.GuiCreateWorld;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.common.MinecraftForge;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class AllavikWorldTest {

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Test
    public void preInitScansIslandsWritesTemplateAndRegistersHandlers() throws Exception {
        new TestGame(temp.getRoot(), "one", "two");
        File template = new File(temp.getRoot(), "config/coreboundworld/inventory/start_inventory.cfg");

        assertEquals(2, AllavikIslandManager.getIslands().size());
        assertTrue(new String(Files.readAllBytes(template.toPath()), StandardCharsets.UTF_8)
                .contains("Slot0=minecraft:sapling"));

        // The open event is posted by hand rather than through Minecraft.func_147108_a, so the
        // swap from vanilla's create-world screen to the mod's screen must come from the
        // registered handler itself.
        GuiOpenEvent event = new GuiOpenEvent(new GuiCreateWorld(null));
        MinecraftForge.EVENT_BUS.post(event);
        assertTrue(event.getGui() instanceof GuiAllavikCreateWorld);

        // An edited file is kept, and a missing island folder is made.
        Files.write(template.toPath(), "Enabled=false\n".getBytes(StandardCharsets.UTF_8));
        File emptyGame = temp.newFolder("empty");
        new TestGame(emptyGame);
        // Running preInit again on the first folder after the edit is what checks that an existing
        // template is not overwritten.
        new TestGame(temp.getRoot());
        assertEquals("Enabled=false\n", new String(Files.readAllBytes(template.toPath()), StandardCharsets.UTF_8));
        assertTrue(new File(emptyGame, "config/coreboundworld/islands").isDirectory());
    }
}
