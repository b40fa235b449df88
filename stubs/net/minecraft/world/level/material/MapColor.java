// Stand-in for Minecraft's MapColor: only the members this mod uses.
package net.minecraft.world.level.material;

public final class MapColor {
    public static final MapColor f_283927_ = new MapColor();
}
