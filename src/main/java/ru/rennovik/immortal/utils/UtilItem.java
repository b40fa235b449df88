/*
 * Checks whether a player's inventory holds an item by scanning the stacks in the inventory's
 * f_35974_ list and returning on the first match. Matching compares each stack's item with equals
 * and ignores count.
 */
package ru.rennovik.immortal.utils;

import java.util.Collection;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class UtilItem {
    public static boolean hasItemInInventory(Player player, Item item) {
        for (ItemStack stack : player.m_150109_().f_35974_) {
            if (stack.m_41720_().equals(item)) return true;
        }
        return false;
    }

    public static boolean hasItemsInInventory(Player player, Collection<? extends Item> items) {
        for (ItemStack stack : player.m_150109_().f_35974_) {
            // True when any one of items is present, not only when all are.
            if (items.contains(stack.m_41720_())) return true;
        }
        return false;
    }
}
