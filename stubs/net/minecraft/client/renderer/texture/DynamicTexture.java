// Stand-in for Minecraft 1.12.2 (the host game), not the game itself: only what the mod calls.
// Keeps the image instead of uploading it to a graphics card.
package net.minecraft.client.renderer.texture;

import java.awt.image.BufferedImage;

public class DynamicTexture {

    final BufferedImage image;

    public DynamicTexture(BufferedImage image) {
        this.image = image;
    }
}
