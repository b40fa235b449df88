/*
 * Each player holding this effect marks a fixed area around the spot where its instance first ran.
 * When f_46443_ is false, every non-player living entity inside that area gets MobEffects.f_19615_
 * and f_19597_. Otherwise the call spawns dust and a particle ring over the area. Only players
 * trigger any of this.
 */
package ru.rennovik.immortal.effect;

import java.util.List;
import java.util.Map;

import com.google.common.collect.MapMaker;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

import org.joml.Vector3f;

import ru.rennovik.immortal.Config;

public class UnholyAreaEffect extends ModEffect {
    /**
     * Where each application began: set from the holder's position on its first tick and kept for
     * as long as that effect instance lasts. Weak identity keys, safe for the client and server
     * threads.
     */
    private final Map<MobEffectInstance, BlockPos> centres = new MapMaker().weakKeys().makeMap();
    /**
     * Shared by every holder and reassigned from Config.UnholyKnightArmorAreaRadius at the start
     * of each player call; before the first such call it is 0.
     */
    private int radius;

    public UnholyAreaEffect() {
        super(MobEffectCategory.HARMFUL, 0xffffff);
    }

    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        if (entity instanceof Player player) {
            radius = Config.UnholyKnightArmorAreaRadius;
            BlockPos pos = centres.computeIfAbsent(entity.m_21124_(this), instance -> player.m_20183_());

            if (!entity.m_9236_().f_46443_) {
                AABB area = new AABB(pos).m_82400_(radius);
                List<LivingEntity> entities = entity.m_9236_().m_45976_(LivingEntity.class, area);

                for (LivingEntity target : entities) {
                    // Skips the holder and every player, so only non-player living entities are
                    // affected.
                    if (target != entity && !(target instanceof Player)) {
                        // f_19615_ is added only when it is missing, so a target that already has
                        // it gets no new instance from here. f_19597_ is added on every call with
                        // 260 and amplifier 0.
                        if (!target.m_21023_(MobEffects.f_19615_))
                            target.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 260, 0));
                        target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 260, 0));
                    }
                }
            } else {
                // Spawns radius * 10 dust particles at the centre's height, spread over a square
                // of side 2 * radius. For example, radius 4 gives 40 particles with x and z
                // offsets in [-4, 4).
                for (int i = 0; i < radius * 10; ++i)
                    entity.m_9236_().m_7106_(new DustParticleOptions(new Vector3f(0), 0.6f),
                            pos.m_123341_() + Math.random() * (radius * 2) - radius,
                            pos.m_123342_(),
                            pos.m_123343_() + Math.random() * (radius * 2) - radius, 0, 0.1, 0);
                createParticleRing(player.m_9236_(), pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), radius);
            }
        }
    }

    private void createParticleRing(Level level, double x, double y, double z, int radius) {
        // Using 18 particles per unit of radius keeps neighbours about 2π/18 ≈ 0.35 apart along
        // the circle. For example, radius 4 gives 72 particles, 5 degrees apart. Radius 0 gives no
        // particles, because the loop never runs.
        int particleCount = 18*radius;
        double angleIncrement = 2 * Math.PI / particleCount;

        for (int i = 0; i < particleCount; i++) {
            double angle = i * angleIncrement;
            double px = x + radius * Math.cos(angle);
            double pz = z + radius * Math.sin(angle);

            level.m_7106_(ParticleTypes.f_123762_, px, y, pz, 0, 0.1, 0);
        }
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        // Skips the last tick. A new application is a new instance, so it recentres on the player.
        if (duration == 1) {
            return false;
        }
        else return true;
    }

    @Override
    ModEffect getEffect() {
        return RegisterManagerEffects.UNHOLY_EFFECT.get();
    }
}
