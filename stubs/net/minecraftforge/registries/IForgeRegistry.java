// Stand-in for Minecraft Forge's IForgeRegistry: only the members this mod uses.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<V> {
    ResourceLocation getRegistryName();

    V getValue(ResourceLocation key);

    ResourceLocation getKey(V value);
}
