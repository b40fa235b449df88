// Stand-in for Enigmatic Legacy's SuperpositionHandler: only the members this mod uses.
package com.aizistral.enigmaticlegacy.handlers;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class SuperpositionHandler {
    /** Enigmatic Legacy's Ring of the Seven Curses. */
    public static final Item CURSED_RING = new Item(new Item.Properties());

    /** True while the player carries the cursed ring. */
    public static boolean isTheCursedOne(Player player) {
        return player.m_150109_().f_35974_.stream().anyMatch(stack -> stack.m_150930_(CURSED_RING));
    }
}
