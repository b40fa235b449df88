// Stand-in for Minecraft's LootTable: only the members this mod uses.
package net.minecraft.world.level.storage.loot;

import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;

public class LootTable {
    /**
     * A table of one pool holding one entry.
     */
    public static class Builder {
        public final LootPoolEntryContainer.Builder<?> entry;

        public Builder(LootPoolEntryContainer.Builder<?> entry) {
            this.entry = entry;
        }
    }
}
