/*
 * A white harmful effect that, once its own instance on an entity reports 1 from m_19557_, adds
 * MobEffects.f_19600_ for 20 * 9 = 180 at amplifier 0.
 */
package ru.rennovik.immortal.effect;

import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;

public class InquisitorMarkEffect extends ModEffect {
    public InquisitorMarkEffect() {
        super(MobEffectCategory.HARMFUL, 0xffffff);
    }

    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        MobEffectInstance effect = entity.m_21124_(this);
        // m_21124_ is checked for null first, because the entity may not hold this effect. Any
        // m_19557_ value other than 1, such as 2 or 0, adds nothing.
        if (effect != null && effect.m_19557_() == 1) {
            entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 20 * 9, 0));
        }
    }

    @Override
    ModEffect getEffect() {
        return RegisterManagerEffects.INQUISITOR_MARK_EFFECT.get();
    }
}
