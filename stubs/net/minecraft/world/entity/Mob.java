// Stand-in for Minecraft's Mob: only the members this mod uses.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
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
    private final PathNavigation navigation;

    protected Mob(EntityType<? extends Mob> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
        this.navigation = m_6037_(pLevel);
        m_8099_();
    }

    protected PathNavigation m_6037_(Level pLevel) {
        return new PathNavigation(this) {};
    }

    /** One game tick; on the server the goals run and the navigation moves the mob. */
    @Override
    public void m_8119_() {
        super.m_8119_();
        if (!m_9236_().f_46443_) {
            f_21345_.tick();
            f_21346_.tick();
            navigation.tick();
        }
    }

    /** The melee attack: hurts the target with a mob-attack source and the attack damage. */
    @Override
    public boolean m_7327_(Entity pTarget) {
        return pTarget.m_6469_(m_269291_().m_269333_(this), (float) m_21133_(Attributes.f_22281_));
    }

    public static AttributeSupplier.Builder m_21552_() {
        return new AttributeSupplier.Builder();
    }

    protected void m_8099_() {
    }

    public PathNavigation m_21573_() {
        return navigation;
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
