/*
 * A movement goal that sends the sphere round its owner on a circle of fixed radius, at a fixed
 * height above the owner. It starts only while the owner exists and passes m_6084_, and while
 * m_21523_ is false.
 */
package ru.rennovik.immortal.entity.goals;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.phys.Vec3;

import ru.rennovik.immortal.entity.SphereEntity;

public class CircleAroundOwnerGoal extends Goal {

    private final SphereEntity sphereEntity;
    private final double speedModifier;
    private final float radius;
    /**
     * The only mutable state, in radians; m_8056_ resets it to 0 on each start.
     */
    private double angle;
    private final float height;

    public CircleAroundOwnerGoal(SphereEntity sphereEntity, double speedModifier, float radius, float height) {
        this.sphereEntity = sphereEntity;
        this.speedModifier = speedModifier;
        this.radius = radius;
        this.height = height;

        this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
    }

    @Override
    public boolean m_8036_() {
        LivingEntity owner = this.sphereEntity.m_269323_();
        return owner != null && owner.m_6084_() && !this.sphereEntity.m_21523_();
    }

    @Override
    public void m_8056_() {
        this.angle = 0.0D;
    }

    @Override
    public void m_8037_() {
        LivingEntity owner = this.sphereEntity.m_269323_();
        if (owner == null) {
            return;
        }

        Vec3 ownerPos = owner.m_20182_();
        // For example, angle 0 with radius 3 and height 2 aims at the owner's x+3 and y+2, at the
        // same z.
        double x = ownerPos.f_82479_ + this.radius * Math.cos(this.angle);
        double z = ownerPos.f_82481_ + this.radius * Math.sin(this.angle);
        double y = ownerPos.f_82480_ + this.height;

        this.sphereEntity.m_21573_().m_26519_(x, y, z, this.speedModifier);

        // At 0.05 rad per tick a lap takes 126 ticks (6.3 rad), after which the angle drops back
        // to 0 rather than keeping the 0.017 rad overshoot.
        angle += 0.05D;
        if (angle >= 2 * Math.PI) {
            angle = 0.0D;
        }
    }
}
