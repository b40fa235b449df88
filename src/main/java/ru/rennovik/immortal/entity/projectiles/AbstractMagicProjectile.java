/*
 * Base for projectiles launched by a player; subclasses give a hit effect and a particle colour.
 * The player constructor records the launch point, and each tick discards the projectile once it
 * is more than 16 blocks from there. On a living hit, the server broadcasts a particle packet,
 * then the effect and damage apply. Every entity hit ends with a discard.
 */
package ru.rennovik.immortal.entity.projectiles;

import io.redspace.ironsspellbooks.api.registry.AttributeRegistry;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrowableProjectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

import org.joml.Vector3f;

import ru.rennovik.immortal.network.HitSpawnParticleToC;
import ru.rennovik.immortal.network.ctx.PacketHandler;
import ru.rennovik.immortal.utils.ParticleBuilder;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public abstract class AbstractMagicProjectile extends ThrowableProjectile implements GeoEntity {

    /**
     * Set only by the player constructor and never written to the tag; while it is null the range
     * check is skipped, so the projectile has no distance limit.
     */
    private Vec3 startPos;

    protected AbstractMagicProjectile(EntityType<? extends ThrowableProjectile> type, Level world) {
        super(type, world);
    }

    protected AbstractMagicProjectile(EntityType<? extends ThrowableProjectile> type, Player shooter, Level world) {
        super(type, shooter, world);
        this.startPos = this.m_20182_();
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        // Projectiles vanish after travelling more than 16 blocks
        if (startPos != null) {
            double distanceTraveled = this.m_20182_().m_82554_(startPos);
            // The test is strictly greater, so a projectile exactly 16 blocks out survives that
            // tick.
            if (distanceTraveled > 16) {
                this.m_142687_(RemovalReason.DISCARDED);
            }
        }
    }

    @SuppressWarnings("resource")
    @Override
    protected void m_5790_(EntityHitResult pResult) {
        super.m_5790_(pResult);
        Entity target = pResult.m_82443_();
        if (target instanceof LivingEntity livingTarget) {
            // Only the server sends the packet, to players within 28 of the projectile's block
            // position; the particles appear at the target's mid-height.
            if (!target.m_9236_().f_46443_) {
                PacketHandler.sendPacketToNearbyPlayers((ServerLevel) this.m_9236_(), this.m_20183_(), 28,
                        new HitSpawnParticleToC(target.m_20182_().m_82520_(0, target.m_20206_() / 2, 0), getColorParticle()));
            }
            // The effect runs before the damage call and does not depend on its result.
            applyEffect(livingTarget);
            dealDamage(livingTarget);
        }
        this.m_142687_(RemovalReason.DISCARDED);
    }

    protected abstract void applyEffect(LivingEntity pHitEntity);

    protected void dealDamage(LivingEntity pHitEntity) {
        // Damage is 2 plus the shooter's spell power, so a power of 3.0 gives 5.0; an owner that
        // is not a Player deals nothing, and only the effect applies.
        if (this.m_19749_() instanceof Player player) {
            float spellPower = (float) player.m_21133_(AttributeRegistry.SPELL_POWER.get());
            float damage = 2.0f + spellPower;
            pHitEntity.m_6469_(this.m_269291_().m_269333_(player), damage);
        }
    }

    /**
     * Package-private, so subclasses must share this package.
     */
    abstract Vector3f getColorParticle();

    @SuppressWarnings("resource")
    @Override
    public boolean m_6000_(double pX, double pY, double pZ) {
        // All three particles spawn at the same point on each call, which thickens the trail.
        int particleAmount= 3;
        if (this.m_9236_() instanceof ClientLevel && this.getColorParticle() != null) {
            ParticleBuilder particleBuilder = new ParticleBuilder(1).setColor(this.getColorParticle());
            for (int i = 1; i <= particleAmount; i++) {
                particleBuilder.spawnParticle((ClientLevel) this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_());
            }
        }
        return super.m_6000_(pX, pY, pZ);
    }

    @Override
    protected float m_7139_() {
        return 0.0F;
    }

    @Override
    protected void m_8097_() {
    }

    @Override
    public void m_7378_(CompoundTag tag) {
    }

    @Override
    public void m_7380_(CompoundTag tag) {
    }

    private final AnimatableInstanceCache geoCache = GeckoLibUtil.createInstanceCache(this);

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar pRegistrar) {
        pRegistrar.add(new AnimationController<>(this, 20, state -> PlayState.STOP));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.geoCache;
    }
}
