package me.fenmedex.code.antilogout.data;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.bukkit.entity.Player;

/**
 * The players in combat, in a map that CombatCountdown may change while it iterates.
 */
public class MarkedPlayer {

    private static ConcurrentHashMap<UUID, PlayerObject> marked = new ConcurrentHashMap<>();

    /**
     * A new mark replaces the old one, so every hit restarts the time.
     */
    public static void mark(Player player) {
        marked.put(player.getUniqueId(), new PlayerObject(player.getUniqueId(), player.getName(), System.currentTimeMillis()));
    }

    public static void unmark(UUID uuid) {
        marked.remove(uuid);
    }

    public static boolean isMarked(UUID uuid) {
        return marked.containsKey(uuid);
    }

    public static ConcurrentHashMap<UUID, PlayerObject> getMarked() {
        return marked;
    }

}
