/*
 * AreaEffectCloud preset. When built from a position, it gets a size of 2.0F and two effects, each
 * lasting 260 at amplifier 0. It logs f_46443_ on every m_8119_ call.
 */
package ru.rennovik.immortal.entity;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

import ru.rennovik.immortal.ImmortalSkills;

public class CursedAreaEffectCloud extends AreaEffectCloud {

    public CursedAreaEffectCloud(Level level, double x, double y, double z) {
        super(level, x, y, z);
        m_19712_(2.0F); // 2 блока
        m_19734_(260);
        m_19740_(0);
        m_19738_(0.0F);
        m_19714_(0);
        m_19716_(new MobEffectInstance(MobEffects.f_19615_, 260, 0));
        m_19716_(new MobEffectInstance(MobEffects.f_19597_, 260, 0));
    }
    /**
     * Type-and-level constructor that sets none of the preset values or effects, so the
     * AreaEffectCloud defaults stay in place.
     */
    public CursedAreaEffectCloud(EntityType<? extends AreaEffectCloud> entityType, Level level) {
        super(entityType, level);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        ImmortalSkills.LOGGER.info(m_9236_().f_46443_ + "");
    }
}
