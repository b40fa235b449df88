/*
 * Fire variant of the magic projectile: red particles, and m_20254_ called with 5 on a living
 * target before the base damage.
 */
package ru.rennovik.immortal.entity.projectiles;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.joml.Vector3f;

import ru.rennovik.immortal.entity.RegisterManagerMobs;
import ru.rennovik.immortal.utils.ColorUtil;

public class FireProjectile extends AbstractMagicProjectile {

    public FireProjectile(EntityType<? extends FireProjectile> type, Level world) {
        super(type, world);
    }

    /**
     * Uses the registered FIRE_PROJECTILE type through the shooter constructor, so the start point
     * and the range limit are set.
     */
    public FireProjectile(Level world, Player shooter) {
        super(RegisterManagerMobs.FIRE_PROJECTILE.get(), shooter, world);
    }

    @Override
    protected void applyEffect(LivingEntity pHitEntity) {
        pHitEntity.m_20254_(5);
    }

    @Override
    Vector3f getColorParticle() {
        return ColorUtil.RED_COLOR;
    }
}
