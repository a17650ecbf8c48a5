/*
 * Sends any sender, player or console, five fixed lines of plugin information in colour, whatever
 * the arguments.
 */
package me.fenmedex.code.antilogout.cmds;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class clAntilogoutCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender commandSender, Command command, String label, String[] args) {

        commandSender.sendMessage("§c-----------------------------------");
        commandSender.sendMessage("§aAntilogout Plugin");
        commandSender.sendMessage("§aDevepoped by: ExampleAuthor");
        commandSender.sendMessage("§6https://code.example/ExampleAuthor/clAntilogout");
        commandSender.sendMessage("§c-----------------------------------");
        // Returning true tells Bukkit the command was handled, so no usage text is shown.
        return true;
    }
}
