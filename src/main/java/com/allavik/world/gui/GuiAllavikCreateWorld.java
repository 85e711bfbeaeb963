/*
 * Builds a world-creation screen with a name field, arrow buttons that cycle through the islands
 * from AllavikIslandManager, a scaled preview image of the selected island and a generate
 * button. Initialisation fetches the island list and loads the preview. The arrow buttons move
 * selectedIsland and reload the preview, and drawing reads the preview fields that loading fills
 * in. The generate button turns the config values into WorldSettings, records the chosen island as
 * pending, picks a free save folder and launches the world.
 */
package com.allavik.world.gui;

import com.allavik.world.AllavikWorld;
import com.allavik.world.config.AllavikConfig;
import com.allavik.world.island.AllavikIsland;
import com.allavik.world.island.AllavikIslandManager;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Random;

import javax.imageio.ImageIO;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.client.resources.I18n;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.GameType;
import net.minecraft.world.WorldSettings;
import net.minecraft.world.WorldType;

public class GuiAllavikCreateWorld extends GuiScreen {

    private GuiTextField worldNameField;

    /**
     * Fetched again on every initialisation; the arrow handler and initialisation keep
     * selectedIsland within 0 to size-1 of this list.
     */
    private List<AllavikIsland> islands;
    private int selectedIsland = 0;

    private GuiButton previousIslandButton;
    private GuiButton nextIslandButton;

    /**
     * Both stay null when the selected island has no readable preview, and the draw code then
     * shows the text placeholder instead.
     */
    private DynamicTexture previewTexture;
    private ResourceLocation previewResource;

    /**
     * Pixel size of the image file, which is also the region sampled from the larger texture when
     * drawing.
     */
    private int previewOriginalWidth;
    private int previewOriginalHeight;

    /**
     * Power-of-two size of the texture the image was copied into, e.g. 512x256 for a 300x200
     * image; the image fills only the top-left part.
     */
    private int previewTextureWidth;
    private int previewTextureHeight;

    /**
     * Box the preview is fitted into while keeping its aspect ratio.
     */
    private static final int MAX_PREVIEW_WIDTH = 240;
    private static final int MAX_PREVIEW_HEIGHT = 110;

    @Override
    public void func_73866_w_() {
        // Cleared first so that running this again does not add the buttons a second time.
        this.field_146292_n.clear();

        int centerX = this.field_146294_l / 2;

        islands = AllavikIslandManager.getIslands();

        // The list is fetched anew above, so an index kept from an earlier run may point past the
        // end of a shorter list; in that case it falls back to the first island.
        if (selectedIsland >= islands.size()) {
            selectedIsland = 0;
        }

        // Must come after the index check, because loading reads islands.get(selectedIsland).
        loadSelectedIslandPreview();

        worldNameField = new GuiTextField(
                0,
                this.field_146289_q,
                centerX - 100,
                92,
                200,
                20
        );

        worldNameField.func_146203_f(32);
        worldNameField.func_146180_a(I18n.func_135052_a("gui.coreboundworld.default_world_name"));
        worldNameField.func_146195_b(true);

        // The first numbers passed to these buttons (2, 3 and 1) are the ids the button handler
        // dispatches on: 2 steps back, 3 steps forward and 1 generates.
        previousIslandButton = new GuiButton(
                2,
                centerX - 120,
                160,
                40,
                20,
                "<"
        );

        nextIslandButton = new GuiButton(
                3,
                centerX + 80,
                160,
                40,
                20,
                ">"
        );

        this.field_146292_n.add(previousIslandButton);
        this.field_146292_n.add(nextIslandButton);

        this.field_146292_n.add(new GuiButton(
                1,
                centerX - 100,
                this.field_146295_m - 35,
                200,
                20,
                isGermanLanguage() ? AllavikConfig.gui.deGenerate : AllavikConfig.gui.enGenerate
        ));

        // Runs after the arrow buttons are created, because it skips any button that is still
        // null.
        updateIslandButtons();
    }

