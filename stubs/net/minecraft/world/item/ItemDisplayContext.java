// Stand-in for Minecraft's ItemDisplayContext: only the members this mod uses.
package net.minecraft.world.item;

public enum ItemDisplayContext {
    FIXED
}
