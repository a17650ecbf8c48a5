/*
 * While DISABLE_PLACE_BLOCKS_AT_COMBAT is set, a marked player may place only the block types
 * listed in IGNORED_BLOCKS_TO_PLACE. Any other placement is cancelled with MESSAGE_PLACE_BLOCK. By
 * default, placing STONE is allowed and placing DIRT is cancelled.
 */
package me.fenmedex.code.antilogout.listeners;

import me.fenmedex.code.antilogout.configuration.Config;
import me.fenmedex.code.antilogout.data.MarkedPlayer;
import me.fenmedex.code.antilogout.util.Util;

import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class BlockPlaceEvent implements Listener {

    @EventHandler
    public void onPlace(org.bukkit.event.block.BlockPlaceEvent e) {
        if (Config.DISABLE_PLACE_BLOCKS_AT_COMBAT && MarkedPlayer.isMarked(e.getPlayer().getUniqueId())) {
            boolean allow = false;
            for (String s : Config.IGNORED_BLOCKS_TO_PLACE) {
                // Returns null for an unknown name, which is then skipped instead of matching
                // nothing.
                Material m = Material.matchMaterial(s);
                if(m != null) {
                    if(e.getBlock().getType().equals(m)) {
                        allow = true;
                    }
                }
            }
            if(!allow) {
                e.getPlayer().sendMessage(Util.fix(Config.MESSAGE_PLACE_BLOCK));
                e.setCancelled(true);
            }
        }
    }
}
