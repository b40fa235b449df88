// Stand-in for Minecraft Forge's Capability: only the members this mod uses.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
}
