// Stand-in for Minecraft's DamageTypes: only the members this mod uses.
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceKey;

public interface DamageTypes {
    ResourceKey<DamageType> f_268566_ = null;
    ResourceKey<DamageType> f_268464_ = null;
}
