/*
 * A shield effect whose canceledCondition accepts every damage source. When damage is cancelled,
 * it asks the MechanicalMessengerArmor worn in the head slot to run unDamageShield.
 */
package ru.rennovik.immortal.effect;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EquipmentSlot;

import ru.rennovik.immortal.item.armor.MechanicalMessengerArmor;

public class ShieldEffect extends ExtendedShieldEffect {
    @Override
    ModEffect getEffect() {
        return RegisterManagerEffects.SHIELD_EFFECT.get();
    }

    @Override
    public boolean canceledCondition(DamageSource source) {
        return true;
    }

    @Override
    public void addActionForCanceled(ServerPlayer player, int level) {
        // If the head slot holds any other item, or is empty, the pattern match fails and nothing
        // runs. The level argument is not used.
        if (player.m_6844_(EquipmentSlot.HEAD).m_41720_() instanceof MechanicalMessengerArmor armorItem)
            armorItem.unDamageShield(player);
    }
}
