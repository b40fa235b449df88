// Stand-in for Minecraft's MobEffect: only the members this mod uses.
package net.minecraft.world.effect;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.registries.ForgeRegistry;

public class MobEffect {
    private final MobEffectCategory category;
    private final int color;

    protected MobEffect(MobEffectCategory pCategory, int pColor) {
        this.category = pCategory;
        this.color = pColor;
    }

    /**
     * Ids are the places in the effect registry, in registration order.
     */
    public static MobEffect m_19453_(int pId) {
        List<MobEffect> effects = List.copyOf(ForgeRegistry.<MobEffect>of(new ResourceLocation("mob_effect")).getEntries().values());
        return pId >= 0 && pId < effects.size() ? effects.get(pId) : null;
    }

    public static int m_19459_(MobEffect pEffect) {
        return List.copyOf(ForgeRegistry.<MobEffect>of(new ResourceLocation("mob_effect")).getEntries().values()).indexOf(pEffect);
    }

    /**
     * Empty here; Minecraft's base class applies vanilla effects such as poison and regeneration.
     */
    public void m_6742_(LivingEntity pLivingEntity, int pAmplifier) {
    }

    /**
     * Always false here; Minecraft answers true on those effects' interval ticks.
     */
    public boolean m_6584_(int pDuration, int pAmplifier) {
        return false;
    }
}
