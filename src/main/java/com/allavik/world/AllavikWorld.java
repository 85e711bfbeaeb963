/*
 * Runs the mod's Forge pre-initialization in one preInit call. It syncs the config, scans the
 * islands folder under the config directory and logs the count found, and makes sure the inventory
 * folder exists before handing its start_inventory.cfg file to
 * AllavikStartInventory.createDefaultConfig. Last, it registers the GUI, start inventory and start
 * island handlers on the Forge event bus, so those handlers are added only after the config and
 * island steps have run.
 */
package com.allavik.world;

import com.allavik.world.config.AllavikConfig;
import com.allavik.world.gui.AllavikGuiHandler;
import com.allavik.world.inventory.AllavikStartInventory;
import com.allavik.world.inventory.AllavikStartInventoryHandler;
import com.allavik.world.island.AllavikIslandManager;
import com.allavik.world.island.AllavikStartIslandHandler;

import java.io.File;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

@Mod(
        modid = AllavikWorld.MODID,
        name = AllavikWorld.NAME,
        version = AllavikWorld.VERSION
)
public class AllavikWorld {

    /**
     * The config subfolder paths in preInit repeat this id as literal text, so changing MODID does
     * not move those folders.
     */
    public static final String MODID = "coreboundworld";
    public static final String NAME = "ALLAVIK World";
    public static final String VERSION = "1.0.1";

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {

        // Config laden
        AllavikConfig.sync();

        // Insel-Ordner scannen
        File islandsFolder = new File(
                event.getModConfigurationDirectory(),
                "coreboundworld/islands"
        );

        // Runs before the island count is logged. islandsFolder is passed whether or not it
        // exists.
        AllavikIslandManager.scan(islandsFolder);

        System.out.println("[ALLAVIK World] Insel-Ordner: " + islandsFolder.getAbsolutePath());
        System.out.println("[ALLAVIK World] Gefundene Inseln: " + AllavikIslandManager.getIslands().size());

        // Start-Inventar Standard-Config anlegen
        File inventoryFolder = new File(
                event.getModConfigurationDirectory(),
                "coreboundworld/inventory"
        );

        // mkdirs also creates the coreboundworld parent when neither folder exists yet.
        if (!inventoryFolder.exists()) {
            inventoryFolder.mkdirs();
        }

        File startInventoryFile = new File(inventoryFolder, "start_inventory.cfg");

        // The folder is created first, so this call always gets a file path inside an existing
        // directory.
        AllavikStartInventory.createDefaultConfig(startInventoryFile);

        System.out.println("[ALLAVIK World] Start-Inventar: " + startInventoryFile.getAbsolutePath());

        // GUI Handler registrieren
        MinecraftForge.EVENT_BUS.register(new AllavikGuiHandler());

        // Start-Inventar- und Start-Insel-Handler registrieren
        MinecraftForge.EVENT_BUS.register(new AllavikStartInventoryHandler());
        // AllavikWorldIconHandler is not registered here; its class annotation subscribes it on
        // the client side.
        MinecraftForge.EVENT_BUS.register(new AllavikStartIslandHandler());

        System.out.println("[ALLAVIK World] Mod erfolgreich initialisiert.");
    }
}
