// Stand-in for Minecraft Forge's RegisterParticleProvidersEvent: only the members this mod uses.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class RegisterParticleProvidersEvent extends Event {
}
