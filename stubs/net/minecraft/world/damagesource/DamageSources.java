// Stand-in for Minecraft's DamageSources: only the members this mod uses.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
    public DamageSource m_269333_(LivingEntity pMob) {
        return new DamageSource(DamageTypes.f_268566_, "mob", pMob);
    }

    public DamageSource playerAttack(Player pPlayer) {
        return new DamageSource(DamageTypes.f_268464_, "player", pPlayer);
    }

    /**
     * Magic and generic are new per call; the game reuses one each.
     */
    public DamageSource m_269548_() {
        return new DamageSource(DamageTypes.MAGIC, "magic", null);
    }

    public DamageSource m_269318_() {
        return new DamageSource(DamageTypes.GENERIC, "generic", null);
    }
}
