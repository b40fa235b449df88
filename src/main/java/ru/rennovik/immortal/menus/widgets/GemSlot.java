/*
 * A handler-backed altar slot that accepts a stack only when it is the mod's gem item.
 */
package ru.rennovik.immortal.menus.widgets;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;

import org.jetbrains.annotations.NotNull;

import ru.rennovik.immortal.item.RegisterManagerItems;

/**
 * An altar slot that takes only the mod's gem.
 */
public class GemSlot extends SlotItemHandler {
    public GemSlot(IItemHandler itemHandler, int index, int xPosition, int yPosition) {
        super(itemHandler, index, xPosition, yPosition);
    }

    @Override
    public boolean m_5857_(@NotNull ItemStack stack) {
        // The handler's own check runs first, so a gem the handler refuses is still refused; any
        // other item, such as iron, is always refused.
        return super.m_5857_(stack) && stack.m_150930_(RegisterManagerItems.GEM.get());
    }
}
