// Stand-in for Minecraft's LootItem: only the members this mod uses.
package net.minecraft.world.level.storage.loot.entries;

import net.minecraft.world.level.ItemLike;

public class LootItem extends LootPoolEntryContainer {
    public static LootPoolEntryContainer.Builder<?> m_79579_(ItemLike item) {
        return new Builder(item);
    }

    static class Builder extends LootPoolEntryContainer.Builder<Builder> {
        Builder(ItemLike item) {
            super(item);
        }
    }
}
