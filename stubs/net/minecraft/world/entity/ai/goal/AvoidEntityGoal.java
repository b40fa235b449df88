// Stand-in for Minecraft's AvoidEntityGoal: only the members this mod uses.
package net.minecraft.world.entity.ai.goal;

import java.util.Comparator;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;

/**
 * Only finds the nearest such entity; unlike Minecraft's goal, no sight check, speeds ignored, mob
 * never flees.
 */
public class AvoidEntityGoal<T extends LivingEntity> extends Goal {
    protected final PathfinderMob mob;
    protected final Class<T> avoidClass;
    protected final float maxDist;
    protected T toAvoid;

    public AvoidEntityGoal(PathfinderMob pMob, Class<T> pAvoidClass, float pMaxDistance, double pWalkSpeedModifier, double pSprintSpeedModifier) {
        this.mob = pMob;
        this.avoidClass = pAvoidClass;
        this.maxDist = pMaxDistance;
    }

    @Override
    public boolean m_8036_() {
        toAvoid = mob.m_9236_().m_45976_(avoidClass, mob.m_20191_().m_82400_(maxDist)).stream()
                .filter(entity -> entity != mob)
                .min(Comparator.comparingDouble(entity -> entity.m_20182_().m_82554_(mob.m_20182_())))
                .orElse(null);
        return toAvoid != null;
    }
}
