// Stand-in for Minecraft's ThrowableProjectile: only the members this mod uses.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;

public abstract class ThrowableProjectile extends Entity {
    private Entity owner;

    protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> pEntityType, LivingEntity pShooter, Level pLevel) {
        super(pEntityType, pLevel);
        this.owner = pShooter;
    }

    public Entity m_19749_() {
        return owner;
    }

    public void m_37251_(Entity pShooter, float pX, float pY, float pZ, float pVelocity, float pInaccuracy) {
    }

    protected void m_5790_(EntityHitResult pResult) {
    }

    protected float m_7139_() {
        return 0.0F;
    }
}
