/*
 * Ice variant of the magic projectile, with white-blue particles and a hit effect that raises the
 * target's m_146891_ value.
 */
package ru.rennovik.immortal.entity.projectiles;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.joml.Vector3f;

import ru.rennovik.immortal.entity.RegisterManagerMobs;
import ru.rennovik.immortal.utils.ColorUtil;

public class IceProjectile extends AbstractMagicProjectile {

    public IceProjectile(EntityType<? extends IceProjectile> type, Level world) {
        super(type, world);
    }

    public IceProjectile(Level world, Player shooter) {
        super(RegisterManagerMobs.ICE_PROJECTILE.get(), shooter, world);
    }

    @Override
    protected void applyEffect(LivingEntity pHitEntity) {
        pHitEntity.m_146924_(true);
        // Adds 250 to the current value instead of replacing it, so hits stack: 0 becomes 250, and
        // a second hit makes 500.
        pHitEntity.m_146917_(pHitEntity.m_146891_() + 250);
    }

    @Override
    Vector3f getColorParticle() {
        return ColorUtil.WHITE_BLUE_COLOR;
    }
}
