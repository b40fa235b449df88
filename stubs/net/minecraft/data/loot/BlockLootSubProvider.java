// Stand-in for Minecraft's BlockLootSubProvider: only the members this mod uses.
package net.minecraft.data.loot;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class BlockLootSubProvider implements LootTableSubProvider {
    private final Map<Block, LootTable.Builder> tables = new HashMap<>();

    protected BlockLootSubProvider(Set<Item> explosionResistant, FeatureFlagSet enabledFeatures) {
    }

    protected abstract void m_245660_();

    /**
     * Empty here, so no table is written unless overridden; Forge's default is every registered
     * block.
     */
    protected Iterable<Block> getKnownBlocks() {
        return List.of();
    }

    protected void m_246481_(Block block, Function<Block, LootTable.Builder> factory) {
        tables.put(block, factory.apply(block));
    }

    /**
     * The block drops itself.
     */
    protected void m_245724_(Block block) {
        m_246481_(block, self -> new LootTable.Builder(LootItem.m_79579_(self)));
    }

    /**
     * Gives the builder back unchanged; Minecraft's version adds an explosion condition or decay
     * function.
     */
    protected <T> T m_246108_(ItemLike item, T builder) {
        return builder;
    }

    protected static LootTable.Builder m_247502_(Block block, LootPoolEntryContainer.Builder<?> builder) {
        return new LootTable.Builder(builder);
    }

    /**
     * Hands on the table of every known block as blocks/<block path>; a known block without one fails.
     */
    @Override
    public void generate(BiConsumer<ResourceLocation, LootTable.Builder> output) {
        tables.clear();
        m_245660_();
        for (Block block : getKnownBlocks()) {
            ResourceLocation id = ForgeRegistries.BLOCKS.getKey(block);
            LootTable.Builder table = tables.get(block);
            if (table == null) {
                throw new IllegalStateException("Missing loot table for " + id);
            }
            output.accept(new ResourceLocation(id.m_135827_(), "blocks/" + id.m_135815_()), table);
        }
    }
}
