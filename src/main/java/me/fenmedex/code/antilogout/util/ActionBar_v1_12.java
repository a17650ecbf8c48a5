package me.fenmedex.code.antilogout.util;

import org.bukkit.entity.Player;

/**
 * 1.12 names the action bar position with ChatMessageType.GAME_INFO instead of a byte.
 */
public class ActionBar_v1_12 {

    public ActionBar_v1_12(Player player, String text) {
        try {
            Class<?> type = ActionBar_v1_8.nms("ChatMessageType");
            ActionBar_v1_8.send(player, text, type, type.getField("GAME_INFO").get(null));
        } catch (ReflectiveOperationException e) {
            e.printStackTrace();
        }
    }

}
