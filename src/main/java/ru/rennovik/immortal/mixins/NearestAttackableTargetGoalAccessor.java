/*
 * Mixin accessor that exposes NearestAttackableTargetGoal's target field, which
 * NearestAttackableTargetGoalMixin reads after canUse has picked a target.
 */
package ru.rennovik.immortal.mixins;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(NearestAttackableTargetGoal.class)
public interface NearestAttackableTargetGoalAccessor {

    @Accessor
    LivingEntity getTarget();
}
