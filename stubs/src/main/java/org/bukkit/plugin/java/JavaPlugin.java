// Stand-in for the Bukkit API: the base of a plugin, set up by the server that loads it.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginLoader;

public abstract class JavaPlugin implements Plugin {

    private PluginLoader loader;
    private Server server;
    private File configFile;
    private Map<String, PluginCommand> commands;
    private FileConfiguration config = new FileConfiguration();

    public final void init(PluginLoader loader, Server server, File dataFolder, Map<String, PluginCommand> commands) {
        this.loader = loader;
        this.server = server;
        this.configFile = new File(dataFolder, "config.yml");
        this.commands = commands;
    }

    public void onEnable() {
    }

    @Override
    public Server getServer() {
        return server;
    }

    public Logger getLogger() {
        return Logger.getLogger(getClass().getSimpleName());
    }

    public PluginLoader getPluginLoader() {
        return loader;
    }

    public PluginCommand getCommand(String name) {
        return commands.get(name);
    }

    /**
     * Starts empty and is not read from disk until reloadConfig runs, unlike Bukkit's getConfig,
     * which loads the file on first use.
     */
    public FileConfiguration getConfig() {
        return config;
    }

    public void saveConfig() {
        try {
            config.save(configFile);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void reloadConfig() {
        // Bukkit also applies defaults from the plugin's bundled config.yml; this stub does not.
        config = new FileConfiguration();
        try {
            config.load(configFile);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
