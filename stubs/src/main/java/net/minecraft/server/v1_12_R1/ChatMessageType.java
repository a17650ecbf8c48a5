// Stand-in for the 1.12 server's chat positions.
package net.minecraft.server.v1_12_R1;

public enum ChatMessageType {
    CHAT, SYSTEM, GAME_INFO
}
