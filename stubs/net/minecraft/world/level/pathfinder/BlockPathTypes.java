// Stand-in for Minecraft's BlockPathTypes: only the members this mod uses.
package net.minecraft.world.level.pathfinder;

public enum BlockPathTypes {
    WATER,
    LAVA,
    DANGER_FIRE
}
