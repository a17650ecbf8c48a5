package me.fenmedex.code.antilogout.util;

import org.bukkit.entity.Player;

/**
 * 1.10 sends the action bar as 1.8 does.
 */
public class ActionBar_v1_10 extends ActionBar_v1_8 {

    public ActionBar_v1_10(Player player, String text) {
        super(player, text);
    }

}
