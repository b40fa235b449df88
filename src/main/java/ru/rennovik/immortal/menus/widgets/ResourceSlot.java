/*
 * An altar slot that adds no rule of its own to the handler slot it extends.
 */
package ru.rennovik.immortal.menus.widgets;

import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;

/**
 * An altar slot for the recipe materials.
 */
public class ResourceSlot extends SlotItemHandler {
    /**
     * Placement is decided entirely by the handler.
     */
    public ResourceSlot(IItemHandler itemHandler, int index, int xPosition, int yPosition) {
        super(itemHandler, index, xPosition, yPosition);
    }
}
