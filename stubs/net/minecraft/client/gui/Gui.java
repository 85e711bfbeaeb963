// Stand-in for Minecraft 1.12.2 (the host game), not the game itself: only what the mod calls.
// Drawing prints what is drawn; there is no renderer.
package net.minecraft.client.gui;

public class Gui {

    public void func_73732_a(FontRenderer font, String text, int x, int y, int color) {
        System.out.println("[Game] Text \"" + text + "\" centred at " + x + "," + y);
    }

    public static void func_152125_a(int x, int y, float u, float v, int uWidth, int vHeight,
            int width, int height, float tileWidth, float tileHeight) {
        System.out.println("[Game] Image " + uWidth + "x" + vHeight + " of texture " + (int) tileWidth + "x"
                + (int) tileHeight + " drawn at " + x + "," + y + " size " + width + "x" + height);
    }
}
