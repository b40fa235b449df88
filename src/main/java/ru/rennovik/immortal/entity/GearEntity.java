/*
 * Pickup entity tied to an owning player. On each m_8119_ call with f_46443_ false, it is removed
 * if the owner is null, not m_6084_, 20 or more away, or if f_19797_ is a multiple of 600.
 * Otherwise, once it is within PICKUP_DISTANCE, it raises the owner's m_6103_ value by the
 * configured amount up to the configured cap and removes itself. m_6469_ and m_6673_ return false,
 * and m_8099_ and m_20101_ do nothing.
 */
package ru.rennovik.immortal.entity;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import ru.rennovik.immortal.Config;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

public class GearEntity extends PathfinderMob implements GeoEntity {
    private final AnimatableInstanceCache geoCache = GeckoLibUtil.createInstanceCache(this);
    /**
     * An owner distance at or below 1.0 counts as pickup. A distance of DISTANCE_TO_DISCARD (20)
     * or more removes the gear.
     */
    private static final double PICKUP_DISTANCE = 1.00;
    public static final float DISTANCE_TO_DISCARD = 20.0f;
    private Player owner;
    public int getHeartsForGear() {
        return Config.EngineerArmorHeartForGear;
    }
    public int getMaxHeart() {
        return Config.EngineerArmorMaxHeart;
    }

    public GearEntity(EntityType<? extends PathfinderMob> entityType, Level level) {
        super(entityType, level);
    }
    /**
     * Only this constructor sets owner. A gear made through the registry factory has a null owner
     * and is removed on its first server-side pass.
     */
    public GearEntity(Level level, Player owner) {
        super(RegisterManagerMobs.GEAR_ENTITY.get(), level);
        this.owner = owner;
    }

    @Override
    public void m_8099_() {
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (!this.m_9236_().f_46443_) {
            // With no owner, the distance defaults to DISTANCE_TO_DISCARD, which would trigger
            // removal by itself, though the null check comes first.
            double distanceToOwner = owner != null ? owner.m_20182_().m_82554_(this.m_20182_()) : DISTANCE_TO_DISCARD;
            if (owner == null || !owner.m_6084_() || distanceToOwner >= DISTANCE_TO_DISCARD || this.f_19797_ % 600 == 0) {
                this.m_146870_();
            } else if (distanceToOwner <= PICKUP_DISTANCE) {
                // gear picked up: grants absorption up to the configured cap
                if (owner.m_6103_() < getMaxHeart()) {
                    // Worked case: m_6103_ of 6, 4 per gear and a cap of 8 give min(10, 8) = 8.
                    // When the owner is already at or above the cap, the gear stays where it is,
                    // uncollected.
                    owner.m_7911_(Math.min(owner.m_6103_() + getHeartsForGear(), getMaxHeart()));
                    this.m_146870_();
                }
            }
        }
    }

    @Override
    public boolean m_6673_(DamageSource source) {
        return false;
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllerRegistrar) {
        controllerRegistrar.add(new AnimationController<>(this, 0,
                state -> state.setAndContinue(RawAnimation.begin().thenLoop("idle"))));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return geoCache;
    }

    @Override
    public boolean m_6094_() {
        return false;
    }

    @Override
    public void m_20101_() {

    }

    @Override
    public boolean m_6469_(DamageSource pSource, float pAmount) {
        return false;
    }

    public Player getOwner() {
        return owner;
    }
}
