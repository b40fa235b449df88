// Stand-in for Minecraft Forge's NetworkEvent: only the members this mod uses.
package net.minecraftforge.network;

import java.util.concurrent.CompletableFuture;

public class NetworkEvent {
    public static class Context {
        public CompletableFuture<Void> enqueueWork(Runnable work) {
            return null;
        }

        public void setPacketHandled(boolean packetHandled) {
        }
    }
}
