// Stand-in for Minecraft Forge's ModConfigEvent: only the members this mod uses.
package net.minecraftforge.fml.event.config;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.config.ModConfig;

public class ModConfigEvent extends Event {
    public ModConfig getConfig() {
        return null;
    }
}
