// Stand-in for Minecraft Forge's TickEvent: only the members this mod uses.
package net.minecraftforge.event;

import net.minecraftforge.eventbus.api.Event;

public class TickEvent extends Event {
    public Phase phase;

    public enum Phase {
        START,
        END
    }

    public static class ServerTickEvent extends TickEvent {
        public ServerTickEvent(Phase phase) {
            this.phase = phase;
        }
    }
}
