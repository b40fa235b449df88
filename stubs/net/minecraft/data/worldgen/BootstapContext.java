// Stand-in for Minecraft's BootstapContext: only the members this mod uses.
package net.minecraft.data.worldgen;

import net.minecraft.resources.ResourceKey;

public interface BootstapContext<T> {
    void m_255272_(ResourceKey<T> key, T value);
}
