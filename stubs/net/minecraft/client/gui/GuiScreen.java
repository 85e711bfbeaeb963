// Stand-in for Minecraft 1.12.2 (the host game), not the game itself: only what the mod calls.
package net.minecraft.client.gui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

public class GuiScreen extends Gui {

    public Minecraft field_146297_k;
    protected List<GuiButton> field_146292_n = new ArrayList<>();
    public int field_146294_l;
    public int field_146295_m;
    protected FontRenderer field_146289_q;

    public void func_146280_a(Minecraft mc, int width, int height) {
        this.field_146297_k = mc;
        this.field_146289_q = new FontRenderer();
        this.field_146294_l = width;
        this.field_146295_m = height;
        this.field_146292_n.clear();
        func_73866_w_();
    }

    public void func_73866_w_() {
    }

    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        for (GuiButton button : field_146292_n) {
            System.out.println("[Game] Button \"" + button.field_146126_j + "\" at " + button.field_146128_h + ","
                    + button.field_146129_i + " size " + button.field_146120_f + "x" + button.field_146121_g
                    + (button.field_146124_l ? "" : " (disabled)"));
        }
    }

    protected void func_73869_a(char typedChar, int keyCode) throws IOException {
    }

    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        if (mouseButton != 0) {
            return;
        }
        // Unlike the game, which also needs the button to be visible, plays its click sound and
        // posts Forge's action events around the call, this stub checks only that the button is
        // enabled and under the pointer.
        for (GuiButton button : new ArrayList<>(field_146292_n)) {
            if (button.field_146124_l && mouseX >= button.field_146128_h && mouseY >= button.field_146129_i
                    && mouseX < button.field_146128_h + button.field_146120_f
                    && mouseY < button.field_146129_i + button.field_146121_g) {
                func_146284_a(button);
            }
        }
    }

    protected void func_146284_a(GuiButton button) throws IOException {
    }

    public void func_73876_c() {
    }

    public void func_146276_q_() {
    }

    public void func_146281_b() {
    }

    /** For the host: hands a key press to the screen. */
    public void handleKey(char typedChar, int keyCode) throws IOException {
        func_73869_a(typedChar, keyCode);
    }

    /** For the host: hands a mouse click to the screen. */
    public void handleClick(int mouseX, int mouseY, int mouseButton) throws IOException {
        func_73864_a(mouseX, mouseY, mouseButton);
    }

    /** For the host: the buttons the screen shows. */
    public List<GuiButton> getButtons() {
        return field_146292_n;
    }
}
