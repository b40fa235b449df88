// Stand-in for Minecraft's RegistrySetBuilder: only the members this mod uses.
package net.minecraft.core;

import java.util.function.Consumer;

import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;

public class RegistrySetBuilder {
    public <T> RegistrySetBuilder m_254916_(ResourceKey<? extends Registry<T>> key, Consumer<BootstapContext<T>> bootstrap) {
        return this;
    }
}
