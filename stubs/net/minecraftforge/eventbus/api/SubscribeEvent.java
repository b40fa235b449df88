// Stand-in for Minecraft Forge's SubscribeEvent: only the members this mod uses.
package net.minecraftforge.eventbus.api;

public @interface SubscribeEvent {
}
