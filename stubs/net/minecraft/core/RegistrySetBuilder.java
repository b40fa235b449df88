// Stand-in for Minecraft's RegistrySetBuilder: only the members this mod uses.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;

public class RegistrySetBuilder {
    private final List<Consumer<BootstapContext<Object>>> bootstraps = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public <T> RegistrySetBuilder m_254916_(ResourceKey<? extends Registry<T>> key, Consumer<BootstapContext<T>> bootstrap) {
        bootstraps.add((Consumer<BootstapContext<Object>>) (Consumer<?>) bootstrap);
        return this;
    }

    /**
     * Runs the bootstraps: the entries they register, by key, in order.
     */
    public Map<ResourceKey<?>, Object> entries() {
        Map<ResourceKey<?>, Object> entries = new LinkedHashMap<>();
        bootstraps.forEach(bootstrap -> bootstrap.accept(entries::put));
        return entries;
    }
}
