package me.fenmedex.code.antilogout.listeners;

import me.fenmedex.code.antilogout.configuration.Config;
import me.fenmedex.code.antilogout.data.MarkedPlayer;
import me.fenmedex.code.antilogout.util.Util;

import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

/**
 * Marks players in combat when a player is hit, by a player or, with the setting on, by anything else.
 */
public class EntityDamageByEntityEvent implements Listener {

    @EventHandler
    public void onDamage(org.bukkit.event.entity.EntityDamageByEntityEvent e) {
        if (!Config.SETTINGS_ENABLED || !(e.getEntity() instanceof Player)) {
            return;
        }
        if (e.getDamager() instanceof Player) {
            Player damager = (Player) e.getDamager();
            if (damager.getGameMode() == GameMode.CREATIVE && !Config.SETTINGS_ALLOW_CREATIVE_COMBAT) {
                damager.sendMessage(Util.fix(Config.CREATIVE_COMBAT));
                e.setCancelled(true);
                return;
            }
            mark(damager);
            mark((Player) e.getEntity());
        } else if (Config.COMBAT_ON_MOB_DAMAGE) {
            mark((Player) e.getEntity());
        }
    }

    private void mark(Player p) {
        // Only a player who was not in combat yet is told so.
        if (Config.SETTINGS_CHAT_MESSAGES && !MarkedPlayer.isMarked(p.getUniqueId())) {
            p.sendMessage(Util.fix(Config.COMBAT_CHAT_MESSAGE));
        }
        MarkedPlayer.mark(p);
    }
}
