package me.fenmedex.code.antilogout.listeners;

import me.fenmedex.code.antilogout.configuration.Config;
import me.fenmedex.code.antilogout.data.MarkedPlayer;
import me.fenmedex.code.antilogout.util.Util;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

/**
 * While a player is marked, commands are blocked unless the typed command's name, its first word
 * without the '/', is one of the ignored names in any case.
 */
public class PlayerCommandPreprocessEvent implements Listener {

    @EventHandler
    public void onCommand(org.bukkit.event.player.PlayerCommandPreprocessEvent e) {
        if(Config.DISABLE_COMMANDS && MarkedPlayer.isMarked(e.getPlayer().getUniqueId())) {
            boolean found = false;
            for (String s : Config.IGNORED_COMMANDS) {
                if(e.getMessage().split(" ")[0].substring(1).equalsIgnoreCase(s)) {
                    found = true;
                }
            }
            if(!found) {
                e.getPlayer().sendMessage(Util.fix(Config.COMMAND_DISABLED));
                e.setCancelled(true);
            }
        }
    }
}
