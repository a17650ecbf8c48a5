/*
 * Cancels every block break by a marked player while DISABLE_BROKE_BLOCKS_AT_COMBAT is set, and
 * tells that player why. The class shares its name with the Bukkit event, so the handler uses the
 * fully qualified name.
 */
package me.fenmedex.code.antilogout.listeners;

import me.fenmedex.code.antilogout.configuration.Config;
import me.fenmedex.code.antilogout.data.MarkedPlayer;
import me.fenmedex.code.antilogout.util.Util;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class BlockBreakEvent implements Listener {

    @EventHandler
    public void onBroke(org.bukkit.event.block.BlockBreakEvent e) {
        if (Config.DISABLE_BROKE_BLOCKS_AT_COMBAT && MarkedPlayer.isMarked(e.getPlayer().getUniqueId())) {
            e.getPlayer().sendMessage(Util.fix(Config.MESSAGE_BROKE_BLOCK));
            e.setCancelled(true);
        }
    }
}
