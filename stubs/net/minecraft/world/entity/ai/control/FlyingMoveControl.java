// Stand-in for Minecraft's FlyingMoveControl: only the members this mod uses.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;

public class FlyingMoveControl extends MoveControl {
    public FlyingMoveControl(Mob pMob, int pMaxTurn, boolean pHoversInPlace) {
    }
}
