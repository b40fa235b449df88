// Stand-in for Minecraft's OwnerHurtByTargetGoal: only the members this mod uses.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.TamableAnimal;

public class OwnerHurtByTargetGoal extends TargetGoal {
    public OwnerHurtByTargetGoal(TamableAnimal pTameAnimal) {
        super(pTameAnimal, false);
    }

    @Override
    public boolean m_8036_() {
        return false;
    }
}
