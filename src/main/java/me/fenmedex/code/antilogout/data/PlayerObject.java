package me.fenmedex.code.antilogout.data;

import java.util.UUID;

/**
 * A marked player and the time of the mark in milliseconds.
 */
public class PlayerObject {

    private UUID uuid;
    private String nick;
    private long markTime;

    public PlayerObject(UUID uuid, String nick, long markTime) {
        this.uuid = uuid;
        this.nick = nick;
        this.markTime = markTime;
    }

    public UUID getUuid() {
        return uuid;
    }

    public String getNick() {
        return nick;
    }

    public long getMarkTime() {
        return markTime;
    }

}
