// Stand-in for Minecraft's OwnerHurtTargetGoal: only the members this mod uses.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.TamableAnimal;

public class OwnerHurtTargetGoal extends TargetGoal {
    public OwnerHurtTargetGoal(TamableAnimal pTameAnimal) {
        super(pTameAnimal, false);
    }

    @Override
    public boolean m_8036_() {
        return false;
    }
}
