/*
 * Base of MagicShieldEffect and ShieldEffect, the two members of SHIELDS. Subclasses decide
 * through canceledCondition which damage sources count, and may override addActionForCanceled,
 * which does nothing here.
 */
package ru.rennovik.immortal.effect;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectCategory;

public abstract class ExtendedShieldEffect extends ModEffect {
    protected ExtendedShieldEffect() {
        super(MobEffectCategory.HARMFUL, 0xffffff);
    }

    public abstract boolean canceledCondition(DamageSource source);

    public void addActionForCanceled(ServerPlayer entity, int levelShield) {}
}
