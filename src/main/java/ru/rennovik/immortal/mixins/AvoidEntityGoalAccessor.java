/*
 * Mixin accessor that exposes AvoidEntityGoal's toAvoid and mob fields, so AvoidEntityGoalMixin
 * can read them from inside canUse.
 */
package ru.rennovik.immortal.mixins;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(AvoidEntityGoal.class)
public interface AvoidEntityGoalAccessor {
    @Accessor
    LivingEntity getToAvoid();
    @Accessor
    PathfinderMob getMob();
}
