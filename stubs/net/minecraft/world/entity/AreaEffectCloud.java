// Stand-in for Minecraft's AreaEffectCloud: only the members this mod uses.
package net.minecraft.world.entity;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.level.Level;

public class AreaEffectCloud extends Entity {
    public AreaEffectCloud(EntityType<? extends AreaEffectCloud> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public AreaEffectCloud(Level pLevel, double pX, double pY, double pZ) {
        super(null, pLevel);
        m_6034_(pX, pY, pZ);
    }

    /**
     * These setters store nothing, unlike Minecraft's cloud, which keeps and uses each value.
     */
    public void m_19712_(float pRadius) {
    }

    public void m_19734_(int pDuration) {
    }

    public void m_19740_(int pWaitTime) {
    }

    public void m_19738_(float pRadiusPerTick) {
    }

    public void m_19714_(int pColor) {
    }

    public void m_19716_(MobEffectInstance pEffectInstance) {
    }
}
