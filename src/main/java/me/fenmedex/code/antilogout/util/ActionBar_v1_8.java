package me.fenmedex.code.antilogout.util;

import me.fenmedex.code.antilogout.AntilogoutPlugin;

import org.bukkit.entity.Player;

/**
 * Sends the text with the chat packet at position 2, the action bar, as 1.8 to 1.11 servers take it.
 */
public class ActionBar_v1_8 {

    public ActionBar_v1_8(Player player, String text) {
        try {
            send(player, text, byte.class, (byte) 2);
        } catch (ReflectiveOperationException e) {
            e.printStackTrace();
        }
    }

    // The server classes are found by name, so one jar serves every version.
    static void send(Player player, String text, Class<?> positionType, Object position) throws ReflectiveOperationException {
        Object component = nms("IChatBaseComponent$ChatSerializer").getMethod("a", String.class).invoke(null, "{\"text\":\"" + text + "\"}");
        Object packet = nms("PacketPlayOutChat").getConstructor(nms("IChatBaseComponent"), positionType).newInstance(component, position);
        Object handle = player.getClass().getMethod("getHandle").invoke(player);
        Object connection = handle.getClass().getField("playerConnection").get(handle);
        connection.getClass().getMethod("sendPacket", nms("Packet")).invoke(connection, packet);
    }

    static Class<?> nms(String name) throws ClassNotFoundException {
        return Class.forName("net.minecraft.server." + AntilogoutPlugin.getVersion().getVersion() + "." + name);
    }

}
