/*
 * Each run walks every marked player and works out the remaining seconds as COMBAT_TIME minus the
 * whole seconds since marking. The count is shown on the action bar of players who are online,
 * looked up by name. Once it reaches zero or less the player is unmarked, shown the end message,
 * and sent the chat end message if SETTINGS_CHAT_MESSAGES is set. The timer and the messages are
 * captured once, already coloured, when the object is built.
 */
package me.fenmedex.code.antilogout.system;

import me.fenmedex.code.antilogout.configuration.Config;
import me.fenmedex.code.antilogout.data.MarkedPlayer;
import me.fenmedex.code.antilogout.data.PlayerObject;
import me.fenmedex.code.antilogout.util.ActionBar;
import me.fenmedex.code.antilogout.util.Util;

import org.bukkit.Bukkit;

public class CombatCountdown implements Runnable {

    private long timetoend = Config.COMBAT_TIME;
    private String message = Util.fix(Config.COMBAT_MESSAGE);
    private String end_combat = Util.fix(Config.COMBAT_END_MESSAGE);

    @Override
    public void run() {
        for (PlayerObject p : MarkedPlayer.getMarked().values()) {
            long time = (System.currentTimeMillis() - p.getMarkTime()) / 1000;
            long coldown = (timetoend - time);
            String text = message.replaceAll("%coldown%", Long.toString(coldown));
            if (Bukkit.getPlayer(p.getNick()) != null) {
                new ActionBar(Bukkit.getPlayer(p.getNick()), text);
            }
            // With COMBAT_TIME 20 and a mark 20.3 seconds ago, coldown is 0. The bar first shows
            // 0, then the end message replaces it.
            if (coldown <= 0) {
                MarkedPlayer.unmark(p.getUuid());
                if (Bukkit.getPlayer(p.getNick()) != null) {
                    new ActionBar(Bukkit.getPlayer(p.getNick()), end_combat);
                }
                if (Bukkit.getPlayer(p.getNick()) != null) {
                    if (Config.SETTINGS_CHAT_MESSAGES) {
                        Bukkit.getPlayer(p.getNick()).sendMessage(Util.fix(Config.COMBAT_CHAT_END_MESSAGE));
                    }
                }
            }
        }
    }
}
