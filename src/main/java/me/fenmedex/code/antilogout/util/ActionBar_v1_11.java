/*
 * Same action bar as ActionBar_v1_8: the chat packet at byte position 2.
 */
package me.fenmedex.code.antilogout.util;

import org.bukkit.entity.Player;

public class ActionBar_v1_11 extends ActionBar_v1_8 {

    public ActionBar_v1_11(Player player, String text) {
        super(player, text);
    }

}
