// Stand-in for Minecraft's LootPoolEntryContainer: only the members this mod uses.
package net.minecraft.world.level.storage.loot.entries;

import net.minecraft.world.level.ItemLike;

public abstract class LootPoolEntryContainer {
    /**
     * An entry dropping one item.
     */
    public abstract static class Builder<T extends LootPoolEntryContainer.Builder<T>> {
        public final ItemLike item;

        protected Builder(ItemLike item) {
            this.item = item;
        }
    }
}
