// Stand-in for Minecraft 1.12.2 (the host game), not the game itself: only what the mod calls.
package net.minecraft.client.gui;

public class GuiTextField {

    private final int x;
    private final int y;
    private final int width;
    private final int height;
    private String text = "";
    private int maxLength = 32;
    private boolean focused;

    public GuiTextField(int id, FontRenderer font, int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public void func_146203_f(int length) {
        maxLength = length;
        func_146180_a(text);
    }

    public void func_146180_a(String newText) {
        text = newText.length() > maxLength ? newText.substring(0, maxLength) : newText;
    }

    public String func_146179_b() {
        return text;
    }

    public void func_146195_b(boolean isFocused) {
        focused = isFocused;
    }

    public boolean func_146201_a(char typedChar, int keyCode) {
        if (!focused) {
            return false;
        }
        // Key 14 (backspace) drops the last character, where the game deletes at the cursor; this
        // stub ignores selection and clipboard keys.
        if (keyCode == 14) {
            if (!text.isEmpty()) {
                text = text.substring(0, text.length() - 1);
            }
            return true;
        }
        if (typedChar >= ' ' && typedChar != 127 && text.length() < maxLength) {
            text += typedChar;
            return true;
        }
        return false;
    }

    public boolean func_146192_a(int mouseX, int mouseY, int mouseButton) {
        focused = mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height;
        return focused;
    }

    /**
     * Empty here, though the game advances the cursor blink counter.
     */
    public void func_146178_a() {
    }

    /**
     * Prints a line instead of drawing the box.
     */
    public void func_146194_f() {
        System.out.println("[Game] Text field \"" + text + "\" at " + x + "," + y + " size " + width + "x" + height);
    }
}
