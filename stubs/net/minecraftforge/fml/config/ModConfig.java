// Stand-in for Minecraft Forge's ModConfig: only the members this mod uses.
package net.minecraftforge.fml.config;

import net.minecraftforge.common.ForgeConfigSpec;

public class ModConfig {
    public ForgeConfigSpec getSpec() {
        return null;
    }

    public enum Type {
        COMMON
    }
}
