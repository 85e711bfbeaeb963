// Stand-in for Minecraft 1.12.2 (the host game), not the game itself: only what the mod calls.
package net.minecraft.client.renderer.texture;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class TextureManager {

    private final Map<ResourceLocation, DynamicTexture> textures = new HashMap<>();

    public boolean func_110579_a(ResourceLocation location, DynamicTexture texture) {
        textures.put(location, texture);
        System.out.println("[Game] Texture " + location + " loaded: " + texture.image.getWidth() + "x"
                + texture.image.getHeight());
        return true;
    }

    public void func_147645_c(ResourceLocation location) {
        if (textures.remove(location) != null) {
            System.out.println("[Game] Texture " + location + " deleted");
        }
    }

    /**
     * Only reports an unloaded location, where the game binds the texture and loads it first if
     * absent.
     */
    public void func_110577_a(ResourceLocation location) {
        if (!textures.containsKey(location)) {
            System.out.println("[Game] Missing texture " + location);
        }
    }
}
