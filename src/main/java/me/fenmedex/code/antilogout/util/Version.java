/*
 * Works out the server's version from the package of its server class. It keeps the last dotted
 * part, so "org.bukkit.craftbukkit.v1_12_R1" gives "v1_12_R1". checkVersion logs that value. If
 * none of the 1.8 to 1.12 substrings match, it sets status to false and disables the plugin.
 */
package me.fenmedex.code.antilogout.util;

import java.util.logging.Logger;

import me.fenmedex.code.antilogout.AntilogoutPlugin;

import org.bukkit.plugin.Plugin;

public class Version {

    private Plugin plugin;

    private String packageName;
    private String version;

    private boolean status;
    {
        // Runs on every construction, so the plugin instance must already be available when a
        // Version is created.
        this.plugin = AntilogoutPlugin.getPlugin();
        this.packageName = plugin.getServer().getClass().getPackage().getName();
        this.version = packageName.substring(packageName.lastIndexOf('.') + 1);
        status = true;
    }

    public String getVersion() {
        return version;
    }

    public void checkVersion() {
        Logger logger = AntilogoutPlugin.getPlugin().getLogger();
        logger.info("Checking version...");
        logger.info("Your server version: " + this.version);
        if(!(this.version.contains("v1_8") || this.version.contains("v1_9") || this.version.contains("v1_10") || this.version.contains("v1_11") || this.version.contains("v1_12"))) {
            logger.warning("It looks like you are using a unsuportet Version of spigot!");
            logger.warning("Place change it to 1.8 or 1.12 to make this plugin work!");
            logger.warning("For safety plugin will be disabled!");
            // Set before the plugin is disabled, so later callers of getStatus see false.
            status = false;
            AntilogoutPlugin.getPlugin().getPluginLoader().disablePlugin(AntilogoutPlugin.getPlugin());
        }
    }

    public boolean getStatus() {
        return status;
    }

}