    /**
     * Resets every preview field before it tries anything, so an early return or a read failure
     * leaves the screen with no preview rather than with the previous island's image.
     */
    private void loadSelectedIslandPreview() {
        deletePreviewTexture();

        previewTexture = null;
        previewResource = null;

        previewOriginalWidth = 0;
        previewOriginalHeight = 0;
        previewTextureWidth = 0;
        previewTextureHeight = 0;

        if (islands == null || islands.isEmpty()) {
            return;
        }

        AllavikIsland island = islands.get(selectedIsland);
        File previewFile = island.getPreviewFile();

        // A missing file, or a directory at that path, counts as having no preview, not as an
        // error.
        if (previewFile == null || !previewFile.exists() || !previewFile.isFile()) {
            return;
        }

        try {
            BufferedImage original = ImageIO.read(previewFile);

            // ImageIO.read returns null when no installed reader understands the file, for example
            // an unsupported format.
            if (original == null) {
                return;
            }

            previewOriginalWidth = original.getWidth();
            previewOriginalHeight = original.getHeight();

            previewTextureWidth = getNextPowerOfTwo(previewOriginalWidth);
            previewTextureHeight = getNextPowerOfTwo(previewOriginalHeight);

            /*
             * Das Originalbild wird in eine ARGB-Textur mit Zweierpotenz-Größe kopiert.
             * Transparente Bereiche bleiben transparent.
             */
            BufferedImage textureImage = new BufferedImage(
                    previewTextureWidth,
                    previewTextureHeight,
                    BufferedImage.TYPE_INT_ARGB
            );

            Graphics2D graphics = textureImage.createGraphics();
            // Drawn at 0,0, so the picture takes up the top-left previewOriginalWidth by
            // previewOriginalHeight pixels, which is the region the draw code samples.
            graphics.drawImage(original, 0, 0, null);
            graphics.dispose();

            previewTexture = new DynamicTexture(textureImage);
            // Named after the island id, so each island gets its own texture name, of the form
            // coreboundworld:island_preview_ followed by the id.
            previewResource = new ResourceLocation(
                    AllavikWorld.MODID,
                    "island_preview_" + island.getId()
            );

            Minecraft.func_71410_x()
                    .func_110434_K()
                    .func_110579_a(previewResource, previewTexture);
        } catch (IOException exception) {
            System.out.println("[ALLAVIK World] Fehler beim Laden der Insel-Vorschau: " + previewFile.getAbsolutePath());
            exception.printStackTrace();
        }
    }

    /**
     * Frees the texture of the preview shown so far, as a new one is loaded on every step and
     * initialisation; the last one goes when the screen closes.
     */
    private void deletePreviewTexture() {
        if (previewResource != null) {
            Minecraft.func_71410_x().func_110434_K().func_147645_c(previewResource);
        }
    }

    @Override
    public void func_146281_b() {
        deletePreviewTexture();
    }

    /**
     * Doubles from 1 until it reaches value: 300 gives 512, 256 stays 256, and 0 or any negative
     * value gives 1.
     */
    private int getNextPowerOfTwo(int value) {
        int result = 1;

        while (result < value) {
            result *= 2;
        }

        return result;
    }

    /**
     * Both arrow buttons get the same flag, which is true only when two or more islands exist.
     */
    private void updateIslandButtons() {
        boolean hasIslands = islands != null && !islands.isEmpty();

        if (previousIslandButton != null) {
            previousIslandButton.field_146124_l = hasIslands && islands.size() > 1;
        }

        if (nextIslandButton != null) {
            nextIslandButton.field_146124_l = hasIslands && islands.size() > 1;
        }
    }

    /**
     * Dispatches on the button id. For the generate button, a name made only of spaces trims to
     * empty and is ignored, so the screen stays open.
     */
    @Override
    protected void func_146284_a(GuiButton button) throws IOException {
        if (button.field_146127_k == 1) {
            String worldName = worldNameField.func_146179_b().trim();

            if (worldName.isEmpty()) {
                return;
            }

            createWorld(worldName);
            return;
        }

        if (button.field_146127_k == 2) {
            if (islands == null || islands.isEmpty()) {
                return;
            }

            selectedIsland--;

            // Wraps around: with three islands, stepping back from 0 lands on 2.
            if (selectedIsland < 0) {
                selectedIsland = islands.size() - 1;
            }

            loadSelectedIslandPreview();
            return;
        }

        if (button.field_146127_k == 3) {
            if (islands == null || islands.isEmpty()) {
                return;
            }

            selectedIsland++;

            // Wraps the other way: stepping forward from the last island returns to 0.
            if (selectedIsland >= islands.size()) {
                selectedIsland = 0;
            }

            loadSelectedIslandPreview();
        }
    }

