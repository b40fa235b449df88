// Stand-in for Minecraft's TargetGoal: only the members this mod uses.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;

public abstract class TargetGoal extends Goal {
    protected final Mob f_26135_;

    public TargetGoal(Mob pMob, boolean pMustSee) {
        this.f_26135_ = pMob;
    }
}
