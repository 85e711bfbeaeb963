/*
 * Checks what the first login after generating does to a world. The pending island's structure is
 * placed at the configured position, the spawn and player are moved, game rules are set, and
 * AllavikWorldData keeps the island id and a placed flag. Other cases cover a login after the
 * island was placed, a switched-off start island, missing or unreadable islands, and the data's
 * NBT round trip.
 */
package com.allavik.world.island;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.allavik.world.TestGame;
import com.allavik.world.config.AllavikConfig;
import com.allavik.world.world.AllavikWorldData;

import java.io.File;
import java.nio.file.Files;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.GameType;
import net.minecraft.world.World;
import net.minecraft.world.WorldSettings;
import net.minecraft.world.WorldType;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class AllavikStartIslandHandlerTest {

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Test
    public void firstLoginPlacesTheChosenIslandAndSetsRulesAndSpawn() throws Exception {
        TestGame game = new TestGame(temp.getRoot(), "a", "b");
        // b.nbt is rewritten with sand, so the placed blocks show which island was used.
        TestGame.writeIsland(new File(game.islands, "b.nbt"), "minecraft:sand");
        AllavikConfig.skyblock.islandX = 10;
        AllavikConfig.startIsland.spawnX = 10;
        AllavikConfig.gameplay.keepInventory = true;
        AllavikConfig.gameplay.randomTickSpeed = 7;
        TestGame.click(game.openScreen(), 3);

        game.generate("Isle");

        World world = game.mc.func_71401_C().func_71218_a(0);
        // Block 1 sits at structure x 1 and lands at x 11 because islandX is 10; it is placed at y
        // 100.
        assertEquals("minecraft:sand", world.blocks.get(new BlockPos(11, 100, 0)));
        // The spawn is at spawnX 10 and y 105, and the player stands on the centre of that block,
        // hence 10.5 and 0.5 but 105.0.
        assertEquals(new BlockPos(10, 105, 0), world.getSpawnPoint());
        EntityPlayer player = game.mc.field_71439_g;
        assertEquals("10.5 105.0 0.5", player.field_70165_t + " " + player.field_70163_u + " " + player.field_70161_v);
        assertEquals("true", world.func_82736_K().getString("keepInventory"));
        assertEquals("7", world.func_82736_K().getString("randomTickSpeed"));
        assertEquals("b", AllavikWorldData.get(world).getIslandId());
        assertTrue(AllavikWorldData.get(world).isStartIslandPlaced());
    }

    @Test
    public void islandIsPlacedOncePerWorldWhileRulesApplyAtEveryLogin() throws Exception {
        TestGame game = new TestGame(temp.getRoot(), "a");
        game.generate("Once");
        World world = game.mc.func_71401_C().func_71218_a(0);
        // The blocks are cleared and keepInventory is set only after generating. The world staying
        // empty then shows no second placement, while the rule value shows rules are applied again
        // on this login.
        world.blocks.clear();
        AllavikConfig.gameplay.keepInventory = true;

        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(game.mc.field_71439_g));

        assertTrue(world.blocks.isEmpty());
        assertEquals("true", world.func_82736_K().getString("keepInventory"));
    }

    @Test
    public void nothingHappensWhenSwitchedOff() throws Exception {
        TestGame game = new TestGame(temp.getRoot(), "a");
        AllavikConfig.skyblock.generateStartIsland = false;
        assertNothingPlaced(game, "Off1");

        AllavikConfig.skyblock.generateStartIsland = true;
        AllavikConfig.startIsland.enabled = false;
        assertNothingPlaced(game, "Off2");
        // keepInventory is still empty, so with the start island disabled the rules are not
        // applied either.
        assertEquals("", game.mc.func_71401_C().func_71218_a(0).func_82736_K().getString("keepInventory"));
    }

    @Test
    public void missingUnknownVanishedOrUnreadableIslandsPlaceNothing() throws Exception {
        TestGame game = new TestGame(temp.newFolder("none"));
        assertNothingPlaced(game, "None");

        game = new TestGame(temp.getRoot(), "a", "b");
        // An id no scanned island has, a file deleted after the scan and a file that is not NBT
        // each leave the world empty and unflagged.
        AllavikIslandManager.setPendingIsland("nope");
        assertNothingPlaced(game, "Unknown");

        AllavikIslandManager.setPendingIsland("b");
        Files.delete(new File(game.islands, "b.nbt").toPath());
        assertNothingPlaced(game, "Vanished");

        AllavikIslandManager.setPendingIsland("a");
        Files.write(new File(game.islands, "a.nbt").toPath(), "not nbt".getBytes());
        assertNothingPlaced(game, "Unreadable");
    }

    private static void assertNothingPlaced(TestGame game, String folder) {
        // Starts the world through func_71371_a without the screen, so whatever pending island the
        // test set is used as it stands; each case uses its own folder.
        game.mc.func_71371_a(folder, folder, new WorldSettings(1L, GameType.SURVIVAL, false, false,
                WorldType.field_77138_c));
        World world = game.mc.func_71401_C().func_71218_a(0);
        assertTrue(folder, world.blocks.isEmpty());
        assertFalse(folder, AllavikWorldData.get(world).isStartIslandPlaced());
    }

    @Test
    public void worldDataKeepsIslandAndFlagThroughNbt() {
        AllavikWorldData data = new AllavikWorldData();
        data.setIslandId("b");
        data.setStartIslandPlaced(true);
        AllavikWorldData read = new AllavikWorldData();
        // func_189551_b writes into the given compound and func_76184_a reads it back; a blank id
        // comes back as null.
        read.func_76184_a(data.func_189551_b(new NBTTagCompound()));
        assertEquals("b", read.getIslandId());
        assertTrue(read.isStartIslandPlaced());

        data.setIslandId(" ");
        read.func_76184_a(data.func_189551_b(new NBTTagCompound()));
        assertNull(read.getIslandId());
    }
}
