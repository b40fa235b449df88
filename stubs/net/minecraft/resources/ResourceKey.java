// Stand-in for Minecraft's ResourceKey: only the members this mod uses.
package net.minecraft.resources;

import net.minecraft.core.Registry;

public class ResourceKey<T> {
    private final ResourceKey<? extends Registry<T>> registry;
    private final ResourceLocation location;

    private ResourceKey(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
        this.registry = registry;
        this.location = location;
    }

    public static <T> ResourceKey<T> m_135785_(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
        // A new key each call with no equals, so equal keys differ; Minecraft interns them.
        return new ResourceKey<>(registry, location);
    }

    public static <T> ResourceKey<Registry<T>> m_135788_(ResourceLocation location) {
        return new ResourceKey<>(null, location);
    }

    public ResourceLocation m_211136_() {
        return registry.m_135782_();
    }

    public ResourceLocation m_135782_() {
        return location;
    }
}
