// Stand-in for the 1.12 server's chat packet.
package net.minecraft.server.v1_12_R1;

public class PacketPlayOutChat implements Packet {

    private final IChatBaseComponent component;
    private final ChatMessageType type;

    public PacketPlayOutChat(IChatBaseComponent component, ChatMessageType type) {
        this.component = component;
        this.type = type;
    }

    @Override
    public String toString() {
        return type + " " + component;
    }
}
