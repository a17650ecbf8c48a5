/*
 * Holds every setting as a public static field with a default value. loadConfig uses reflection to
 * map each public field to the key "config." plus its lowercase name, so COMBAT_TIME becomes
 * "config.combat_time". saveConfig writes every field back and saves the file. reloadConfig
 * rereads the file, then loads, then saves, so keys that are missing get written out with their
 * current values.
 */
package me.fenmedex.code.antilogout.configuration;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import me.fenmedex.code.antilogout.AntilogoutPlugin;

import org.bukkit.configuration.file.FileConfiguration;

public class Config {

    /**
     * Private, so getFields skips it and it is never written to the file.
     */
    private final static String prefix = "config.";

    public static boolean SETTINGS_ENABLED = true;

    /**
     * %coldown% is filled by CombatCountdown with the remaining whole seconds.
     */
    public static String COMBAT_MESSAGE = "&cYou are during the fight %coldown%";
    public static String COMBAT_END_MESSAGE = "&aYou are not in a fight anymore";

    public static boolean SETTINGS_CHAT_MESSAGES = true;
    public static String COMBAT_CHAT_MESSAGE = "&cYou are during the fight";
    public static String COMBAT_CHAT_END_MESSAGE = "&aYou are not in a fight anymore";

    public static boolean SETTINGS_ALLOW_CREATIVE_COMBAT = false;
    public static String CREATIVE_COMBAT = "&cYou can not beat players in creative mode!";

    public static boolean DISABLE_COMMANDS = true;
    public static String COMMAND_DISABLED = "&cYou can not use this command during combat!";
    /**
     * Entries are matched, in any case, against the typed command's name: its first word without
     * the '/'.
     */
    public static List<String> IGNORED_COMMANDS = Arrays.asList("walka","combat","help","clantilogout");

    public static boolean KILL_ON_LOGOUT = true;
    public static boolean MESSAGE_ON_LOGOUT = true;
    /**
     * %player% is filled with the player's name and %health% with their health followed by a
     * heart.
     */
    public static String LOGOUT_MESSAGE = "&6>> %player% logged out during the fight %health%!";
    /**
     * Measured in seconds; readers compare it with elapsed milliseconds divided by 1000.
     */
    public static long COMBAT_TIME = 20;

    public static boolean DISABLE_CHESTS_ON_COMBAT = true;
    public static String COMBAT_CHEST_OPEN = "&cYou can not open chests during a fight!";

    public static boolean DISABLE_BROKE_BLOCKS_AT_COMBAT = true;
    public static String MESSAGE_BROKE_BLOCK = "&cYou can not destroy blocks during a fight!";

    public static boolean DISABLE_PLACE_BLOCKS_AT_COMBAT = true;
    public static String MESSAGE_PLACE_BLOCK = "&cYou can not place blocks during a fight!";
    /**
     * Names are resolved with Material.matchMaterial in BlockPlaceEvent, and names it does not
     * recognise are skipped.
     */
    public static List<String> IGNORED_BLOCKS_TO_PLACE = Arrays.asList("COBBLESTONE","STONE");

    public static boolean DISCARD_PLAYER_ON_COMBAT = true;
    public static String DISCARD_BLOCK = "REDSTONE_BLOCK";

    /**
     * %time% is filled with remaining/total seconds and %check% with YES or NO.
     */
    public static String COMBAT_COMMAND_MESSAGE = "&6Antilogout >> %time% &6you can leave %check%";

    public static boolean COMBAT_ON_MOB_DAMAGE = true;

    public static String YES = "YES";
    public static String NO = "NO";

    /**
     * Overwrites a field only when its key is set. A stored value of the wrong type makes
     * field.set throw; that field keeps its current value and the rest still load.
     */
    public static void loadConfig() {
        try {
            FileConfiguration config = AntilogoutPlugin.getPlugin().getConfig();
            for (Field field : Config.class.getFields()) {
                if(config.isSet(prefix + field.getName().toLowerCase())) {
                    try {
                        // Field.set unwraps and widens primitives, so a YAML integer 30 loads into
                        // the long COMBAT_TIME. A String placed in a boolean field throws
                        // IllegalArgumentException instead.
                        field.set(null, config.get(prefix + field.getName().toLowerCase()));
                    }catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    }
                }
            }
        }catch (Exception e) {
            // Any other failure, such as the plugin or its config being unavailable, ends the
            // whole load, and fields not yet reached keep their values.
            e.printStackTrace();
        }
    }

    public static void saveConfig() {
        try {
            FileConfiguration config = AntilogoutPlugin.getPlugin().getConfig();
            for (Field field : Config.class.getFields()) {
                config.set(prefix + field.getName().toLowerCase(), field.get(null));
            }
            // Without this call the values stay in memory only and are never written to disk.
            AntilogoutPlugin.getPlugin().saveConfig();
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void reloadConfig() {
        // Must come first so that loadConfig sees the edited file rather than the cached copy.
        AntilogoutPlugin.getPlugin().reloadConfig();
        loadConfig();
        saveConfig();
    }

}
