package com.allavik.world.island;

import java.io.File;

/**
 * Value holder for one island found by scan(); the ID is the .nbt file name without its extension,
 * so two islands never share an ID from the same folder except by case.
 */
public class AllavikIsland
{
    /*
     * Eigentliche Insel-ID.
     *
     * Beispiel:
     * island
     *
     * Wichtig:
     * Diese ID wird später im WorldSavedData
     * als ausgewählte Startinsel gespeichert.
     */
    private final String id;

    /*
     * Pfad zur NBT-Datei.
     *
     * Diese .nbt-Datei enthält den Inselaufbau.
     */
    private final File nbtFile;

    /*
     * Pfad zur möglichen Vorschau.
     *
     * Die Datei muss nicht existieren.
     */
    private final File previewFile;

    /*
     * Konstruktor für eine erkannte Insel.
     */
    public AllavikIsland(String id, File nbtFile, File previewFile)
    {
        this.id = id;
        this.nbtFile = nbtFile;
        this.previewFile = previewFile;
    }

    /*
     * Gibt die eigentliche Insel-ID zurück.
     */
    public String getId()
    {
        return id;
    }

    /*
     * Gibt die NBT-Datei mit dem Inselaufbau zurück.
     */
    public File getNbtFile()
    {
        return nbtFile;
    }

    /*
     * Gibt die Vorschaudatei zurück.
     */
    public File getPreviewFile()
    {
        return previewFile;
    }

    /*
     * Gibt den Namen zurück, der im GUI angezeigt wird.
     *
     * Aktuell entspricht der Anzeigename der ID.
     */
    public String getDisplayName()
    {
        // Returns the ID unchanged, so renaming the file also renames the island in the GUI.
        return id;
    }
}
