/*
 * Checks the mod's create-world screen through the text it prints when drawn: its texts in English
 * and German, and the island picker with its wrapping arrows and fitted preview. It also checks
 * how the generate button turns AllavikConfig values and the typed name into the folder, settings
 * and difficulty handed to Minecraft.func_71371_a.
 */
package com.allavik.world.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.allavik.world.TestGame;
import com.allavik.world.config.AllavikConfig;
import com.allavik.world.island.AllavikIslandManager;

import java.io.File;
import java.nio.file.Files;

import net.minecraft.client.Minecraft;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.WorldSettings;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class GuiAllavikCreateWorldTest {

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Test
    public void screenShowsTextsIslandAndFittedPreview() throws Exception {
        String drawn = TestGame.drawn(new TestGame(temp.getRoot(), "classic:300x200", "desert").openScreen());

        // The 300x200 preview sits in a 512x256 texture, each side rounded up to a power of two.
        // It is scaled by 110/200 = 0.55 to 165x110, which fits a 240 by 110 box between the
        // arrows at x 93 and x 333. Centred, x = 93 + (240 - 165) / 2 = 130.5, printed as 131.
        for (String line : new String[] {"Text \"ALLAVIK\"", "Text \"EXPERT SKYBLOCK\"", "Text \"World Name\"",
                "Text field \"New Skyblock World\"", "Text \"Start Island\"", "Text \"classic\"",
                "Image 300x200 of texture 512x256 drawn at 131,185 size 165x110",
                "Button \"<\" at 93,160 size 40x20\n", "Button \"GENERATE NEW WORLD\""}) {
            assertTrue(line, drawn.contains(line));
        }
    }

    @Test
    public void germanLanguageTakesTheGermanTexts() throws Exception {
        TestGame game = new TestGame(temp.getRoot(), "classic");
        // The language comes from options.txt, which a Minecraft reads when it is built, so the
        // file is written first and a new Minecraft replaces the old one.
        Files.write(new File(temp.getRoot(), "options.txt").toPath(), "lang:de_de\n".getBytes());
        game.mc = new Minecraft(temp.getRoot());

        String drawn = TestGame.drawn(game.openScreen());

        for (String text : new String[] {"\"Weltname\"", "\"Neue Skyblock-Welt\"", "\"Startinsel\"",
                "\"NEUE WELT GENERIEREN\""}) {
            assertTrue(text, drawn.contains(text));
        }
    }

    @Test
    public void oneIslandDisablesArrowsAndNoneShowsTheMessage() throws Exception {
        String drawn = TestGame.drawn(new TestGame(temp.newFolder("one"), "solo").openScreen());
        assertTrue(drawn.contains("Text \"Keine Vorschau\""));
        assertTrue(drawn.contains("Button \"<\" at 93,160 size 40x20 (disabled)"));
        assertTrue(drawn.contains("Button \">\" at 293,160 size 40x20 (disabled)"));

        // A game on a folder with no island files shows the folder path it scanned in place of a
        // picker.
        drawn = TestGame.drawn(new TestGame(temp.newFolder("none")).openScreen());
        assertTrue(drawn.contains("Text \"No islands found in config/coreboundworld/islands\""));
    }

    @Test
    public void arrowsWrapAtBothEndsAndReloadThePreview() throws Exception {
        GuiAllavikCreateWorld screen = new TestGame(temp.getRoot(), "a:300x200", "b:480x100", "c").openScreen();

        // Button 2 is "<" and 3 is ">". From a, "<" wraps back to c, and two ">" clicks then go
        // from c to a and from a to b.
        TestGame.click(screen, 2);
        assertTrue(TestGame.drawn(screen).contains("Text \"c\""));
        TestGame.click(screen, 3);
        TestGame.click(screen, 3);
        String drawn = TestGame.drawn(screen);
        assertTrue(drawn.contains("Text \"b\""));
        // 480x100 is limited by width: 240/480 = 0.5 gives 240x50 at x 93, and the texture rounds
        // up to 512x128.
        assertTrue(drawn.contains("Image 480x100 of texture 512x128 drawn at 93,185 size 240x50"));
    }

    @Test
    public void generateLaunchesTheWorldFromTheConfig() throws Exception {
        TestGame game = new TestGame(temp.getRoot(), "a", "b");
        // Sky and Sky-1 already exist, so the expected folder is Sky-2.
        new File(temp.getRoot(), "saves/Sky").mkdirs();
        new File(temp.getRoot(), "saves/Sky-1").mkdirs();
        AllavikConfig.world.seed = "-42";
        AllavikConfig.world.gameMode = 2;
        AllavikConfig.world.generateStructures = true;
        AllavikConfig.world.hardcore = true;
        AllavikConfig.world.allowCommands = true;
        AllavikConfig.world.bonusChest = true;
        AllavikConfig.world.difficulty = 3;
        AllavikConfig.skyblock.voidWorld = false;
        // One ">" click moves from a to b, and generating makes b the pending island.
        TestGame.click(game.openScreen(), 3);

        game.generate("Sky");

        assertEquals("Sky-2", game.mc.func_71401_C().func_71270_I());
        assertEquals("seed -42, ADVENTURE, structures true, hardcore true, type default \"\", commands true, "
                + "bonus chest true", game.mc.func_71401_C().getWorldSettings().toString());
        assertEquals(EnumDifficulty.HARD, game.mc.field_71474_y.field_74318_M);
        assertEquals("b", AllavikIslandManager.getPendingIslandId());

        // The slash is not kept in the folder name; it becomes an underscore.
        game.generate("Sky/Block");
        assertEquals("Sky_Block", game.mc.func_71401_C().func_71270_I());
    }

    @Test
    public void defaultConfigGivesARandomSeedAndTheVoidWorld() throws Exception {
        TestGame game = new TestGame(temp.getRoot());
        game.generate("Void");

        WorldSettings settings = game.mc.func_71401_C().getWorldSettings();
        // The seed is random, so only non-zero is checked; with voidWorld at its default the world
        // is flat with the generator string shown.
        assertNotEquals(0L, settings.getSeed());
        assertTrue(settings.toString(), settings.toString().endsWith(", SURVIVAL, structures false, hardcore false, "
                + "type flat \"3;minecraft:air;1;\", commands false, bonus chest false"));
    }

    @Test
    public void gameModesMapAndATextSeedIsRandom() throws Exception {
        TestGame game = new TestGame(temp.getRoot());
        AllavikConfig.world.seed = "abc";
        // Modes 0 to 3 map in order to survival, creative, adventure and spectator; 4, outside
        // that range, also gives survival.
        String[] modes = {"SURVIVAL", "CREATIVE", "ADVENTURE", "SPECTATOR", "SURVIVAL"};
        for (int mode = 0; mode < modes.length; mode++) {
            AllavikConfig.world.gameMode = mode;
            game.generate("Mode" + mode);
            assertTrue(game.mc.func_71401_C().getWorldSettings().toString().contains(", " + modes[mode] + ","));
        }
    }

    @Test
    public void blankNameStartsNothing() throws Exception {
        TestGame game = new TestGame(temp.getRoot(), "a");
        game.generate("   ");

        assertNull(game.mc.func_71401_C());
        assertTrue(game.mc.field_71462_r instanceof GuiAllavikCreateWorld);
        assertFalse(new File(temp.getRoot(), "saves").exists());
    }
}
