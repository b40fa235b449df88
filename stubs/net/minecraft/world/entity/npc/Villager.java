// Stand-in for Minecraft's Villager: only the members this mod uses.
package net.minecraft.world.entity.npc;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Villager extends AgeableMob {
    public Villager(EntityType<? extends Villager> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    /**
     * Returns null; Minecraft's breeding yields a baby villager.
     */
    @Override
    public Villager m_142606_(ServerLevel pLevel, AgeableMob pOtherParent) {
        return null;
    }
}
