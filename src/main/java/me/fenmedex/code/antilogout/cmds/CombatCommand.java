/*
 * Answers a player with their remaining combat time and whether they may leave. Senders that are
 * not players get false. For a marked player the matching entry is found among the marked values,
 * and whole seconds since marking are subtracted from the combat time. If time is left, a red
 * count and NO are shown. An unmarked player gets a green zero and YES. A marked player whose time
 * is already used up gets no message, and the method returns false.
 */
package me.fenmedex.code.antilogout.cmds;

import me.fenmedex.code.antilogout.configuration.Config;
import me.fenmedex.code.antilogout.data.MarkedPlayer;
import me.fenmedex.code.antilogout.data.PlayerObject;
import me.fenmedex.code.antilogout.util.Util;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CombatCommand implements CommandExecutor {

    /**
     * Copied once when this executor is built, so a later Config.loadConfig does not change this
     * instance; the same holds for yes and no.
     */
    private long timetoend = Config.COMBAT_TIME;
    private String yes = Config.YES;
    private String no = Config.NO;

    @Override
    public boolean onCommand(CommandSender commandSender, Command command, String label, String[] args) {

        if (!(commandSender instanceof Player)) {
            return false;
        }
        Player p = (Player)commandSender;

        if (MarkedPlayer.isMarked(p.getUniqueId())) {
            for (PlayerObject po : MarkedPlayer.getMarked().values()) {
                if (po.getUuid().equals(p.getUniqueId())) {
                    // Integer division drops the fraction: with COMBAT_TIME 20 and a mark 7.9
                    // seconds ago, time is 7 and coldown is 13, shown as "13/20".
                    long time = (System.currentTimeMillis() - po.getMarkTime()) / 1000;
                    long coldown = timetoend - time;
                    if (coldown > 0) {
                        // replaceFirst fills only the first %time%, while replace fills every
                        // %check%.
                        p.sendMessage(Util.fix(Config.COMBAT_COMMAND_MESSAGE.replaceFirst("%time%", "&c" + coldown + "/" + timetoend).replace("%check%", "&c" + no)));
                        return true;
                    }
                }
            }
        }else{
            p.sendMessage(Util.fix(Config.COMBAT_COMMAND_MESSAGE.replaceFirst("%time%","&a0/" + timetoend).replace("%check%","&a" + yes)));
            return true;
        }
        return false;
    }
}
