/*
 * Marks out an area that, on each m_8119_ call where f_46443_ is false, gives TIME_SLOWDOWN_EFFECT
 * to every living entity inside its m_20191_ box that already has TIME_MARK_EFFECT. It calls
 * m_146870_ once f_19797_ reaches LIFETIME. It also loops the GeckoLib animation "skill" through
 * the cache held in geoCache.
 */
package ru.rennovik.immortal.entity;

import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

import ru.rennovik.immortal.effect.RegisterManagerEffects;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

public class ClockworkArea extends Entity implements GeoEntity {
    /**
     * Threshold for f_19797_. At 60 or more, the area calls m_146870_ at the end of the same
     * m_8119_ pass, after the effect loop has already run once more.
     */
    private static final int LIFETIME = 60;

    public ClockworkArea(EntityType<?> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    /**
     * Constructor for spawning from code. It reads CLOCKWORK_AREA from the register, so it works
     * only after the entity types have been registered.
     */
    public ClockworkArea(Level pLevel) {
        super(RegisterManagerMobs.CLOCKWORK_AREA.get(), pLevel);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (!this.m_9236_().f_46443_) {

            List<LivingEntity> entities = this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_());

            for (LivingEntity entity : entities) {
                // Entities that already have the slowdown are skipped, so a running slowdown is
                // never refreshed. It is given again only after it has ended, and only while the
                // entity still has the mark and stands in the box.
                if (entity.m_21023_(RegisterManagerEffects.TIME_MARK_EFFECT.get())
                        && !entity.m_21023_(RegisterManagerEffects.TIME_SLOWDOWN_EFFECT.get())) {
                    // 6 секунд = 120 тиков
                    entity.m_7292_(new MobEffectInstance(
                            RegisterManagerEffects.TIME_SLOWDOWN_EFFECT.get(),
                            120,
                            0,
                            false,
                            false));
                }
            }

            if (this.f_19797_ >= LIFETIME) {
                this.m_146870_();
            }
        }
    }

    @Override
    protected void m_8097_() {
    }

    @Override
    protected void m_7378_(CompoundTag pCompound) {
    }

    @Override
    protected void m_7380_(CompoundTag pCompound) {
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllerRegistrar) {

        controllerRegistrar.add(new AnimationController<>(this, "controller", 0, state -> {
            return state.setAndContinue(RawAnimation.begin().thenLoop("skill"));
        }));
    }

    private final AnimatableInstanceCache geoCache = GeckoLibUtil.createInstanceCache(this);
    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return geoCache;
    }
}
