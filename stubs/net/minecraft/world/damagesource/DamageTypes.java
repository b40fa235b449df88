// Stand-in for Minecraft's DamageTypes: only the members this mod uses.
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/**
 * These keys are built with a null registry key, unlike Minecraft, whose keys sit under the damage
 * type registry.
 */
public interface DamageTypes {
    ResourceKey<DamageType> f_268566_ = ResourceKey.m_135785_(null, new ResourceLocation("mob_attack"));
    ResourceKey<DamageType> f_268464_ = ResourceKey.m_135785_(null, new ResourceLocation("player_attack"));
    ResourceKey<DamageType> MAGIC = ResourceKey.m_135785_(null, new ResourceLocation("magic"));
    ResourceKey<DamageType> GENERIC = ResourceKey.m_135785_(null, new ResourceLocation("generic"));
    ResourceKey<DamageType> EXPLOSION = ResourceKey.m_135785_(null, new ResourceLocation("explosion"));
}
