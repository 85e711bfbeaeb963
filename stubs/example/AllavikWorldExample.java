// The start example, not part of the mod: it plays the game's part with the stand-in in stubs/.
// Arguments: <game folder> [world name] [clicks on ">"].
package example;

import com.allavik.world.AllavikWorld;
import com.allavik.world.client.AllavikWorldIconHandler;

import java.io.File;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiCreateWorld;
import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public class AllavikWorldExample {

    public static void main(String[] args) throws Exception {
        File gameDir = new File(args[0]);
        Minecraft mc = new Minecraft(gameDir);

        // Loads the mod as Forge would.
        new AllavikWorld().preInit(new FMLPreInitializationEvent(new File(gameDir, "config")));
        MinecraftForge.EVENT_BUS.register(AllavikWorldIconHandler.class);

        mc.func_147108_a(new GuiCreateWorld(null));
        GuiScreen screen = mc.field_71462_r;

        int clicks = args.length > 2 ? Integer.parseInt(args[2]) : 0;
        for (int i = 0; i < clicks; i++) {
            click(screen, ">");
        }

        if (args.length > 1) {
            // A click on a button took the focus from the name field; the name field's middle.
            screen.handleClick(screen.field_146294_l / 2, 100, 0);
            for (int i = 0; i < 32; i++) {
                screen.handleKey('\b', 14);
            }
            for (char c : args[1].toCharArray()) {
                screen.handleKey(c, 0);
            }
        }

        screen.func_73863_a(0, 0, 0.0F);
        click(screen, null);

        for (int frame = 0; frame < 41; frame++) {
            MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post());
        }
    }

    /** Clicks the button with that text, or the generate button (id 1) for null. */
    private static void click(GuiScreen screen, String text) throws Exception {
        for (GuiButton button : screen.getButtons()) {
            if (text == null ? button.field_146127_k == 1 : text.equals(button.field_146126_j)) {
                screen.handleClick(button.field_146128_h + 1, button.field_146129_i + 1, 0);
                return;
            }
        }
    }
}
