/*
 * A short-lived mob whose m_6469_ refuses every hit; it loops an idle animation and discards
 * itself on the server. The lifetime test and the animation speed both use 60 ticks, so one
 * 0.75-second loop fills exactly the lifetime, and the two numbers must change together.
 */
package ru.rennovik.immortal.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

public class TransformedAuraEntity extends PathfinderMob implements GeoEntity {
    private final AnimatableInstanceCache geoCache = GeckoLibUtil.createInstanceCache(this);

    public TransformedAuraEntity(EntityType<? extends PathfinderMob> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (!this.m_9236_().f_46443_) {
            // The aura lives for 60 ticks
            if (f_19797_ % 60 == 0) {
                this.m_142687_(RemovalReason.DISCARDED);
            }
        }
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar pRegistrar) {
        AnimationController<TransformedAuraEntity> controller = new AnimationController<>(this, "controller", 0, state ->
                state.setAndContinue(RawAnimation.begin().thenLoop("idle")));

        // Stretch the 0.75 s idle animation over the entity's 60-tick lifetime
        double animationDurationInSeconds = 0.75;
        int desiredTicks = 60;
        // At 20 ticks per second, 60 ticks is 3.0 s, and 0.75 / 3.0 gives a speed of 0.25, a
        // quarter of normal.
        double speed = calculateAnimationSpeed(animationDurationInSeconds, desiredTicks);
        controller.setAnimationSpeed(speed);
        pRegistrar.add(controller);
    }

    public boolean m_20039_(BlockPos pPos, BlockState pState) {
        return false;
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Returns false for any source and amount without calling the parent.
        return false;
    }

    /**
     * An empty override, so none of the parent's version runs.
     */
    public void m_20101_() {
    }

    public boolean m_6094_() {
        return false;
    }

    public boolean m_20068_() {
        return true;
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.geoCache;
    }

    private double calculateAnimationSpeed(double animationDurationInSeconds, int desiredTicks) {
        // Divides by 20.0 on the basis of 20 ticks per second; a desiredTicks of 0 gives an
        // infinite speed through double division.
        double desiredDurationInSeconds = desiredTicks / 20.0;
        return animationDurationInSeconds / desiredDurationInSeconds;
    }
}
