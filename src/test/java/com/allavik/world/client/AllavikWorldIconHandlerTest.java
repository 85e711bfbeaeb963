/*
 * Checks when the icon handler writes a world's icon.png. The icon comes only after forty overlay
 * frames with no screen open and is scaled to 64 by 64. Nothing is written when the chosen island
 * has no preview or the start island is switched off.
 */
package com.allavik.world.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.allavik.world.TestGame;
import com.allavik.world.config.AllavikConfig;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import net.minecraft.client.gui.GuiScreen;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class AllavikWorldIconHandlerTest {

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Test
    public void iconIsWrittenAfterFortyFramesWithNoScreenOpen() throws Exception {
        TestGame game = new TestGame(temp.getRoot(), "a:200x120");
        game.generate("IconWorld");
        File icon = new File(temp.getRoot(), "saves/IconWorld/icon.png");

        // 39 frames plus 5 with a screen open make 44 posts and still no icon, and one more frame
        // after closing the screen writes it. So frames with a screen open neither count toward
        // forty nor reset the count.
        game.frames(39);
        game.mc.field_71462_r = new GuiScreen();
        game.frames(5);
        assertFalse(icon.exists());

        game.mc.field_71462_r = null;
        game.frames(1);
        BufferedImage image = ImageIO.read(icon);
        assertEquals("64x64", image.getWidth() + "x" + image.getHeight());
    }

    @Test
    public void noIslandIdOrNoPreviewWritesNothing() throws Exception {
        TestGame game = new TestGame(temp.getRoot(), "a");
        game.generate("NoPreview");
        game.frames(41);
        assertFalse(new File(temp.getRoot(), "saves/NoPreview/icon.png").exists());

        AllavikConfig.startIsland.enabled = false;
        game.generate("NoIsland");
        game.frames(41);
        assertFalse(new File(temp.getRoot(), "saves/NoIsland/icon.png").exists());
    }
}
