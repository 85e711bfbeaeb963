/*
 * Gives each logged-in EntityPlayerMP the configured start inventory once. The inventory file is
 * resolved under the directory returned by func_71238_n(). A boolean marker in the PlayerPersisted
 * tag of the player's entity data, which Forge carries over on respawn, records that the inventory
 * was handed out, so later logins return before reading the file. A marker set in the entity data
 * itself, where it was kept before, still counts.
 */
package com.allavik.world.inventory;

import java.io.File;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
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

        NBTTagCompound persisted = player.getEntityData().func_74775_l(EntityPlayer.PERSISTED_NBT_TAG);

        if (player.getEntityData().func_74767_n(marker) || persisted.func_74767_n(marker)) {
            return;
        }

        AllavikStartInventory.giveStartInventory(player, configFile);

        // Set whatever giveStartInventory did, so a disabled or unreadable file still counts as
        // given and is not tried again on later logins.
        persisted.func_74757_a(marker, true);
        player.getEntityData().func_74782_a(EntityPlayer.PERSISTED_NBT_TAG, persisted);

        System.out.println("[ALLAVIK World] Start-Inventar einmalig vergeben an: " + player.func_70005_c_());
    }
}
