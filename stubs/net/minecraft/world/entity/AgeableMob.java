// Stand-in for Minecraft's AgeableMob: only the members this mod uses.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public abstract class AgeableMob extends PathfinderMob {
    protected AgeableMob(EntityType<? extends AgeableMob> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public abstract AgeableMob m_142606_(ServerLevel pLevel, AgeableMob pOtherParent);
}
