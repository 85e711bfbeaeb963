/*
 * Declares the mod's settings as Forge annotation config. Each public static field here becomes
 * one category, and the public fields of its nested class become the entries in that category.
 * ConfigManager fills these objects from the config file when sync runs. After that, the values
 * are read straight from the static fields. This class only holds defaults, display names,
 * comments and ranges; nothing in it applies them.
 */
package com.allavik.world.config;

import com.allavik.world.AllavikWorld;

import net.minecraftforge.common.config.Config;
import net.minecraftforge.common.config.ConfigManager;

/**
 * With no name attribute, the file takes its name from the mod id, so the settings are stored in
 * coreboundworld.cfg in the config directory.
 */
@Config(modid = AllavikWorld.MODID)
public class AllavikConfig {

    /**
     * The Config.Name strings, not the field names, are the category and key names in the file.
     * Renaming one means existing entries are not found under the new name, so the defaults are
     * used.
     */
    @Config.Name("GUI")
    public static Gui gui = new Gui();

    @Config.Name("World")
    public static World world = new World();

    @Config.Name("Skyblock")
    public static Skyblock skyblock = new Skyblock();

    @Config.Name("Start Island")
    public static StartIsland startIsland = new StartIsland();

    @Config.Name("Gameplay")
    public static Gameplay gameplay = new Gameplay();

    /**
     * Holds the same four screen texts twice, German and English: title, subtitle, world name
     * label and generate button. The German and English title and subtitle defaults are identical.
     */
    public static class Gui {

        @Config.Name("German Title")
        @Config.Comment("Title shown when Minecraft is set to German.")
        public String deTitle = "ALLAVIK";

        @Config.Name("German Subtitle")
        @Config.Comment("Subtitle shown when Minecraft is set to German.")
        public String deSubtitle = "EXPERT SKYBLOCK";

        @Config.Name("German World Name")
        public String deWorldName = "Weltname";

        @Config.Name("German Generate Button")
        public String deGenerate = "NEUE WELT GENERIEREN";

        @Config.Name("English Title")
        @Config.Comment("Title shown when Minecraft is set to English.")
        public String enTitle = "ALLAVIK";

        @Config.Name("English Subtitle")
        @Config.Comment("Subtitle shown when Minecraft is set to English.")
        public String enSubtitle = "EXPERT SKYBLOCK";

        @Config.Name("English World Name")
        public String enWorldName = "World Name";

        @Config.Name("English Generate Button")
        public String enGenerate = "GENERATE NEW WORLD";
    }

    /**
     * Game mode and difficulty are numeric codes that RangeInt keeps within 0 through 3. The four
     * switches all default to false.
     */
    public static class World {

        @Config.Name("Game Mode")
        @Config.Comment("0 = Survival, 1 = Creative, 2 = Adventure, 3 = Spectator")
        @Config.RangeInt(min = 0, max = 3)
        public int gameMode = 0;

        @Config.Name("Difficulty")
        @Config.Comment("0 = Peaceful, 1 = Easy, 2 = Normal, 3 = Hard")
        @Config.RangeInt(min = 0, max = 3)
        public int difficulty = 2;

        @Config.Name("Allow Commands")
        public boolean allowCommands = false;

        @Config.Name("Hardcore")
        public boolean hardcore = false;

        @Config.Name("Bonus Chest")
        public boolean bonusChest = false;

        @Config.Name("Generate Structures")
        public boolean generateStructures = false;

        /**
         * Kept as a String, so the file accepts any text. Only the comment ties 0 to a random
         * seed.
         */
        @Config.Name("World Seed")
        @Config.Comment("0 = random seed. Any other number uses that seed.")
        public String seed = "0";
    }

    /**
     * With the defaults, the island position is 0, 100, 0 and both switches are on.
     */
    public static class Skyblock {

        @Config.Name("Void World")
        public boolean voidWorld = true;

        @Config.Name("Generate Start Island")
        public boolean generateStartIsland = true;

        @Config.Name("Island X")
        public int islandX = 0;

        @Config.Name("Island Y")
        public int islandY = 100;

        @Config.Name("Island Z")
        public int islandZ = 0;
    }

    /**
     * With the defaults, Spawn X and Z match Island X and Z in Skyblock, and Spawn Y is 5 higher
     * (105 against 100). The two categories are separate fields, so changing the island position
     * leaves the spawn values as they are.
     */
    public static class StartIsland {

