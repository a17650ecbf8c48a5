/*
 * When a marked player quits, the mark is removed. Depending on the settings, a logout message
 * with their health is broadcast and they are killed.
 */
package me.fenmedex.code.antilogout.listeners;

import java.util.UUID;

import me.fenmedex.code.antilogout.configuration.Config;
import me.fenmedex.code.antilogout.data.MarkedPlayer;
import me.fenmedex.code.antilogout.util.Util;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PlayerQuitEvent implements Listener {

    @EventHandler
    public void onQuit(org.bukkit.event.player.PlayerQuitEvent e) {
        UUID id = e.getPlayer().getUniqueId();
        if(MarkedPlayer.isMarked(id)) {
            MarkedPlayer.unmark(id);
            if(Config.MESSAGE_ON_LOGOUT) {
                // Colour codes are translated before the placeholders are filled, so an '&' in the
                // player name stays literal. Health is read here, before any kill, so a player at
                // 7.5 shows "7.5♥".
                Bukkit.broadcastMessage(Util.fix(Config.LOGOUT_MESSAGE).replaceFirst("%player%", e.getPlayer().getName()).replaceAll("%health%", Double.toString(e.getPlayer().getHealth()) + "♥"));
            }
            if(Config.KILL_ON_LOGOUT) {
                e.getPlayer().setHealth(0D);
            }
        }
    }
}
