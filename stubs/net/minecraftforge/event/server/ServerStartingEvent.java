// Stand-in for Minecraft Forge's ServerStartingEvent: only the members this mod uses.
package net.minecraftforge.event.server;

import net.minecraftforge.eventbus.api.Event;

public class ServerStartingEvent extends Event {
}
