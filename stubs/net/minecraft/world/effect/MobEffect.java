// Stand-in for Minecraft's MobEffect: only the members this mod uses.
package net.minecraft.world.effect;

import net.minecraft.world.entity.LivingEntity;

public class MobEffect {
    private final MobEffectCategory category;
    private final int color;

    protected MobEffect(MobEffectCategory pCategory, int pColor) {
        this.category = pCategory;
        this.color = pColor;
    }

    public static MobEffect m_19453_(int pId) {
        return null;
    }

    public static int m_19459_(MobEffect pEffect) {
        return 0;
    }

    public void m_6742_(LivingEntity pLivingEntity, int pAmplifier) {
    }

    public boolean m_6584_(int pDuration, int pAmplifier) {
        return false;
    }
}
