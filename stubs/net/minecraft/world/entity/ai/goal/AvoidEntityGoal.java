// Stand-in for Minecraft's AvoidEntityGoal: only the members this mod uses.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;

public class AvoidEntityGoal<T extends LivingEntity> extends Goal {
    protected PathfinderMob mob;
    protected T toAvoid;

    @Override
    public boolean m_8036_() {
        return false;
    }
}
