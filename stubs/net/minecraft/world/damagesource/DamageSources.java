// Stand-in for Minecraft's DamageSources: only the members this mod uses.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.LivingEntity;

public class DamageSources {
    public DamageSource m_269333_(LivingEntity pMob) {
        return new DamageSource(pMob);
    }

    public DamageSource m_269548_() {
        return new DamageSource(null);
    }

    public DamageSource m_269318_() {
        return new DamageSource(null);
    }
}
