// Stand-in for Minecraft's TamableAnimal: only the members this mod uses.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.world.level.Level;

public abstract class TamableAnimal extends AgeableMob {
    private UUID ownerUuid;

    protected TamableAnimal(EntityType<? extends TamableAnimal> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public void m_7105_(boolean pTame) {
    }

    public void m_21816_(UUID pUuid) {
        this.ownerUuid = pUuid;
    }

    /** The owner is the level's player with the owner's UUID. */
    public LivingEntity m_269323_() {
        return ownerUuid == null ? null : m_9236_().getPlayerByUUID(ownerUuid);
    }
}
