// Stand-in for the 1.12 server's chat packet.
package net.minecraft.server.v1_12_R1;

public class PacketPlayOutChat implements Packet {

    private final String text;

    public PacketPlayOutChat(IChatBaseComponent component, ChatMessageType type) {
        // Unlike the server's packet, this one flattens the position and the JSON into one string.
        text = type + " " + component.getText();
    }

    @Override
    public String toString() {
        return text;
    }
}
