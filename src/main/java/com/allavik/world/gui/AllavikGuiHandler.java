/*
 * Swaps any GuiCreateWorld screen that is about to open for GuiAllavikCreateWorld, so creating a
 * world goes through the Allavik screen.
 */
package com.allavik.world.gui;

import net.minecraft.client.gui.GuiCreateWorld;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class AllavikGuiHandler {

    @SubscribeEvent
    public void onGuiOpen(GuiOpenEvent event) {
        if (event.getGui() instanceof GuiCreateWorld) {
            event.setGui(new GuiAllavikCreateWorld());
        }
    }
}
