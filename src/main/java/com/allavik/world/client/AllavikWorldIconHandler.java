/*
 * Writes a 64 by 64 icon.png into the current save folder, built from the preview image of the
 * island that AllavikWorldData records for that world. The static onRender handler runs on every
 * post overlay render event. It keeps its state in three static fields: the folder that already
 * has an icon, the folder the counter belongs to, and the counter. After 40 events for one folder
 * it crops the island preview to a centred square, scales it, saves it and marks the folder as
 * done.
 */
package com.allavik.world.client;

import com.allavik.world.AllavikWorld;
import com.allavik.world.island.AllavikIsland;
import com.allavik.world.island.AllavikIslandManager;
import com.allavik.world.world.AllavikWorldData;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

import net.minecraft.client.Minecraft;
import net.minecraft.world.WorldServer;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;

@Mod.EventBusSubscriber(modid = AllavikWorld.MODID, value = Side.CLIENT)
public class AllavikWorldIconHandler {

    /**
     * Set only after a successful write. Any earlier return leaves it unchanged, so the whole
     * check repeats on the next event.
     */
    private static String iconCreatedForWorld = null;
    private static String timerWorld = null;
    /**
     * Counts render events for timerWorld, not game ticks.
     */
    private static int ticks = 0;

    @SubscribeEvent
    public static void onRender(RenderGameOverlayEvent.Post event) {

        Minecraft mc = Minecraft.func_71410_x();

        // Returns while any of these three references is null, before worldFolder is read from
        // them.
        if (mc.field_71441_e == null) return;
        if (mc.field_71439_g == null) return;
        if (mc.func_71401_C() == null) return;

        String worldFolder = mc.func_71401_C().func_71270_I();

        if (worldFolder.equals(iconCreatedForWorld)) {
            return;
        }

        // A different folder restarts the count, so opening another world also waits 40 events.
        if (!worldFolder.equals(timerWorld)) {
            timerWorld = worldFolder;
            ticks = 0;
        }

        ticks++;

        if (ticks < 40) {
            return;
        }

        // Nothing is written while mc.field_71462_r is set. ticks keeps rising, so the icon is
        // made on the first event after it becomes null.
        if (mc.field_71462_r != null) {
            return;
        }

        try {
            WorldServer worldServer =
                    mc.func_71401_C().func_71218_a(0);

            if (worldServer == null) {
                System.out.println("[ALLAVIK World] Server-Welt fÃ¼r WorldData nicht gefunden.");
                return;
            }

            AllavikWorldData worldData =
                    AllavikWorldData.get(worldServer);

            String savedIslandId = worldData.getIslandId();

            // A blank or whitespace-only id counts as missing.
            if (savedIslandId == null || savedIslandId.trim().isEmpty()) {
                System.out.println("[ALLAVIK World] Keine Insel-ID fÃ¼r diese Welt gefunden.");
                return;
            }

            AllavikIsland island =
                    AllavikIslandManager.getIslandById(savedIslandId);

            if (island == null) {
                System.out.println("[ALLAVIK World] Gespeicherte Insel nicht gefunden: " + savedIslandId);
                return;
            }

            File iconSource = island.getPreviewFile();

            if (iconSource == null || !iconSource.exists() || !iconSource.isFile()) {
                System.out.println("[ALLAVIK World] Keine PNG-Vorschau fÃ¼r " + savedIslandId);
                return;
            }

            BufferedImage source = ImageIO.read(iconSource);

            // ImageIO.read returns null when no installed reader can decode the file.
            if (source == null) {
                return;
            }

            // Centre crop: a 200 by 100 preview gives size 100, sourceX 50 and sourceY 0, so the
            // square from x 50 to 150 is scaled to 64 by 64.
            int size = Math.min(source.getWidth(), source.getHeight());

            int sourceX = (source.getWidth() - size) / 2;
            int sourceY = (source.getHeight() - size) / 2;

            // TYPE_INT_RGB has no alpha channel, so transparent preview pixels come out black.
            BufferedImage icon =
                    new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);

            Graphics2D graphics = icon.createGraphics();

            graphics.drawImage(
                    source,
                    0,
                    0,
                    64,
                    64,
                    sourceX,
                    sourceY,
                    sourceX + size,
                    sourceY + size,
                    null
            );

            graphics.dispose();

            File savesFolder = new File(mc.field_71412_D, "saves");
            File worldFolderFile = new File(savesFolder, worldFolder);

            if (!worldFolderFile.exists()) {
                worldFolderFile.mkdirs();
            }

            File iconTarget = new File(worldFolderFile, "icon.png");

            // Replaces any icon.png already in that folder.
            ImageIO.write(icon, "png", iconTarget);

            iconCreatedForWorld = worldFolder;

            System.out.println("[ALLAVIK World] Welt-Icon erstellt.");
            System.out.println("[ALLAVIK World] Insel: " + island.getId());
            System.out.println("[ALLAVIK World] Welt: " + worldFolder);
            System.out.println("[ALLAVIK World] Icon: " + iconTarget.getAbsolutePath());

        } catch (IOException exception) {
            System.err.println("[ALLAVIK World] Fehler beim Erstellen des Welt-Icons:");
            exception.printStackTrace();
        }
    }
}
