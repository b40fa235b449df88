// Stand-in for Minecraft's FlyingPathNavigation: only the members this mod uses.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class FlyingPathNavigation extends PathNavigation {
    public FlyingPathNavigation(Mob pMob, Level pLevel) {
        super(pMob);
    }

    public void m_26440_(boolean pCanOpenDoors) {
    }

    public void m_26443_(boolean pCanPassDoors) {
    }
}
