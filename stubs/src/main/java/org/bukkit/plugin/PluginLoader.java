// Stand-in for the Bukkit API.
package org.bukkit.plugin;

public interface PluginLoader {

    void disablePlugin(Plugin plugin);
}
