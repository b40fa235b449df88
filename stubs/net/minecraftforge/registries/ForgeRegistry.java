// Stand-in for Minecraft Forge's registry of one kind of game object: ids and values both ways, in registration order.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

/**
 * Unlike Forge, which rejects a name or object registered twice, register here overwrites
 * silently, and getValue gives null where a Forge registry with a default value gives that
 * default.
 */
public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private static final Map<ResourceLocation, ForgeRegistry<?>> REGISTRIES = new LinkedHashMap<>();

    private final ResourceLocation name;
    private final Map<ResourceLocation, V> values = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> keys = new LinkedHashMap<>();

    private ForgeRegistry(ResourceLocation name) {
        this.name = name;
    }

    @SuppressWarnings("unchecked")
    public static <V> ForgeRegistry<V> of(ResourceLocation name) {
        return (ForgeRegistry<V>) REGISTRIES.computeIfAbsent(name, ForgeRegistry::new);
    }

    static <V> ForgeRegistry<V> of(String name) {
        return of(new ResourceLocation(name));
    }

    public static List<ForgeRegistry<?>> all() {
        return List.copyOf(REGISTRIES.values());
    }

    public void clear() {
        values.clear();
        keys.clear();
    }

    public void register(ResourceLocation key, V value) {
        values.put(key, value);
        keys.put(value, key);
    }

    public Map<ResourceLocation, V> getEntries() {
        return values;
    }

    @Override
    public ResourceLocation getRegistryName() {
        return name;
    }

    @Override
    public V getValue(ResourceLocation key) {
        return values.get(key);
    }

    @Override
    public ResourceLocation getKey(V value) {
        return keys.get(value);
    }
}
