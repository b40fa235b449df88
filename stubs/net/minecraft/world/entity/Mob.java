// Stand-in for Minecraft's Mob: only the members this mod uses.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.BlockPathTypes;

public abstract class Mob extends LivingEntity {
    protected MoveControl f_21342_;
    public final GoalSelector f_21345_ = new GoalSelector();
    public final GoalSelector f_21346_ = new GoalSelector();
    private LivingEntity target;

    protected Mob(EntityType<? extends Mob> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public static AttributeSupplier.Builder m_21552_() {
        return new AttributeSupplier.Builder();
    }

    protected void m_8099_() {
    }

    public PathNavigation m_21573_() {
        return null;
    }

    public void m_21441_(BlockPathTypes pNodeType, float pMalus) {
    }

    public boolean m_21523_() {
        return false;
    }

    public LivingEntity m_5448_() {
        return target;
    }

    public void m_6710_(LivingEntity pTarget) {
        this.target = pTarget;
    }
}
