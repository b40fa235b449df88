// Stand-in for Minecraft's Heightmap: only the members this mod uses.
package net.minecraft.world.level.levelgen;

public class Heightmap {
    public enum Types {
        WORLD_SURFACE
    }
}
