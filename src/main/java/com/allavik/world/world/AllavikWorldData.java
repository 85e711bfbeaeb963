package com.allavik.world.world;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraft.world.storage.MapStorage;
import net.minecraft.world.storage.WorldSavedData;

/**
 * Per-world save record that makes the start island be placed once, and remembers which island was
 * used.
 */
public class AllavikWorldData extends WorldSavedData
{
    /*
     * Dateiname im Minecraft-World-Save.
     *
     * Wird innerhalb des Welt-Ordners gespeichert.
     */
    private static final String DATA_NAME = "coreboundworld_data";

    /*
     * Merkt sich, ob die Startinsel schon generiert wurde.
     */
    private boolean startIslandPlaced = false;

    /*
     * Speichert die Insel-ID der platzierten Startinsel.
     *
     * Beispiel:
     * island
     */
    private String islandId = null;

    /*
     * Standardkonstruktor.
     */
    public AllavikWorldData()
    {
        super(DATA_NAME);
    }

    /*
     * Konstruktor mit Namen.
     */
    public AllavikWorldData(String name)
    {
        // Takes the storage key as given; get() always uses DATA_NAME.
        super(name);
    }

    /*
     * Holt die Daten der aktuellen Welt.
     *
     * Falls noch keine existieren,
     * werden neue erzeugt.
     */
    public static AllavikWorldData get(World world)
    {
        // Per-world storage, so each dimension keeps its own record and its own placed flag.
        MapStorage storage = world.getPerWorldStorage();
        AllavikWorldData data = (AllavikWorldData) storage.func_75742_a(
            AllavikWorldData.class,
            DATA_NAME
        );

        if (data == null)
        {
            data = new AllavikWorldData();
            // The new record is registered right away, so later calls in this world get the same
            // instance and not a fresh unplaced one.
            storage.func_75745_a(DATA_NAME, data);
        }

        return data;
    }

    /*
     * Prüft, ob die Insel bereits platziert wurde.
     */
    public boolean isStartIslandPlaced()
    {
        return startIslandPlaced;
    }

    /*
     * Setzt den Status der Startinsel.
     *
     * Die Daten werden danach als geändert markiert.
     */
    public void setStartIslandPlaced(boolean placed)
    {
        this.startIslandPlaced = placed;
        // Marks the data dirty; without this the change would not be written to the save.
        func_76185_a();
    }

    /*
     * Gibt die gespeicherte Insel-ID zurück.
     */
    public String getIslandId()
    {
        return islandId;
    }

    /*
     * Speichert die ausgewählte Insel-ID.
     */
    public void setIslandId(String islandId)
    {
        this.islandId = islandId;
        func_76185_a();
    }

    /*
     * Lädt Daten aus der Datei.
     */
    @Override
    public void func_76184_a(NBTTagCompound nbt)
    {
        startIslandPlaced = nbt.func_74767_n("StartIslandPlaced");

        if (nbt.func_74764_b("IslandId"))
        {
            // A missing key gives null, never an empty string, matching what the save method
            // writes.
            islandId = nbt.func_74779_i("IslandId");
        }
        else
        {
            islandId = null;
        }
    }

    /*
     * Speichert Daten in die Datei.
     */
    @Override
    public NBTTagCompound func_189551_b(NBTTagCompound nbt)
    {
        nbt.func_74757_a("StartIslandPlaced", startIslandPlaced);

        // Null or blank IDs are not written, so after a reload they come back as null.
        if (islandId != null && !islandId.trim().isEmpty())
        {
            nbt.func_74778_a("IslandId", islandId);
        }

        return nbt;
    }
}
