// Stand-in for Minecraft Forge's ModLoadingContext: only the members this mod uses.
package net.minecraftforge.fml;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    public static ModLoadingContext get() {
        return null;
    }

    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec, String fileName) {
    }
}
