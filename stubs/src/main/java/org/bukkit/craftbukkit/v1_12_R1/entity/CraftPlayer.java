// Stand-in for a 1.12 server's player: keeps and prints what it is sent.
package org.bukkit.craftbukkit.v1_12_R1.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.server.v1_12_R1.EntityPlayer;

import org.bukkit.GameMode;
import org.bukkit.entity.Player;

public class CraftPlayer implements Player {

    public final List<String> messages = new ArrayList<>();
    private final String name;
    /**
     * A new random id per object, so a player who joins again gets a different UUID, unlike a real
     * account.
     */
    private final UUID uuid = UUID.randomUUID();
    private final EntityPlayer handle = new EntityPlayer(this);
    private double health = 20;
    public GameMode gameMode = GameMode.SURVIVAL;

    public CraftPlayer(String name) {
        this.name = name;
    }

    public EntityPlayer getHandle() {
        return handle;
    }

    @Override
    public UUID getUniqueId() {
        return uuid;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void sendMessage(String message) {
        messages.add(message);
        System.out.println(name + " <- " + message);
    }

    @Override
    public double getHealth() {
        return health;
    }

    @Override
    public void setHealth(double health) {
        // Any value is accepted, where Bukkit rejects health below zero or above the maximum.
        this.health = health;
        System.out.println(name + " health " + health);
    }

    @Override
    public GameMode getGameMode() {
        return gameMode;
    }
}
