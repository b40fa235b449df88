// Stand-in for Minecraft Forge's Dist: only the members this mod uses.
package net.minecraftforge.api.distmarker;

public enum Dist {
    CLIENT,
    DEDICATED_SERVER
}
