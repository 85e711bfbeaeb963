// Stand-in for Minecraft 1.12.2 (the host game), not the game itself: only what the mod calls.
// Looks keys up in assets/<domain>/lang/<language>.lang on the class path: the game's language,
// else en_us, else the key itself.
package net.minecraft.client.resources;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Properties;

import net.minecraft.client.Minecraft;

public class I18n {

    public static String func_135052_a(String key, Object... args) {
        Minecraft mc = Minecraft.func_71410_x();
        String language = mc == null ? "en_us" : mc.field_71474_y.field_74363_ab;
        for (String lang : new String[] {language, "en_us"}) {
            String text = lookUp(lang, key);
            if (text != null) {
                // A bad format string throws here, where the game returns a format-error message
                // instead.
                return String.format(text, args);
            }
        }
        return key;
    }

    private static String lookUp(String language, String key) {
        ClassLoader loader = I18n.class.getClassLoader();
        try {
            for (URL assets : Collections.list(loader.getResources("assets"))) {
                // Only class-path directories yield domains, so lang files inside jars are never
                // found.
                String[] domains = "file".equals(assets.getProtocol()) ? new File(assets.toURI()).list() : null;
                for (String domain : domains == null ? new String[0] : domains) {
                    InputStream in = loader.getResourceAsStream("assets/" + domain + "/lang/" + language + ".lang");
                    if (in == null) {
                        continue;
                    }
                    Properties lang = new Properties();
                    try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                        lang.load(reader);
                    }
                    if (lang.containsKey(key)) {
                        return lang.getProperty(key);
                    }
                }
            }
        } catch (IOException | java.net.URISyntaxException exception) {
            System.out.println("[Game] Lang files unreadable: " + exception);
        }
        return null;
    }
}
