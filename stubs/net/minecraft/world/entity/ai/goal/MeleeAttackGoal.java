// Stand-in for Minecraft's MeleeAttackGoal: only the members this mod uses.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;

public class MeleeAttackGoal extends Goal {
    public MeleeAttackGoal(PathfinderMob pMob, double pSpeedModifier, boolean pFollowingTargetEvenIfNotSeen) {
    }

    @Override
    public boolean m_8036_() {
        return false;
    }
}
