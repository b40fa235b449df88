/*
 * A harmful effect coloured 0x555555, the same colour as TimeSlowdownEffect. It resolves itself
 * through TIME_MARK_EFFECT and returns true from m_6584_ for every duration and amplifier.
 */
package ru.rennovik.immortal.effect;

import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class TimeMarkEffect extends ModEffect {
    protected TimeMarkEffect() {
        super(MobEffectCategory.HARMFUL, 0x555555);
    }

    @Override
    ModEffect getEffect() {
        return RegisterManagerEffects.TIME_MARK_EFFECT.get();
    }

    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        if (entity instanceof Mob mob) {
        }
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }
}
