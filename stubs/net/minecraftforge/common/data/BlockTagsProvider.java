// Stand-in for Minecraft Forge's BlockTagsProvider: only the members this mod uses.
package net.minecraftforge.common.data;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public abstract class BlockTagsProvider {
    public BlockTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, String modId,
            ExistingFileHelper existingFileHelper) {
    }

    protected abstract void m_6577_(HolderLookup.Provider provider);

    protected IntrinsicTagAppender m_206424_(TagKey<Block> tag) {
        return new IntrinsicTagAppender();
    }

    public static class IntrinsicTagAppender {
        public IntrinsicTagAppender m_255245_(Block value) {
            return this;
        }

        public IntrinsicTagAppender m_255179_(Block... values) {
            return this;
        }
    }
}