    /**
     * Builds WorldSettings from AllavikConfig.world, stores the chosen island as pending and
     * opens the world in a save folder that does not exist yet.
     */
    private void createWorld(String worldName) {
        long seed;

        // A config seed of "0" or a blank value asks for a random seed. Any other value must parse
        // as a long, or a random seed is used as well: "abc" falls back to random, while "-42" is
        // used as it is.
        if (AllavikConfig.world.seed.equals("0") || AllavikConfig.world.seed.trim().isEmpty()) {
            seed = new Random().nextLong();
        } else {
            try {
                seed = Long.parseLong(AllavikConfig.world.seed.trim());
            } catch (NumberFormatException exception) {
                seed = new Random().nextLong();
                System.out.println("[ALLAVIK World] UngÃ¼ltiger Seed in der Config. Es wird ein zufÃ¤lliger Seed verwendet.");
            }
        }

        GameType gameType;

        // Config values 1, 2 and 3 select creative, adventure and spectator; 0 and every other
        // number select survival.
        switch (AllavikConfig.world.gameMode) {
            case 1:
                gameType = GameType.CREATIVE;
                break;

            case 2:
                gameType = GameType.ADVENTURE;
                break;

            case 3:
                gameType = GameType.SPECTATOR;
                break;

            case 0:
            default:
                gameType = GameType.SURVIVAL;
                break;
        }

        // Recorded before the world is launched at the end of this method. With no islands nothing
        // is recorded.
        if (islands != null && !islands.isEmpty()) {
            AllavikIsland starterIsland = islands.get(selectedIsland);

            AllavikIslandManager.setPendingIsland(starterIsland.getId());

            System.out.println("[ALLAVIK World] AusgewÃ¤hlte Startinsel: " + starterIsland.getId());
            System.out.println("[ALLAVIK World] NBT-Datei: " + starterIsland.getNbtFile().getAbsolutePath());
        }

        WorldSettings worldSettings = new WorldSettings(
                seed,
                gameType,
                AllavikConfig.world.generateStructures,
                AllavikConfig.world.hardcore,
                AllavikConfig.skyblock.voidWorld ? WorldType.field_77138_c : WorldType.field_77137_b
        );

        // Commands are only allowed when the config asks for them.
        if (AllavikConfig.world.allowCommands) {
            worldSettings.func_77166_b();
        }

        if (AllavikConfig.world.bonusChest) {
            worldSettings.func_77159_a();
        }

        // Void World gives the flat world made of one air layer; otherwise the default world type.
        if (AllavikConfig.skyblock.voidWorld) {
            worldSettings.func_82750_a(
                    "3;minecraft:air;1;"
            );
        }

        // The typed name stays the world's name and only the folder gets a suffix. If
        // saves/MyWorld and saves/MyWorld-1 both exist, the folder becomes MyWorld-2. Characters
        // that file names may not hold become "_" in the folder only: "Sky/Block" is saved in
        // saves/Sky_Block.
        String baseFolderName = worldName.replaceAll("[\\\\/:*?\"<>|\\p{Cntrl}]", "_");
        String folderName = baseFolderName;

        File savesDirectory = new File(Minecraft.func_71410_x().field_71412_D, "saves");
        File possibleWorldFolder = new File(savesDirectory, folderName);

        int counter = 1;

        while (possibleWorldFolder.exists()) {
            folderName = baseFolderName + "-" + counter;
            counter++;
            possibleWorldFolder = new File(savesDirectory, folderName);
        }

        if (!folderName.equals(baseFolderName)) {
            System.out.println("[ALLAVIK World] Weltname bereits vorhanden. Neuer Speicherordner: " + folderName);
        }

        // The integrated server takes the new world's difficulty from the game settings.
        Minecraft.func_71410_x().field_71474_y.field_74318_M =
                EnumDifficulty.func_151523_a(AllavikConfig.world.difficulty);

        Minecraft.func_71410_x().func_71371_a(folderName, worldName, worldSettings);
    }

    /**
     * The config's GUI texts come in a German and an English set; German is used when the game's
     * language is German, e.g. "de_de".
     */
    private boolean isGermanLanguage() {
        return Minecraft.func_71410_x().field_71474_y.field_74363_ab.startsWith("de");
    }

