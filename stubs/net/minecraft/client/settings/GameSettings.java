// Stand-in for Minecraft 1.12.2 (the host game), not the game itself: only what the mod calls.
// Like the game, it reads the language from options.txt in the game folder ("lang:de_de").
package net.minecraft.client.settings;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import net.minecraft.world.EnumDifficulty;

public class GameSettings {

    public String field_74363_ab = "en_us";
    public EnumDifficulty field_74318_M = EnumDifficulty.NORMAL;

    public GameSettings(File gameDir) {
        File options = new File(gameDir, "options.txt");
        try {
            if (options.isFile()) {
                for (String line : Files.readAllLines(options.toPath(), StandardCharsets.UTF_8)) {
                    if (line.startsWith("lang:")) {
                        field_74363_ab = line.substring(5).trim();
                    }
                }
            }
        } catch (IOException exception) {
            System.out.println("[Game] options.txt unreadable: " + exception);
        }
    }
}