        @Config.Name("Enabled")
        public boolean enabled = true;

        @Config.Name("Structure File")
        @Config.Comment("NBT structure file used for the start island.")
        public String structureFile = "start_island.nbt";

        @Config.Name("Spawn On Island")
        public boolean spawnOnIsland = true;

        @Config.Name("Spawn X")
        public int spawnX = 0;

        @Config.Name("Spawn Y")
        public int spawnY = 105;

        @Config.Name("Spawn Z")
        public int spawnZ = 0;
    }

    /**
     * Fifteen switches default to true and four to false (keepInventory, limitedCrafting,
     * reducedDebugInfo, disableElytraMovementCheck), followed by two bounded integers.
     */
    public static class Gameplay {

        @Config.Name("Keep Inventory")
        @Config.Comment("Players keep their inventory after death.")
        public boolean keepInventory = false;

        @Config.Name("Mob Griefing")
        @Config.Comment("Allows mobs to change or destroy blocks.")
        public boolean mobGriefing = true;

        @Config.Name("Mob Spawning")
        @Config.Comment("Allows mobs to spawn naturally.")
        public boolean mobSpawning = true;

        @Config.Name("Mob Loot")
        @Config.Comment("Mobs drop items when killed.")
        public boolean mobLoot = true;

        @Config.Name("Daylight Cycle")
        @Config.Comment("The day/night cycle continues normally.")
        public boolean daylightCycle = true;

        @Config.Name("Weather Cycle")
        @Config.Comment("Weather changes over time.")
        public boolean weatherCycle = true;

        @Config.Name("Fire Tick")
        @Config.Comment("Fire can spread and destroy blocks.")
        public boolean fireTick = true;

        @Config.Name("Tile Drops")
        @Config.Comment("Blocks drop their items when broken.")
        public boolean tileDrops = true;

        @Config.Name("Entity Drops")
        @Config.Comment("Entities can drop items.")
        public boolean entityDrops = true;

        @Config.Name("Natural Regeneration")
        @Config.Comment("Players naturally regenerate health when conditions are met.")
        public boolean naturalRegeneration = true;

        @Config.Name("Show Death Messages")
        @Config.Comment("Death messages are shown in chat.")
        public boolean showDeathMessages = true;

        @Config.Name("Command Block Output")
        @Config.Comment("Command blocks can send output to chat.")
        public boolean commandBlockOutput = true;

        @Config.Name("Send Command Feedback")
        @Config.Comment("Commands send feedback to the command executor.")
        public boolean sendCommandFeedback = true;

        @Config.Name("Log Admin Commands")
        @Config.Comment("Commands executed by operators are logged.")
        public boolean logAdminCommands = true;

        @Config.Name("Announce Advancements")
        @Config.Comment("Advancement messages are announced to players.")
        public boolean announceAdvancements = true;

        @Config.Name("Limited Crafting")
        @Config.Comment("Players can only craft recipes they have unlocked.")
        public boolean limitedCrafting = false;

        @Config.Name("Reduced Debug Info")
        @Config.Comment("Reduces information shown on the F3 debug screen.")
        public boolean reducedDebugInfo = false;

        @Config.Name("Spectators Generate Chunks")
        @Config.Comment("Spectators can generate and load chunks.")
        public boolean spectatorsGenerateChunks = true;

        @Config.Name("Disable Elytra Movement Check")
        @Config.Comment("Disables the server-side Elytra movement check.")
        public boolean disableElytraMovementCheck = false;

        @Config.Name("Random Tick Speed")
        @Config.Comment("Controls how often random block ticks occur.")
        @Config.RangeInt(min = 0, max = 1000)
        public int randomTickSpeed = 3;

        /**
         * The default equals the upper bound of 65536, so this value can only be lowered.
         */
        @Config.Name("Max Command Chain Length")
        @Config.Comment("Maximum number of command blocks that can execute in one chain.")
        @Config.RangeInt(min = 0, max = 65536)
        public int maxCommandChainLength = 65536;
    }

    /**
     * Loads the file into the static fields above and writes it back, so entries that were missing
     * appear with their defaults. preInit calls this first, so everything after it sees the file's
     * values instead of the defaults.
     */
    public static void sync() {
        ConfigManager.sync(AllavikWorld.MODID, Config.Type.INSTANCE);
    }
}
