/*
 * Builds a throwaway game folder for the tests. It resets the mod's static config and pending
 * island, writes island structure files with optional PNG previews, creates a Minecraft on the
 * folder and runs preInit on a freshly cleared event bus. The other helpers drive the created game
 * as a player would: they open the screen, click buttons by id, type a world name, post overlay
 * render events as frames and capture what a screen prints while drawing.
 */
package com.allavik.world;

import com.allavik.world.client.AllavikWorldIconHandler;
import com.allavik.world.config.AllavikConfig;
import com.allavik.world.gui.GuiAllavikCreateWorld;
import com.allavik.world.island.AllavikIslandManager;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.Arrays;

import javax.imageio.ImageIO;

import net.kyori.adventure.nbt.BinaryTag;
import net.kyori.adventure.nbt.BinaryTagIO;
import net.kyori.adventure.nbt.BinaryTagTypes;
import net.kyori.adventure.nbt.CompoundBinaryTag;
import net.kyori.adventure.nbt.IntBinaryTag;
import net.kyori.adventure.nbt.ListBinaryTag;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiCreateWorld;
import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

/**
 * Test helper: a game folder with islands, the stand-in's Minecraft on it and the mod loaded as the
 * host loads it. An island is given as "id" (no preview) or "id:WxH" (with a PNG of that size).
 */
public class TestGame {

    public final File dir;
    public final File islands;
    /**
     * Not final, so a test can swap in a new Minecraft after editing options.txt; the constructor
     * also makes the new one the instance that func_71410_x returns.
     */
    public Minecraft mc;

    public TestGame(File dir, String... islandSpecs) throws IOException {
        // AllavikConfig and AllavikIslandManager keep static state, so every game starts from new
        // config objects and no pending island, and values set by an earlier test can't leak in.
        AllavikConfig.world = new AllavikConfig.World();
        AllavikConfig.skyblock = new AllavikConfig.Skyblock();
        AllavikConfig.startIsland = new AllavikConfig.StartIsland();
        AllavikConfig.gameplay = new AllavikConfig.Gameplay();
        AllavikIslandManager.clearPendingIsland();

        this.dir = dir;
        this.islands = new File(dir, "config/coreboundworld/islands");
        islands.mkdirs();
        for (String spec : islandSpecs) {
            // The spec "a:200x120" splits into the id "a" and the size "200x120", giving a.nbt and
            // a 200 by 120 a.png; a spec with no colon writes only the .nbt file.
            String[] parts = spec.split(":");
            writeIsland(new File(islands, parts[0] + ".nbt"), "minecraft:dirt");
            if (parts.length > 1) {
                String[] size = parts[1].split("x");
                ImageIO.write(new BufferedImage(Integer.parseInt(size[0]), Integer.parseInt(size[1]),
                        BufferedImage.TYPE_INT_RGB), "png", new File(islands, parts[0] + ".png"));
            }
        }
        // The Minecraft exists before preInit runs. The bus is cleared first, so handlers from
        // earlier games in the same JVM stay off it, and the icon handler is then registered by
        // class after preInit.
        mc = new Minecraft(dir);
        MinecraftForge.EVENT_BUS.clear();
        new AllavikWorld().preInit(new FMLPreInitializationEvent(new File(dir, "config")));
        MinecraftForge.EVENT_BUS.register(AllavikWorldIconHandler.class);
    }

    /** A gzip structure file with one block of that name at 0,0,0 and one at 1,0,0. */
    public static void writeIsland(File file, String blockName) throws IOException {
        // Both blocks use state 0, the index of the single palette entry, so both are blockName.
        ListBinaryTag palette = ListBinaryTag.from(Arrays.<BinaryTag>asList(
                CompoundBinaryTag.builder().putString("Name", blockName).build()));
        ListBinaryTag blocks = ListBinaryTag.from(Arrays.<BinaryTag>asList(block(0), block(1)));
        try (OutputStream out = new FileOutputStream(file)) {
            BinaryTagIO.writer().write(CompoundBinaryTag.builder().put("palette", palette).put("blocks", blocks)
                    .build(), out, BinaryTagIO.Compression.GZIP);
        }
    }

    private static CompoundBinaryTag block(int x) {
        ListBinaryTag pos = ListBinaryTag.listBinaryTag(BinaryTagTypes.INT, Arrays.<BinaryTag>asList(
                IntBinaryTag.intBinaryTag(x), IntBinaryTag.intBinaryTag(0), IntBinaryTag.intBinaryTag(0)));
        return CompoundBinaryTag.builder().put("pos", pos).putInt("state", 0).build();
    }

    public GuiAllavikCreateWorld openScreen() {
        // The cast fails with ClassCastException unless a GuiOpenEvent handler replaced the
        // vanilla screen with the mod's screen.
        mc.func_147108_a(new GuiCreateWorld(null));
        return (GuiAllavikCreateWorld) mc.field_71462_r;
    }

    /** On the open screen (else a new one) types the name over the default one and clicks generate. */
    public void generate(String name) throws IOException {
        GuiScreen screen = mc.field_71462_r instanceof GuiAllavikCreateWorld ? mc.field_71462_r : openScreen();
        // The click at half the screen width (213 on the 427-wide screen) and y 100 lands on the
        // name field, so the keys that follow reach it. The 32 backspaces (key code 14) clear the
        // default name, so a default longer than 32 characters would leave a remainder.
        screen.handleClick(screen.field_146294_l / 2, 100, 0);
        for (int i = 0; i < 32; i++) {
            screen.handleKey('\b', 14);
        }
        for (char c : name.toCharArray()) {
            screen.handleKey(c, 0);
        }
        // Id 1 is the generate button.
        click(screen, 1);
    }

    public static void click(GuiScreen screen, int buttonId) throws IOException {
        // Clicks at the button's top-left corner, which the bounds check counts as inside; every
        // button with that id is clicked, and a disabled one ignores the click.
        for (GuiButton button : screen.getButtons()) {
            if (button.field_146127_k == buttonId) {
                screen.handleClick(button.field_146128_h, button.field_146129_i, 0);
            }
        }
    }

    public void frames(int count) {
        for (int i = 0; i < count; i++) {
            // Each post is one frame for the overlay listeners, such as the icon handler.
            MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post());
        }
    }

    /** What the screen draws, as the stand-in prints it. */
    public static String drawn(GuiScreen screen) {
        // System.out points at a buffer only while drawing and is restored in finally even if
        // drawing throws; the result holds every line the draw printed.
        PrintStream old = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        try {
            screen.func_73863_a(0, 0, 0.0F);
        } finally {
            System.setOut(old);
        }
        return out.toString();
    }
}
