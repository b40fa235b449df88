// Stand-in for Minecraft's ItemLike: only the members this mod uses.
package net.minecraft.world.level;

public interface ItemLike {
}
