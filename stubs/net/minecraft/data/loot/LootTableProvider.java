// Stand-in for Minecraft's LootTableProvider: only the members this mod uses.
package net.minecraft.data.loot;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Writes each table its sub-providers hand on to data/<namespace>/loot_tables/<path>.json: one
 * pool of one roll whose entry names the dropped item.
 */
public class LootTableProvider implements DataProvider {
    private final PackOutput.PathProvider tables;
    private final List<SubProviderEntry> subProviders;

    /**
     * Ignores requiredTables and the param sets; Minecraft validates the tables and fails when a
     * required one is missing.
     */
    public LootTableProvider(PackOutput output, Set<ResourceLocation> requiredTables, List<SubProviderEntry> subProviders) {
        this.tables = output.m_245269_(PackOutput.Target.DATA_PACK, "loot_tables");
        this.subProviders = subProviders;
    }

    @Override
    public void run() throws IOException {
        Map<ResourceLocation, LootTable.Builder> generated = new LinkedHashMap<>();
        for (SubProviderEntry entry : subProviders) {
            entry.provider().get().generate(generated::put);
        }
        for (Map.Entry<ResourceLocation, LootTable.Builder> table : generated.entrySet()) {
            JsonObject item = new JsonObject();
            item.addProperty("type", "minecraft:item");
            // Writes just the entry's item name; Minecraft serializes the whole table, conditions
            // and functions included.
            item.addProperty("name", (table.getValue().entry.item instanceof Block block
                    ? ForgeRegistries.BLOCKS.getKey(block) : ForgeRegistries.ITEMS.getKey((Item) table.getValue().entry.item)).toString());
            JsonArray entries = new JsonArray();
            entries.add(item);
            JsonObject pool = new JsonObject();
            pool.addProperty("rolls", 1);
            pool.add("entries", entries);
            JsonArray pools = new JsonArray();
            pools.add(pool);
            JsonObject json = new JsonObject();
            json.add("pools", pools);
            DataProvider.save(json, tables.json(table.getKey()));
        }
    }

    public record SubProviderEntry(Supplier<LootTableSubProvider> provider, LootContextParamSet paramSet) {
    }
}
