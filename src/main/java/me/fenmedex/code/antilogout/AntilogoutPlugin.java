/*
 * Starts the plugin: onEnable keeps the instance and a new Version in static fields, and if the
 * version check fails it returns before the config is loaded or anything is registered. Otherwise
 * it loads the config, registers the five listeners and the two command executors, and schedules
 * CombatCountdown as a repeating task. Other classes reach these objects through the static
 * getters; ActionBar_v1_8 builds server class names from getVersion().
 */
package me.fenmedex.code.antilogout;

import me.fenmedex.code.antilogout.cmds.CombatCommand;
import me.fenmedex.code.antilogout.cmds.clAntilogoutCommand;
import me.fenmedex.code.antilogout.configuration.Config;
import me.fenmedex.code.antilogout.listeners.BlockBreakEvent;
import me.fenmedex.code.antilogout.listeners.BlockPlaceEvent;
import me.fenmedex.code.antilogout.listeners.EntityDamageByEntityEvent;
import me.fenmedex.code.antilogout.listeners.PlayerCommandPreprocessEvent;
import me.fenmedex.code.antilogout.listeners.PlayerQuitEvent;
import me.fenmedex.code.antilogout.system.CombatCountdown;
import me.fenmedex.code.antilogout.util.Version;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class AntilogoutPlugin extends JavaPlugin {

    private static AntilogoutPlugin plugin;
    private static Version version;

    @Override
    public void onEnable() {
        plugin = this;
        version = new Version();
        version.checkVersion();
        if(!version.getStatus()) {
            return;
        }
        // The config is loaded first: the executors and CombatCountdown copy its values when created.
        Config.reloadConfig();
        PluginManager pm = getServer().getPluginManager();
        pm.registerEvents(new BlockBreakEvent(), this);
        pm.registerEvents(new BlockPlaceEvent(), this);
        pm.registerEvents(new PlayerCommandPreprocessEvent(), this);
        pm.registerEvents(new PlayerQuitEvent(), this);
        pm.registerEvents(new EntityDamageByEntityEvent(), this);
        getCommand("combat").setExecutor(new CombatCommand());
        getCommand("clantilogout").setExecutor(new clAntilogoutCommand());
        // A delay and a period of 20 ticks make the first countdown run one second after enabling
        // and the next ones once a second, in step with the whole seconds it shows.
        getServer().getScheduler().scheduleSyncRepeatingTask(this, new CombatCountdown(), 20L, 20L);
    }

    public static AntilogoutPlugin getPlugin() {
        return plugin;
    }

    public static Version getVersion() {
        return version;
    }

}
