/*
 * Stores an item's rarity as the enum constant's name under the "ItemRarity" key of the stack's
 * tag. Reads fall back to COMMON and write it back, and the tier helpers compare or advance
 * through ItemRarity.SEQUENCE_RARITY using getTier.
 */
package ru.rennovik.immortal.utils;

import net.minecraft.world.item.ItemStack;

import ru.rennovik.immortal.item.rarity.ItemRarity;

public class ItemRarityHelper {

    private static final String RARITY_TAG = "ItemRarity";

    public static void setRarity(ItemStack stack, ItemRarity rarity) {
        stack.m_41784_().m_128359_(RARITY_TAG, rarity.name());
    }

    public static ItemRarity getRarity(ItemStack stack) {
        // Reading has a side effect: a stack with no tag or without the key gets COMMON written
        // into it.
        if (stack.m_41783_() == null || !stack.m_41783_().m_128441_(RARITY_TAG)) {
            setRarity(stack, ItemRarity.COMMON);
            return ItemRarity.COMMON;
        } else
            return ItemRarity.valueOf(stack.m_41783_().m_128461_(RARITY_TAG));
    }

    public static ItemRarity getNextRarity(ItemStack stack) {
        int nextTier = getRarity(stack).getTier() + 1;
        // The tier is used as an index into SEQUENCE_RARITY; stepping past the last entry wraps
        // back to COMMON.
        return nextTier < ItemRarity.SEQUENCE_RARITY.length ? ItemRarity.SEQUENCE_RARITY[nextTier] : ItemRarity.COMMON;
    }

    public static void toNextRarity(ItemStack stack) {
        setRarity(stack, getNextRarity(stack));
    }


    public static boolean hasMinRarity(ItemStack stack, ItemRarity minRarity) {
        return getRarity(stack).getTier() >= minRarity.getTier();
    }

}
