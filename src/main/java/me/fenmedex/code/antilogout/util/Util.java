/*
 * Turns '&' colour codes into Bukkit's section-sign codes.
 */
package me.fenmedex.code.antilogout.util;

import org.bukkit.ChatColor;

public class Util {

    public static String fix(String message) {
        return ChatColor.translateAlternateColorCodes('&',message);
    }

}
