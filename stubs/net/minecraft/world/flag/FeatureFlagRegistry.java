// Stand-in for Minecraft's FeatureFlagRegistry: only the members this mod uses.
package net.minecraft.world.flag;

public class FeatureFlagRegistry {
    public FeatureFlagSet m_247355_() {
        return new FeatureFlagSet();
    }
}
