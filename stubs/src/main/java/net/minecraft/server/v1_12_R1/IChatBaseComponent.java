// Stand-in for the 1.12 server's chat component: it keeps the JSON it was made from.
package net.minecraft.server.v1_12_R1;

public interface IChatBaseComponent {

    String getText();

    class ChatSerializer {

        public static IChatBaseComponent a(String json) {
            return () -> json;
        }
    }
}
