// Stand-in for Minecraft Forge's OnlyIn: only the members this mod uses.
package net.minecraftforge.api.distmarker;

public @interface OnlyIn {
    Dist value();
}
