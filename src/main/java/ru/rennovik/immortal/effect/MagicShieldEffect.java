/*
 * A shield effect that counts damage only when m_19385_ of the source is exactly "mob" or
 * "player", compared with case-sensitive equals. For such damage it puts the holder's armor on
 * ElderWizardArmor's ability cooldown, then plays a sound at the holder's m_20097_ position that
 * depends on the shield level.
 */
package ru.rennovik.immortal.effect;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;

import ru.rennovik.immortal.client.sounds.RegisterManagerSound;
import ru.rennovik.immortal.item.armor.AbstractRarityArmor;
import ru.rennovik.immortal.item.armor.ElderWizardArmor;

public class MagicShieldEffect extends ExtendedShieldEffect {
    @Override
    public boolean canceledCondition(DamageSource source) {
        return source.m_19385_().equals("mob") || source.m_19385_().equals("player");
    }

    @Override
    ModEffect getEffect() {
        return RegisterManagerEffects.MAGIC_SHIELD_EFFECT.get();
    }

    @Override
    public void addActionForCanceled(ServerPlayer entity, int levelShield) {
        AbstractRarityArmor.setArmorCooldown(entity, ElderWizardArmor.getCooldownAbility());
        // Level 0 maps to SHIELD_DEATH_1 and level 1 to SHIELD_DEATH_2. Any other level, such as 2
        // or -1, gives null, so the cooldown set just above still applies but no sound plays.
        SoundEvent soundShield = switch (levelShield) {
            case 0 -> RegisterManagerSound.SHIELD_DEATH_1.get();
            case 1 -> RegisterManagerSound.SHIELD_DEATH_2.get();
            default -> null;
        };
        if (soundShield != null) entity.m_9236_().m_5594_(null,
                entity.m_20097_(), soundShield, SoundSource.PLAYERS, 1.0F, 1.0F);
    }
}
