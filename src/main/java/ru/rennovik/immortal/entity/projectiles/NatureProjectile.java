/*
 * Nature variant of the magic projectile, with green particles; a living target gets a
 * MobEffects.f_19614_ effect before the base damage.
 */
package ru.rennovik.immortal.entity.projectiles;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.joml.Vector3f;

import ru.rennovik.immortal.entity.RegisterManagerMobs;
import ru.rennovik.immortal.utils.ColorUtil;

public class NatureProjectile extends AbstractMagicProjectile {

    public NatureProjectile(EntityType<? extends NatureProjectile> type, Level world) {
        super(type, world);
    }

    public NatureProjectile(Level world, Player shooter) {
        super(RegisterManagerMobs.NATURE_PROJECTILE.get(), shooter, world);
    }

    @Override
    protected void applyEffect(LivingEntity pHitEntity) {
        // The 100 is the effect's duration in ticks, five seconds at 20 ticks per second, and each
        // hit builds a new instance.
        pHitEntity.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 100));
    }

    @Override
    Vector3f getColorParticle() {
        return ColorUtil.GREEN_COLOR;
    }
}
