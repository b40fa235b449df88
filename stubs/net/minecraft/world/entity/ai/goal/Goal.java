// Stand-in for Minecraft's Goal: only the members this mod uses.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

public abstract class Goal {
    private EnumSet<Flag> flags;

    public abstract boolean m_8036_();

    public void m_8056_() {
    }

    public void m_8037_() {
    }

    public void m_7021_(EnumSet<Flag> pFlagSet) {
        this.flags = pFlagSet;
    }

    public enum Flag {
        MOVE
    }
}
