// Stand-in for the 1.12 server's connection to a player: the player gets each packet.
package net.minecraft.server.v1_12_R1;

import org.bukkit.entity.Player;

public class PlayerConnection {

    private final Player player;

    public PlayerConnection(Player player) {
        this.player = player;
    }

    public void sendPacket(Packet packet) {
        player.sendMessage(packet.toString());
    }
}
