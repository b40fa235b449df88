// Stand-in for Minecraft's Registries: only the members this mod uses.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public class Registries {
    public static final ResourceKey<Registry<ConfiguredFeature<?, ?>>> f_256911_ = null;
    public static final ResourceKey<Registry<EntityType<?>>> f_256939_ = null;
    public static final ResourceKey<Registry<CreativeModeTab>> f_279569_ = null;
}
