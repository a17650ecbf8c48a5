/*
 * Sends text to a player's action bar through the helper class that matches the server's version
 * string, such as "v1_12_R1". The five substrings tested do not overlap, so at most one helper is
 * built. Any other version sends nothing.
 */
package me.fenmedex.code.antilogout.util;

import me.fenmedex.code.antilogout.AntilogoutPlugin;

import org.bukkit.entity.Player;

public class ActionBar {

    public ActionBar(Player player,String text) {
        if(AntilogoutPlugin.getVersion().getVersion().contains("v1_8")) {
            new ActionBar_v1_8(player,text);
        }
        if(AntilogoutPlugin.getVersion().getVersion().contains("v1_9")) {
            new ActionBar_v1_9(player,text);
        }
        if(AntilogoutPlugin.getVersion().getVersion().contains("v1_10")) {
            new ActionBar_v1_10(player,text);
        }
        if(AntilogoutPlugin.getVersion().getVersion().contains("v1_11")) {
            new ActionBar_v1_11(player,text);
        }
        if(AntilogoutPlugin.getVersion().getVersion().contains("v1_12")) {
            new ActionBar_v1_12(player,text);
        }
    }

}
