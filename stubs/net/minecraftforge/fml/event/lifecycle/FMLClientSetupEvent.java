// Stand-in for Minecraft Forge's FMLClientSetupEvent: only the members this mod uses.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class FMLClientSetupEvent extends Event {
}
