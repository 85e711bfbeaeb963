/*
 * Places a chosen start island into the world the first time a qualifying player logs in to it. On
 * login it applies the configured game rules, checks the per-world saved flag, resolves an island
 * id through AllavikIslandManager (the pending choice, else the first scanned island), reads that
 * island's .nbt file into a Template and places it at the configured island position. It can then
 * move the world spawn and the player, and finally records the id and the placed flag. The
 * manager's scan must have run before login, or the lookup finds nothing; every failure returns or
 * logs without setting the flag.
 */
package com.allavik.world.island;

import com.allavik.world.config.AllavikConfig;
import com.allavik.world.world.AllavikWorldData;

import java.io.File;
import java.io.FileInputStream;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;
import net.minecraft.world.gen.structure.template.PlacementSettings;
import net.minecraft.world.gen.structure.template.Template;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

public class AllavikStartIslandHandler
{
    /*
     * Wird beim Joinen eines Spielers ausgeführt.
     *
     * Lädt die ausgewählte Insel aus ihrer .nbt-Datei
     * und platziert sie.
     */
    @SubscribeEvent
    public void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event)
    {
        // The cast two lines below depends on this check.
        if (!(event.player instanceof EntityPlayerMP))
        {
            return;
        }

        EntityPlayerMP player = (EntityPlayerMP) event.player;
        World world = player.field_70170_p;

        if (world.field_72995_K)
        {
            return;
        }

        // Both config switches must be on; if either is off, the game rules are not applied
        // either.
        if (!AllavikConfig.skyblock.generateStartIsland)
        {
            return;
        }

        if (!AllavikConfig.startIsland.enabled)
        {
            return;
        }

        /*
         * Setzt die in AllavikWorld hinterlegten GameRules.
         */
        applyGameRules(world);

        // get() creates and registers empty data when none exists, so a fresh world starts with
        // the placed flag false.
        AllavikWorldData worldData = AllavikWorldData.get(world);

        /*
         * Wenn die Startinsel bereits gesetzt wurde,
         * bleibt sie erhalten.
         */
        if (worldData.isStartIslandPlaced())
        {
            // Game rules were already applied above, so they are written again on every such
            // login, even once the island exists.
            return;
        }

        /*
         * Ausgewählte Insel oder, falls keine gewählt wurde,
         * die Standardinsel.
         */
        String islandId = AllavikIslandManager.getPendingIslandId();

        // Null only when nothing was selected and the scan found no .nbt files.
        if (islandId == null)
        {
            System.err.println("[ALLAVIK World] Keine Startinsel gefunden.");
            return;
        }

        // Matching ignores case, so a pending id "Island" still finds island.nbt; an id that no
        // scanned island has ends at the next check.
        AllavikIsland island = AllavikIslandManager.getIslandById(islandId);

        if (island == null)
        {
            System.err.println("[ALLAVIK World] Startinsel nicht gefunden: " + islandId);
            return;
        }

        File nbtFile = island.getNbtFile();

        // The file is checked again because it may have been removed after the scan.
        if (!nbtFile.exists() || !nbtFile.isFile())
        {
            System.err.println("[ALLAVIK World] NBT-Datei nicht gefunden: " + nbtFile.getAbsolutePath());
            return;
        }

        System.out.println("[ALLAVIK World] Platziere Startinsel: " + island.getId());
        System.out.println("[ALLAVIK World] NBT: " + nbtFile.getAbsolutePath());

        // Any exception from reading, placing or teleporting lands in the catch below, so the
        // placed flag stays false and the next login tries again.
        try
        {
            /*
             * Liest die komprimierte .nbt-Datei ein.
             */
            NBTTagCompound nbt;

            // The stream is closed whether reading succeeds or throws; the catch below handles the
            // error.
            try (FileInputStream input = new FileInputStream(nbtFile))
            {
                nbt = CompressedStreamTools.func_74796_a(input);
            }

            /*
             * Erstellt ein Minecraft-Template aus der NBT-Datei.
             */
            Template template = new Template();
            // The template must be filled from the read compound before it can be placed.
            template.func_186256_b(nbt);

            /*
             * Position aus der AllavikWorld-Config.
             *
             * Ab dieser Position wird der Inselaufbau platziert.
             */
            BlockPos islandPosition = new BlockPos(
                AllavikConfig.skyblock.islandX,
                AllavikConfig.skyblock.islandY,
                AllavikConfig.skyblock.islandZ
            );

            PlacementSettings settings = new PlacementSettings();

            settings.func_186222_a(false);

            /*
             * Platziert die Insel in der Welt.
             */
            template.func_186253_b(world, islandPosition, settings);

            /*
             * Teleportiert den Spieler auf die Insel.
             */
            if (AllavikConfig.startIsland.spawnOnIsland)
            {
                // The spawn uses whole block coordinates, while the teleport adds 0.5 to X and Z
                // to stand in the block's centre, e.g. spawnX 10 becomes 10.5; Y is used
                // unchanged.
                BlockPos spawnPosition = new BlockPos(
                    AllavikConfig.startIsland.spawnX,
                    AllavikConfig.startIsland.spawnY,
                    AllavikConfig.startIsland.spawnZ
                );

                /*
                 * Setzt den Weltspawn auf die Insel.
                 */
                world.func_175652_B(spawnPosition);

                player.func_70634_a(
                    AllavikConfig.startIsland.spawnX + 0.5D,
                    AllavikConfig.startIsland.spawnY,
                    AllavikConfig.startIsland.spawnZ + 0.5D
                );

                System.out.println("[ALLAVIK World] Spieler auf Startinsel teleportiert.");
            }

            /*
             * Speichert:
             * - Insel wurde gebaut
             * - welche Insel benutzt wurde
             */
            worldData.setIslandId(islandId);
            // Both setters mark the data as changed, so the id and the flag are written out with
            // the world save.
            worldData.setStartIslandPlaced(true);

            System.out.println("[ALLAVIK World] Startinsel erfolgreich platziert.");
        }
        catch (Exception e)
        {
            // Blocks placed before the failure stay in the world, but the flag is not set, so the
            // next login repeats the whole placement.
            System.err.println("[ALLAVIK World] Fehler beim Laden der Startinsel:");
            e.printStackTrace();
        }
    }

    /*
     * Wendet die in der Config hinterlegten GameRules an.
     */
    private void applyGameRules(World world)
    {
        // Every rule is written as text: booleans become "true" or "false" and integers their
        // decimal form, e.g. randomTickSpeed 3 becomes "3".
        GameRules gameRules = world.func_82736_K();

        gameRules.func_82764_b("keepInventory", Boolean.toString(AllavikConfig.gameplay.keepInventory));
        gameRules.func_82764_b("mobGriefing", Boolean.toString(AllavikConfig.gameplay.mobGriefing));
        gameRules.func_82764_b("doMobSpawning", Boolean.toString(AllavikConfig.gameplay.mobSpawning));
        gameRules.func_82764_b("doMobLoot", Boolean.toString(AllavikConfig.gameplay.mobLoot));
        gameRules.func_82764_b("doDaylightCycle", Boolean.toString(AllavikConfig.gameplay.daylightCycle));
        gameRules.func_82764_b("doWeatherCycle", Boolean.toString(AllavikConfig.gameplay.weatherCycle));
        gameRules.func_82764_b("doFireTick", Boolean.toString(AllavikConfig.gameplay.fireTick));
        gameRules.func_82764_b("doTileDrops", Boolean.toString(AllavikConfig.gameplay.tileDrops));
        gameRules.func_82764_b("doEntityDrops", Boolean.toString(AllavikConfig.gameplay.entityDrops));
        gameRules.func_82764_b("naturalRegeneration", Boolean.toString(AllavikConfig.gameplay.naturalRegeneration));
        gameRules.func_82764_b("showDeathMessages", Boolean.toString(AllavikConfig.gameplay.showDeathMessages));
        gameRules.func_82764_b("commandBlockOutput", Boolean.toString(AllavikConfig.gameplay.commandBlockOutput));
        gameRules.func_82764_b("sendCommandFeedback", Boolean.toString(AllavikConfig.gameplay.sendCommandFeedback));
        gameRules.func_82764_b("logAdminCommands", Boolean.toString(AllavikConfig.gameplay.logAdminCommands));
        gameRules.func_82764_b("announceAdvancements", Boolean.toString(AllavikConfig.gameplay.announceAdvancements));
        gameRules.func_82764_b("doLimitedCrafting", Boolean.toString(AllavikConfig.gameplay.limitedCrafting));
        gameRules.func_82764_b("reducedDebugInfo", Boolean.toString(AllavikConfig.gameplay.reducedDebugInfo));
        gameRules.func_82764_b("spectatorsGenerateChunks", Boolean.toString(AllavikConfig.gameplay.spectatorsGenerateChunks));
        gameRules.func_82764_b("disableElytraMovementCheck", Boolean.toString(AllavikConfig.gameplay.disableElytraMovementCheck));
        // The last two rules are numeric and come from int config fields rather than booleans.
        gameRules.func_82764_b("randomTickSpeed", Integer.toString(AllavikConfig.gameplay.randomTickSpeed));
        gameRules.func_82764_b("maxCommandChainLength", Integer.toString(AllavikConfig.gameplay.maxCommandChainLength));

        System.out.println("[ALLAVIK World] GameRules angewendet.");
    }
}
