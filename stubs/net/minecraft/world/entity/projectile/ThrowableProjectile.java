// Stand-in for Minecraft's ThrowableProjectile: only the members this mod uses.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public abstract class ThrowableProjectile extends Entity {
    private Entity owner;

    protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    /** Starts at the shooter's eyes (0.85 of its height), a little lower. */
    protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> pEntityType, LivingEntity pShooter, Level pLevel) {
        super(pEntityType, pLevel);
        this.owner = pShooter;
        m_6034_(pShooter.m_20185_(), pShooter.m_20186_() + pShooter.m_20206_() * 0.85 - 0.1, pShooter.m_20189_());
    }

    public Entity m_19749_() {
        return owner;
    }

    /** Sets the motion to the look direction of the rotation (degrees) times the velocity. */
    public void m_37251_(Entity pShooter, float pX, float pY, float pZ, float pVelocity, float pInaccuracy) {
        double pitch = Math.toRadians(pX), yaw = Math.toRadians(pY);
        m_20334_(-Math.sin(yaw) * Math.cos(pitch) * pVelocity, -Math.sin(pitch + Math.toRadians(pZ)) * pVelocity,
                Math.cos(yaw) * Math.cos(pitch) * pVelocity);
    }

    /** One tick: moves by its motion, falls by its gravity, and hits the first living entity but its owner that its box meets. */
    @Override
    public void m_8119_() {
        super.m_8119_();
        Vec3 motion = m_20184_();
        m_146884_(m_20182_().m_82520_(motion.f_82479_, motion.f_82480_, motion.f_82481_));
        m_20334_(motion.f_82479_, motion.f_82480_ - m_7139_(), motion.f_82481_);
        m_9236_().m_6443_(LivingEntity.class, m_20191_(), entity -> entity != owner && entity.m_6084_()).stream().findFirst()
                .ifPresent(entity -> m_5790_(new EntityHitResult(entity)));
    }

    protected void m_5790_(EntityHitResult pResult) {
    }

    protected float m_7139_() {
        return 0.0F;
    }
}
