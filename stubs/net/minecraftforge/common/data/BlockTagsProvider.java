// Stand-in for Minecraft Forge's BlockTagsProvider: only the members this mod uses.
package net.minecraftforge.common.data;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Writes each tag the mod's m_6577_ fills to data/<tag namespace>/tags/blocks/<tag path>.json with
 * its block ids as values, in the order added.
 */
public abstract class BlockTagsProvider implements DataProvider {
    private final PackOutput.PathProvider tags;
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;
    private final Map<TagKey<Block>, IntrinsicTagAppender> builders = new LinkedHashMap<>();

    /**
     * The modId and existingFileHelper arguments are ignored here, while Forge's tag providers use
     * the helper to check that referenced tags and files exist.
     */
    public BlockTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, String modId,
            ExistingFileHelper existingFileHelper) {
        this.tags = output.m_245269_(PackOutput.Target.DATA_PACK, "tags/blocks");
        this.lookupProvider = lookupProvider;
    }

    protected abstract void m_6577_(HolderLookup.Provider provider);

    protected IntrinsicTagAppender m_206424_(TagKey<Block> tag) {
        return builders.computeIfAbsent(tag, key -> new IntrinsicTagAppender());
    }

    /**
     * Runs at once with no cache argument, while the game's DataProvider.run takes a CachedOutput
     * and returns a CompletableFuture.
     */
    @Override
    public void run() throws IOException {
        builders.clear();
        m_6577_(lookupProvider.join());
        for (Map.Entry<TagKey<Block>, IntrinsicTagAppender> tag : builders.entrySet()) {
            JsonObject json = new JsonObject();
            json.add("values", tag.getValue().values);
            DataProvider.save(json, tags.json(tag.getKey().location()));
        }
    }

    public static class IntrinsicTagAppender {
        private final JsonArray values = new JsonArray();

        public IntrinsicTagAppender m_255245_(Block value) {
            values.add(ForgeRegistries.BLOCKS.getKey(value).toString());
            return this;
        }

        public IntrinsicTagAppender m_255179_(Block... values) {
            for (Block value : values) {
                m_255245_(value);
            }
            return this;
        }
    }
}
