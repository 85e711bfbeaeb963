/*
 * Gives each logged-in EntityPlayerMP the configured start inventory once. The inventory file is
 * resolved under the directory returned by func_71238_n(). A boolean marker in the player's entity
 * data records that the inventory was handed out, so later logins return before reading the file.
 */
package com.allavik.world.inventory;

import java.io.File;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

public class AllavikStartInventoryHandler {

    @SubscribeEvent
    public void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event) {
        if (!(event.player instanceof EntityPlayerMP)) {
            return;
        }

        EntityPlayerMP player = (EntityPlayerMP) event.player;

        if (player.field_70170_p.field_72995_K) {
            return;
        }

        File configFile = new File(
                player.func_184102_h().func_71238_n(),
                "config/coreboundworld/inventory/start_inventory.cfg"
        );

        String marker = "coreboundworld_start_inventory_given";

        if (player.getEntityData().func_74767_n(marker)) {
            return;
        }

        AllavikStartInventory.giveStartInventory(player, configFile);

        // Set whatever giveStartInventory did, so a disabled or unreadable file still counts as
        // given and is not tried again on later logins.
        player.getEntityData().func_74757_a(marker, true);

        System.out.println("[ALLAVIK World] Start-Inventar einmalig vergeben an: " + player.func_70005_c_());
    }
}
