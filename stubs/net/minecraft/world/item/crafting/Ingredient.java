// Stand-in for Minecraft's Ingredient: only the members this mod uses.
package net.minecraft.world.item.crafting;

import java.util.function.Predicate;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public final class Ingredient implements Predicate<ItemStack> {
    private final ItemLike[] items;

    private Ingredient(ItemLike[] items) {
        this.items = items;
    }

    public static Ingredient m_43929_(ItemLike... items) {
        return new Ingredient(items);
    }

    @Override
    public boolean test(ItemStack stack) {
        for (ItemLike item : items) {
            // A block given here never matches; the game compares the block's item.
            if (stack != null && stack.m_41720_() == item) {
                return true;
            }
        }
        return false;
    }
}
