// Stand-in for the 1.12 server's packets.
package net.minecraft.server.v1_12_R1;

public interface Packet {
}
