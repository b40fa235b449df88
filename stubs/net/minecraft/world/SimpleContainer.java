// Stand-in for Minecraft's SimpleContainer: only the members this mod uses.
package net.minecraft.world;

import net.minecraft.world.item.ItemStack;

public class SimpleContainer implements Container {
    private final ItemStack[] items;

    public SimpleContainer(int size) {
        this.items = new ItemStack[size];
    }

    @Override
    public void m_6836_(int slot, ItemStack stack) {
        items[slot] = stack;
    }

    @Override
    public int m_6643_() {
        return items.length;
    }

    @Override
    public ItemStack m_8020_(int slot) {
        // A slot out of range throws here, while Minecraft returns the empty stack.
        return items[slot] == null ? ItemStack.f_41583_ : items[slot];
    }
}
