// Stand-in for Minecraft's NearestAttackableTargetGoal: only the members this mod uses.
package net.minecraft.world.entity.ai.goal.target;

import java.util.Comparator;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

/**
 * Fixed 16-block range, mustSee ignored, and the mob's target never set, unlike Minecraft's goal.
 */
public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
    protected final Class<T> targetType;
    protected LivingEntity target;

    public NearestAttackableTargetGoal(Mob pMob, Class<T> pTargetType, boolean pMustSee) {
        super(pMob, pMustSee);
        this.targetType = pTargetType;
    }

    @Override
    public boolean m_8036_() {
        if (!f_26135_.m_6084_()) {
            return false;
        }
        target = f_26135_.m_9236_().m_45976_(targetType, f_26135_.m_20191_().m_82400_(16)).stream()
                .filter(entity -> entity != f_26135_ && entity.m_6084_())
                .min(Comparator.comparingDouble(entity -> entity.m_20182_().m_82554_(f_26135_.m_20182_())))
                .orElse(null);
        return target != null;
    }
}
