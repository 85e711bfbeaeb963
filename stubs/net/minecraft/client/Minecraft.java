// Stand-in for Minecraft 1.12.2 (the host game), not the game itself: only what the mod calls.
package net.minecraft.client;

import java.io.File;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.integrated.IntegratedServer;
import net.minecraft.world.World;
import net.minecraft.world.WorldSettings;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

public class Minecraft {

    private static Minecraft instance;

    public final File field_71412_D;
    public final GameSettings field_71474_y;
    public World field_71441_e;
    public EntityPlayer field_71439_g;
    public GuiScreen field_71462_r;
    private IntegratedServer integratedServer;
    private final TextureManager textureManager = new TextureManager();

    public Minecraft(File gameDir) {
        this.field_71412_D = gameDir;
        this.field_71474_y = new GameSettings(gameDir);
        instance = this;
    }

    public static Minecraft func_71410_x() {
        return instance;
    }

    public IntegratedServer func_71401_C() {
        return integratedServer;
    }

    public TextureManager func_110434_K() {
        return textureManager;
    }

    /**
     * Unlike the game, which sizes a screen from the scaled window and swaps a null screen for the
     * main menu when no world is loaded, this stub always uses 427 by 240 and opens nothing for
     * null.
     */
    public void func_147108_a(GuiScreen screen) {
        GuiOpenEvent event = new GuiOpenEvent(screen);
        MinecraftForge.EVENT_BUS.post(event);
        if (field_71462_r != null && field_71462_r != event.getGui()) {
            field_71462_r.func_146281_b();
        }
        field_71462_r = event.getGui();
        if (field_71462_r != null) {
            System.out.println("[Game] Screen: " + field_71462_r.getClass().getSimpleName());
            field_71462_r.func_146280_a(this, 427, 240);
        }
    }

    public void func_71371_a(String folderName, String worldName, WorldSettings settings) {
        new File(new File(field_71412_D, "saves"), folderName).mkdirs();
        integratedServer = new IntegratedServer(field_71412_D, folderName, settings);
        System.out.println("[Game] Integrated server started: folder \"" + folderName + "\", name \""
                + worldName + "\", " + settings + ", difficulty " + field_71474_y.field_74318_M);
        field_71441_e = integratedServer.func_71218_a(0);
        field_71439_g = new EntityPlayerMP(field_71441_e, "Player");
        func_147108_a(null);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(field_71439_g));
    }
}