    /**
     * Keys go to the name field first and then to the default handling in super.
     */
    @Override
    protected void func_73869_a(char typedChar, int keyCode) throws IOException {
        worldNameField.func_146201_a(typedChar, keyCode);
        super.func_73869_a(typedChar, keyCode);
    }

    /**
     * Clicks reach the name field first, and super then handles the rest.
     */
    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        worldNameField.func_146192_a(mouseX, mouseY, mouseButton);
        super.func_73864_a(mouseX, mouseY, mouseButton);
    }

    @Override
    public void func_73876_c() {
        worldNameField.func_146178_a();
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        this.func_146276_q_();

        int centerX = this.field_146294_l / 2;

        this.func_73732_a(
                this.field_146289_q,
                isGermanLanguage() ? AllavikConfig.gui.deTitle : AllavikConfig.gui.enTitle,
                centerX,
                20,
                0xFFFFFF
        );

        this.func_73732_a(
                this.field_146289_q,
                isGermanLanguage() ? AllavikConfig.gui.deSubtitle : AllavikConfig.gui.enSubtitle,
                centerX,
                38,
                0xAAAAAA
        );

        this.func_73732_a(
                this.field_146289_q,
                isGermanLanguage() ? AllavikConfig.gui.deWorldName : AllavikConfig.gui.enWorldName,
                centerX,
                75,
                0xFFFFFF
        );

        worldNameField.func_146194_f();

        this.func_73732_a(
                this.field_146289_q,
                I18n.func_135052_a("gui.coreboundworld.start_island"),
                centerX,
                130,
                0xFFFFFF
        );

        // With no islands only a message is shown, so selectedIsland is never used to index the
        // empty list.
        if (islands == null || islands.isEmpty()) {
            this.func_73732_a(
                    this.field_146289_q,
                    I18n.func_135052_a("gui.coreboundworld.no_islands"),
                    centerX,
                    165,
                    0xAAAAAA
            );
        } else {
            AllavikIsland selected = islands.get(selectedIsland);

            this.func_73732_a(
                    this.field_146289_q,
                    selected.getDisplayName(),
                    centerX,
                    165,
                    0xFFFFFF
            );

            if (previewResource != null
                    && previewOriginalWidth > 0
                    && previewOriginalHeight > 0
                    && previewTextureWidth > 0
                    && previewTextureHeight > 0) {

                // Fits the full 240 width first, then clamps the height. A 512x256 image has a
                // ratio of 2.0, which gives 240x120; 120 exceeds 110, so the size becomes 220x110.
                float aspectRatio = (float) previewOriginalWidth / previewOriginalHeight;

                int previewWidth = MAX_PREVIEW_WIDTH;
                int previewHeight = Math.round(previewWidth / aspectRatio);

                if (previewHeight > MAX_PREVIEW_HEIGHT) {
                    previewHeight = MAX_PREVIEW_HEIGHT;
                    previewWidth = Math.round(previewHeight * aspectRatio);
                }

                // Centred horizontally; the top edge is fixed at 185, below the island name.
                int previewX = centerX - previewWidth / 2;
                int previewY = 185;

                // Binds the preview texture, then draws the region previewOriginalWidth by
                // previewOriginalHeight from texture coordinate 0,0 of the full power-of-two
                // texture, stretched into the computed preview box.
                Minecraft.func_71410_x()
                        .func_110434_K()
                        .func_110577_a(previewResource);

                /*
                 * Das Originalbild wird im größeren Textur-Raum abgetastet,
                 * damit es unverzerrt bleibt.
                 */
                func_152125_a(
                        previewX,
                        previewY,
                        0.0F,
                        0.0F,
                        previewOriginalWidth,
                        previewOriginalHeight,
                        previewWidth,
                        previewHeight,
                        previewTextureWidth,
                        previewTextureHeight
                );
            } else {
                // Reached when an island is selected but loading left at least one preview field
                // unset.
                this.func_73732_a(
                        this.field_146289_q,
                        "Keine Vorschau",
                        centerX,
                        225,
                        0xAAAAAA
                );
            }
        }

        super.func_73863_a(mouseX, mouseY, partialTicks);
    }
}
