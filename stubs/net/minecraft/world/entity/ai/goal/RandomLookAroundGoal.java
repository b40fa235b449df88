// Stand-in for Minecraft's RandomLookAroundGoal: only the members this mod uses.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public class RandomLookAroundGoal extends Goal {
    public RandomLookAroundGoal(Mob pMob) {
    }

    @Override
    public boolean m_8036_() {
        return false;
    }
}
