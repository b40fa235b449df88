// Stand-in for Enigmatic Legacy's SuperpositionHandler: only the members this mod uses.
package com.aizistral.enigmaticlegacy.handlers;

import net.minecraft.world.entity.player.Player;

public class SuperpositionHandler {
    public static boolean isTheCursedOne(Player player) {
        return false;
    }
}
