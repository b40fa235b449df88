// Stand-in for Minecraft's PathNavigation: only the members this mod uses.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;

/** Moves the mob toward the point it was given, in a straight line, speed blocks a tick. */
public abstract class PathNavigation {
    protected final Mob mob;
    private Vec3 target;
    private double speed;

    protected PathNavigation(Mob mob) {
        this.mob = mob;
    }

    public boolean m_26519_(double pX, double pY, double pZ, double pSpeed) {
        this.target = new Vec3(pX, pY, pZ);
        this.speed = pSpeed;
        return true;
    }

    public void tick() {
        if (target == null) return;
        Vec3 pos = mob.m_20182_();
        double distance = pos.m_82554_(target);
        double step = Math.min(speed, distance) / Math.max(distance, 1.0E-6D);
        mob.m_6034_(pos.f_82479_ + (target.f_82479_ - pos.f_82479_) * step, pos.f_82480_ + (target.f_82480_ - pos.f_82480_) * step,
                pos.f_82481_ + (target.f_82481_ - pos.f_82481_) * step);
        if (distance <= speed) target = null;
    }

    public void m_7008_(boolean pCanFloat) {
    }
}
