// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.command.CommandSender;

/**
 * Health and game mode sit here directly, not on Bukkit's Damageable and HumanEntity.
 */
public interface Player extends Entity, CommandSender {

    String getName();

    double getHealth();

    void setHealth(double health);

    GameMode getGameMode();
}
