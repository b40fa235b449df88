// Stand-in for Minecraft's WaterAvoidingRandomFlyingGoal: only the members this mod uses.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;

public class WaterAvoidingRandomFlyingGoal extends Goal {
    public WaterAvoidingRandomFlyingGoal(PathfinderMob pMob, double pSpeedModifier) {
    }

    @Override
    public boolean m_8036_() {
        return false;
    }
}
