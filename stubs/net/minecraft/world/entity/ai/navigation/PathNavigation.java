// Stand-in for Minecraft's PathNavigation: only the members this mod uses.
package net.minecraft.world.entity.ai.navigation;

public abstract class PathNavigation {
    public boolean m_26519_(double pX, double pY, double pZ, double pSpeed) {
        return false;
    }

    public void m_7008_(boolean pCanFloat) {
    }
}
