/*
 * SphereEntity variant drawn with ColorUtil.WHITE_BLUE_COLOR. Its hurt hook calls m_146924_(true)
 * and then m_146917_(600) on the target.
 */
package ru.rennovik.immortal.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.joml.Vector3f;

import ru.rennovik.immortal.utils.ColorUtil;

public class IceSoulEntity extends SphereEntity implements ElementalSoul {

    LivingEntity target;
    public IceSoulEntity(EntityType<? extends SphereEntity> entityType, Level level) {
        super(entityType, level);
    }
    public IceSoulEntity(Level level, Player player) {
        super(RegisterManagerMobs.ICE_SOUL.get(), level, player);
    }

    @Override
    Vector3f getColorParticle() {
        return ColorUtil.WHITE_BLUE_COLOR;
    }

    @Override
    void doActionHurtTarget(LivingEntity living) {
        living.m_146924_(true);
        living.m_146917_(600);
    }
}
