// Stand-in for Iron's Spells 'n Spellbooks's MagicData: only the members this mod uses.
package io.redspace.ironsspellbooks.api.magic;

import net.minecraft.world.entity.LivingEntity;

public class MagicData {
    private float mana;

    public static MagicData getPlayerMagicData(LivingEntity livingEntity) {
        return new MagicData();
    }

    public float getMana() {
        return mana;
    }

    public void setMana(float mana) {
        this.mana = mana;
    }
}
