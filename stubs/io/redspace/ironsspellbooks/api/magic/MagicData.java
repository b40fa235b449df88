// Stand-in for Iron's Spells 'n Spellbooks's MagicData: only the members this mod uses.
package io.redspace.ironsspellbooks.api.magic;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.world.entity.LivingEntity;

public class MagicData {
    private float mana;

    private static final Map<LivingEntity, MagicData> PLAYERS = new WeakHashMap<>();

    /** One magic data per player, kept while the player lives. */
    public static MagicData getPlayerMagicData(LivingEntity livingEntity) {
        return PLAYERS.computeIfAbsent(livingEntity, entity -> new MagicData());
    }

    public float getMana() {
        return mana;
    }

    public void setMana(float mana) {
        this.mana = mana;
    }
}
