/*
 * SphereEntity variant drawn with ColorUtil.RED_COLOR. Its hurt hook calls m_20254_(10) on the
 * target.
 */
package ru.rennovik.immortal.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.joml.Vector3f;

import ru.rennovik.immortal.utils.ColorUtil;

public class FireSoulEntity extends SphereEntity implements ElementalSoul {
    /**
     * RegisterManagerMobs passes this type-and-level constructor as the entity factory. The
     * Level-and-Player form passes the player on to SphereEntity.
     */
    public FireSoulEntity(EntityType<? extends SphereEntity> entityType, Level level) {
        super(entityType, level);
    }
    public FireSoulEntity(Level level, Player player) {
        super(RegisterManagerMobs.FIRE_SOUL.get(), level, player);
    }

    @Override
    Vector3f getColorParticle() {
        return ColorUtil.RED_COLOR;
    }

    @Override
    void doActionHurtTarget(LivingEntity living) {
        living.m_20254_(10);
    }
}
