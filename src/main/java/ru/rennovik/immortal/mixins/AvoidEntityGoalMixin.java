package ru.rennovik.immortal.mixins;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.monster.Evoker;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import ru.rennovik.immortal.item.RegisterManagerItems;
import ru.rennovik.immortal.item.armor.AbstractRarityArmor;

@Mixin(AvoidEntityGoal.class)
public abstract class AvoidEntityGoalMixin<T extends LivingEntity> {

    // Evokers do not flee from a player who is immune to their anger
    @Inject(method = "canUse", at = @At(value = "RETURN"), cancellable = true)
    private void onCanUse(CallbackInfoReturnable<Boolean> cir) {
        // At RETURN this field holds the entity this call found, possibly null. A null fails
        // instanceof and the vanilla result stands.
        LivingEntity target = ((AvoidEntityGoalAccessor)this).getToAvoid();
        if (((AvoidEntityGoalAccessor)this).getMob() instanceof Evoker && target instanceof Player playerTarget) {
            if (checkAngryImmune(playerTarget)) {
                // Setting false cancels canUse, so the evoker never starts fleeing from this
                // player.
                cir.setReturnValue(false);
            }
        }
    }

    /**
     * Both checks must pass. Keep this rule the same as in NearestAttackableTargetGoalMixin, or
     * evokers and raiders will disagree.
     */
    private boolean checkAngryImmune(Player targetEntity) {
        return targetEntity.m_21023_(MobEffects.f_19594_) && AbstractRarityArmor.isWornFullSetWithSkillEquals(targetEntity, RegisterManagerItems.DARK_ORDEN_INQUISITOR_SET);

    }

}
