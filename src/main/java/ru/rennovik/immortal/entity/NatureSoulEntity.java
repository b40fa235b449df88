/*
 * SphereEntity variant drawn with ColorUtil.GREEN_COLOR. Its hurt hook gives the target
 * MobEffects.f_19614_.
 */
package ru.rennovik.immortal.entity;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.joml.Vector3f;

import ru.rennovik.immortal.utils.ColorUtil;

public class NatureSoulEntity extends SphereEntity implements ElementalSoul {

    public NatureSoulEntity(EntityType<? extends SphereEntity> entityType, Level level) {
        super(entityType, level);
    }
    public NatureSoulEntity(Level level, Player player) {
        super(RegisterManagerMobs.NATURE_SOUL.get(), level, player);
    }

    @Override
    Vector3f getColorParticle() {
        return ColorUtil.GREEN_COLOR;
    }

    @Override
    void doActionHurtTarget(LivingEntity living) {
        // The effect lasts 200 at amplifier 0, with all three boolean flags false. A new instance
        // is added on every hit, and the amplifier stays 0 however many hits land.
        living.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 200,0, false, false, false));
    }
}
