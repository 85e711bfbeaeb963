package com.allavik.world.island;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class AllavikIslandManager
{
    /*
     * Liste mit allen gefundenen Inseln.
     *
     * Diese Liste wird von scan()
     * aus dem Inselordner geladen.
     */
    private static final List<AllavikIsland> islands = new ArrayList<>();

    /*
     * Temporär ausgewählte Insel.
     *
     * Das eigentliche Bauen der Insel findet später
     * serverseitig beim Login des Spielers statt.
     */
    private static String pendingIslandId = null;

    /*
     * Scannt den übergebenen Inselordner.
     *
     * Erwartete Dateien:
     *
     * island.nbt
     * island.png
     *
     * Die ID ergibt sich aus dem Dateinamen ohne .nbt.
     */
    public static void scan(File islandDirectory)
    {
        // Clearing first makes a rescan replace the list, so removed files drop out instead of
        // lingering.
        islands.clear();

        if (!islandDirectory.exists())
        {
            // The folder is created so users find where to put islands; listFiles() then returns
            // an empty array and the list stays empty.
            islandDirectory.mkdirs();
        }

        File[] files = islandDirectory.listFiles();

        // listFiles() returns null if the path is not a directory or cannot be read; the list then
        // stays empty.
        if (files == null)
        {
            return;
        }

        for (File file : files)
        {
            if (!file.isFile())
            {
                continue;
            }

            String fileName = file.getName();

            // Lower-casing the name accepts "Island.NBT" too, and the fixed 4 below matches the
            // length of ".nbt" in any case.
            if (!fileName.toLowerCase().endsWith(".nbt"))
            {
                continue;
            }

            /*
             * Schneidet ".nbt" ab.
             *
             * island.nbt → island
             * ruins.nbt → ruins
             */
            String id = fileName.substring(0, fileName.length() - 4);

            /*
             * Erwartete Vorschaudatei.
             *
             * island.nbt
             * island.png
             */
            File preview = new File(islandDirectory, id + ".png");

            // The preview path is stored even if the PNG does not exist; callers must check it
            // before loading.
            islands.add(new AllavikIsland(id, file, preview));
        }

        /*
         * Sortiert Inseln alphabetisch.
         */
        Collections.sort(islands, new Comparator<AllavikIsland>()
        {
            @Override
            public int compare(AllavikIsland first, AllavikIsland second)
            {
                // Case-insensitive order decides which island is first, and that first island is
                // the default when nothing is selected.
                return first.getId().compareToIgnoreCase(second.getId());
            }
        });
    }

    /*
     * Gibt eine Kopie der gefundenen Inseln zurück.
     */
    public static List<AllavikIsland> getIslands()
    {
        // A copy, so callers cannot change the list that getDefaultIsland() and getIslandById()
        // read.
        return new ArrayList<>(islands);
    }

    /*
     * Standardinsel.
     *
     * Wird benutzt, wenn noch keine Insel ausgewählt wurde.
     */
    public static AllavikIsland getDefaultIsland()
    {
        if (islands.isEmpty())
        {
            return null;
        }

        return islands.get(0);
    }

    /*
     * Speichert die vom Spieler ausgewählte Insel.
     *
     * Diese Auswahl wird später genutzt,
     * um beim Betreten des Servers zu entscheiden,
     * welche .nbt geladen werden soll.
     */
    public static void setPendingIsland(String islandId)
    {
        pendingIslandId = islandId;

        System.out.println("[ALLAVIK World] Ausgew\u00c3\u00a4hlte Insel gespeichert: " + islandId);
    }

    /*
     * Gibt die aktuell bevorzugte Insel-ID zurück.
     *
     * Wenn der Spieler keine Insel ausgewählt hat,
     * wird die erste gefundene Standardinsel benutzt.
     */
    public static String getPendingIslandId()
    {
        // A blank or whitespace-only selection counts as no selection and falls back to the
        // default island.
        if (pendingIslandId != null && !pendingIslandId.trim().isEmpty())
        {
            return pendingIslandId;
        }

        AllavikIsland defaultIsland = getDefaultIsland();

        if (defaultIsland == null)
        {
            return null;
        }

        return defaultIsland.getId();
    }

    /*
     * Sucht eine Insel anhand der ID.
     */
    public static AllavikIsland getIslandById(String islandId)
    {
        if (islandId == null)
        {
            return null;
        }

        for (AllavikIsland island : islands)
        {
            // Matches ignoring case, so "Ruins" finds ruins.nbt; if two files differ only by case,
            // the first in sorted order wins.
            if (island.getId().equalsIgnoreCase(islandId))
            {
                return island;
            }
        }

        return null;
    }

    /*
     * Löscht die aktuelle Auswahl.
     */
    public static void clearPendingIsland()
    {
        pendingIslandId = null;
    }
}
