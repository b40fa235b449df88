// Stand-in for Minecraft's MobEffectInstance: only the members this mod uses.
package net.minecraft.world.effect;

import net.minecraft.world.entity.LivingEntity;

public class MobEffectInstance {
    private final MobEffect effect;
    private int duration;
    private final int amplifier;

    public MobEffectInstance(MobEffect pEffect, int pDuration) {
        this(pEffect, pDuration, 0);
    }

    public MobEffectInstance(MobEffect pEffect, int pDuration, int pAmplifier) {
        this(pEffect, pDuration, pAmplifier, false, true);
    }

    public MobEffectInstance(MobEffect pEffect, int pDuration, int pAmplifier, boolean pAmbient, boolean pVisible) {
        this(pEffect, pDuration, pAmplifier, pAmbient, pVisible, pVisible);
    }

    public MobEffectInstance(MobEffect pEffect, int pDuration, int pAmplifier, boolean pAmbient, boolean pVisible, boolean pShowIcon) {
        this.effect = pEffect;
        this.duration = pDuration;
        this.amplifier = pAmplifier;
    }

    public MobEffect m_19544_() {
        return effect;
    }

    public int m_19557_() {
        return duration;
    }

    public int m_19564_() {
        return amplifier;
    }

    /** One game tick on the entity: applies the effect when it asks to, counts down; false once run out. */
    public boolean tick(LivingEntity entity) {
        if (effect.m_6584_(duration, amplifier)) {
            effect.m_6742_(entity, amplifier);
        }
        return --duration > 0;
    }
}
