// Stand-in for Minecraft's BlockLootSubProvider: only the members this mod uses.
package net.minecraft.data.loot;

import java.util.List;
import java.util.Set;
import java.util.function.Function;

import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;

public abstract class BlockLootSubProvider implements LootTableSubProvider {
    protected BlockLootSubProvider(Set<Item> explosionResistant, FeatureFlagSet enabledFeatures) {
    }

    protected abstract void m_245660_();

    protected Iterable<Block> getKnownBlocks() {
        return List.of();
    }

    protected void m_246481_(Block block, Function<Block, LootTable.Builder> factory) {
    }

    protected void m_245724_(Block block) {
    }

    protected <T> T m_246108_(ItemLike item, T builder) {
        return builder;
    }

    protected static LootTable.Builder m_247502_(Block block, LootPoolEntryContainer.Builder<?> builder) {
        return null;
    }
}
