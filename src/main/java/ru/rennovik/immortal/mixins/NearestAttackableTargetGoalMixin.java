/*
 * Hooks NearestAttackableTargetGoal.canUse so that a raider's targeting can be vetoed after
 * vanilla has picked a target. The picked target is read back through
 * NearestAttackableTargetGoalAccessor.
 */
package ru.rennovik.immortal.mixins;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.goal.target.TargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.raid.Raider;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import ru.rennovik.immortal.item.RegisterManagerItems;
import ru.rennovik.immortal.item.armor.AbstractRarityArmor;

@Mixin(NearestAttackableTargetGoal.class)
public abstract class NearestAttackableTargetGoalMixin extends TargetGoal {


    /**
     * Exists only to satisfy the TargetGoal superclass constructor so the class compiles; the
     * mixin is merged into the target class rather than constructed.
     */
    public NearestAttackableTargetGoalMixin(Mob pMob, boolean pMustSee) {
        super(pMob, pMustSee);
    }

    // Raiders do not target a player who is immune to their anger
    @Inject(method = "canUse", at = @At(value = "RETURN", ordinal = 1), cancellable = true)
    private void injectToLastReturnOfCanUse(CallbackInfoReturnable<Boolean> callback) {

        // ordinal = 1 hooks the second return in canUse. f_26135_ is inherited from TargetGoal,
        // and non-raiders keep the vanilla result.
        if (f_26135_ instanceof Raider) {
            // At this return the target field holds whatever canUse found; a null or non-player
            // target leaves the result unchanged.
            LivingEntity targetEntity = ((NearestAttackableTargetGoalAccessor)this).getTarget();
            if (targetEntity != null &&  targetEntity instanceof Player playerTarget) {
                if (checkAngryImmune(playerTarget)) {
                    callback.setReturnValue(false);
                }
            }
        }
    }

    /**
     * True only when the player passes both the MobEffects.f_19594_ check and the full
     * DARK_ORDEN_INQUISITOR_SET test; the && skips the armor test when the first check fails.
     */
    private boolean checkAngryImmune(Player targetEntity) {
        return targetEntity.m_21023_(MobEffects.f_19594_) && AbstractRarityArmor.isWornFullSetWithSkillEquals(targetEntity, RegisterManagerItems.DARK_ORDEN_INQUISITOR_SET);

    }

}
