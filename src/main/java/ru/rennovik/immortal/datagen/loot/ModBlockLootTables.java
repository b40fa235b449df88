/*
 * Builds block loot tables for this mod's blocks during data generation. m_245660_ registers a
 * table for each of four blocks. The two gem ores get tables from createOreDrops with the raw gem
 * as the dropped item, while the altar and the gem block go through m_245724_. getKnownBlocks
 * supplies every entry of the mod's block register.
 */
package ru.rennovik.immortal.datagen.loot;

import java.util.Set;

import net.minecraft.data.loot.BlockLootSubProvider;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraftforge.registries.RegistryObject;

import ru.rennovik.immortal.blocks.RegisterManagerBlocks;
import ru.rennovik.immortal.item.RegisterManagerItems;

public class ModBlockLootTables extends BlockLootSubProvider {

    public ModBlockLootTables() {
        super(Set.of(), FeatureFlags.f_244280_.m_247355_());
    }

    @Override
    protected void m_245660_() {
        // Both ore variants use the same drop item, so changing RAW_GEM changes both tables.
        this.m_246481_(RegisterManagerBlocks.GEM_ORE.get(), (block) -> {
            return this.createOreDrops(RegisterManagerBlocks.GEM_ORE.get(), RegisterManagerItems.RAW_GEM.get());
        });
        this.m_246481_(RegisterManagerBlocks.DEEPSLATE_GEM_ORE.get(), (block) -> {
            return this.createOreDrops(RegisterManagerBlocks.DEEPSLATE_GEM_ORE.get(), RegisterManagerItems.RAW_GEM.get());
        });

        this.m_245724_(RegisterManagerBlocks.ALTAR_BLOCK.get());
        this.m_245724_(RegisterManagerBlocks.GEM_BLOCK.get());
    }

    protected LootTable.Builder createOreDrops(Block pBlock, Item item) {
        // The block is passed twice, once to m_247502_ and once to m_246108_ together with a
        // LootItem entry for the given item, so both calls act on the same block whose table is
        // being built.
        return this.m_247502_(pBlock, this.m_246108_(pBlock, LootItem.m_79579_(item)));
    }

    @Override
    protected Iterable<Block> getKnownBlocks() {
        // The bound method reference takes the stream once, when this method runs. The returned
        // Iterable can therefore be walked a single time, and a second pass needs a fresh call to
        // getKnownBlocks.
        return RegisterManagerBlocks.BLOCKS.getEntries().stream().map(RegistryObject::get)::iterator;
    }
}
