// Stand-in for Minecraft's ItemLike: only the members this mod uses.
package net.minecraft.world.level;

import net.minecraft.world.item.Item;

public interface ItemLike {
    /** The item this stands for: an item itself, or the block item registered for a block. */
    Item m_5456_();
}
