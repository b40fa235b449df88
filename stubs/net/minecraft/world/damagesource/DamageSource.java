// Stand-in for Minecraft's DamageSource: only the members this mod uses.
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;

public class DamageSource {
    private final ResourceKey<DamageType> type;
    private final String msgId;
    private final Entity causingEntity;

    public DamageSource(ResourceKey<DamageType> type, String msgId, Entity pCausingEntity) {
        this.type = type;
        this.msgId = msgId;
        this.causingEntity = pCausingEntity;
    }

    public Entity m_7639_() {
        return causingEntity;
    }

    public String m_19385_() {
        return msgId;
    }

    public boolean m_276093_(ResourceKey<DamageType> pDamageTypeKey) {
        return type == pDamageTypeKey;
    }
}
