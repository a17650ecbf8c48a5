package me.fenmedex.code.antilogout.util;

import org.bukkit.entity.Player;

/**
 * 1.11 sends the action bar as 1.8 does.
 */
public class ActionBar_v1_11 extends ActionBar_v1_8 {

    public ActionBar_v1_11(Player player, String text) {
        super(player, text);
    }

}
