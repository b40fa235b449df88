/*
 * A harmful effect whose m_6742_ acts only when f_46443_ is false. It multiplies the holder's
 * m_20184_ vector by a factor taken from the effect's m_19557_ value.
 */
package ru.rennovik.immortal.effect;

import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;

public class TimeSlowdownEffect extends ModEffect {
    protected TimeSlowdownEffect() {
        super(MobEffectCategory.HARMFUL, 0x555555);
    }

    @Override
    ModEffect getEffect() {
        return RegisterManagerEffects.TIME_SLOWDOWN_EFFECT.get();
    }

    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        if (!entity.m_9236_().f_46443_) {
            MobEffectInstance effect = entity.m_21124_(this);
            if (effect != null) {
                int duration = effect.m_19557_();
                // Above 60 the factor is (value - 60) / 60, so 120 gives 1.0 and 90 gives 0.5. At
                // 60 or below the factor is 0, which zeroes the vector.
                float scale = duration > 60 ? (float) (duration - 60) / 60 : 0;
                entity.m_20256_(entity.m_20184_().m_82490_(scale));
            }
        }
    }
}
