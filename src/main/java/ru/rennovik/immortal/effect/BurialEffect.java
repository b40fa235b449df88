/*
 * A harmful effect, coloured 0x4b4b4b, whose m_6742_ only acts when f_46443_ of the entity's level
 * is false: it then passes 0,0,0 to m_20334_ and deals 1 damage from the source that m_269318_
 * returns. m_6584_ is true for every duration.
 */
package ru.rennovik.immortal.effect;

import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class BurialEffect extends ModEffect {
    protected BurialEffect() {
        super(MobEffectCategory.HARMFUL, 0x4b4b4b);
    }

    @Override
    ModEffect getEffect() {
        return null;
    }

    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        if (!entity.m_9236_().f_46443_) {
            entity.m_20334_(0,0,0);
            entity.m_6469_(entity.m_269291_().m_269318_(), 1);
        }
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }
}
