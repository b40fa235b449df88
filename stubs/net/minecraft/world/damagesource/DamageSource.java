// Stand-in for Minecraft's DamageSource: only the members this mod uses.
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;

public class DamageSource {
    private final Entity causingEntity;

    public DamageSource(Entity pCausingEntity) {
        this.causingEntity = pCausingEntity;
    }

    public Entity m_7639_() {
        return causingEntity;
    }

    public String m_19385_() {
        return "";
    }

    public boolean m_276093_(ResourceKey<DamageType> pDamageTypeKey) {
        return false;
    }
}
