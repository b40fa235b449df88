// Stand-in for Minecraft's FeatureFlagSet: only the members this mod uses.
package net.minecraft.world.flag;

public final class FeatureFlagSet {
}
