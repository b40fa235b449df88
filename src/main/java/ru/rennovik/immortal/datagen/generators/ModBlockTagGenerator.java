/*
 * Data-generation tag provider for the "immortalskills" namespace. The constructor hands the pack
 * output and the lookup future to BlockTagsProvider, and m_6577_ adds this mod's blocks to three
 * vanilla BlockTags entries.
 */
package ru.rennovik.immortal.datagen.generators;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.tags.BlockTags;
import net.minecraftforge.common.data.BlockTagsProvider;
import net.minecraftforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.Nullable;

import ru.rennovik.immortal.blocks.RegisterManagerBlocks;

public class ModBlockTagGenerator extends BlockTagsProvider {
    public ModBlockTagGenerator(PackOutput packOutput, CompletableFuture<HolderLookup.Provider> holderLookupProviderCompletableFuture, @Nullable ExistingFileHelper existingFileHelper) {
        super(packOutput, holderLookupProviderCompletableFuture, "immortalskills", existingFileHelper);

    }

    /**
     * Each .get() needs its block to be registered already when the generator calls this method. A
     * block can sit in several tags: ALTAR_BLOCK goes into f_144282_ and f_144286_, GEM_BLOCK into
     * f_144282_ and f_144285_, and both ores into f_144282_ and f_144285_.
     */
    @Override
    protected void m_6577_(HolderLookup.Provider provider) {
        m_206424_(BlockTags.f_144282_)
                .m_255179_(
                        RegisterManagerBlocks.GEM_ORE.get(),
                        RegisterManagerBlocks.DEEPSLATE_GEM_ORE.get(),
                        RegisterManagerBlocks.ALTAR_BLOCK.get(),
                        RegisterManagerBlocks.GEM_BLOCK.get());
        m_206424_(BlockTags.f_144286_)
                .m_255245_(RegisterManagerBlocks.ALTAR_BLOCK.get());
        m_206424_(BlockTags.f_144285_)
                .m_255179_(RegisterManagerBlocks.GEM_ORE.get(),
                        RegisterManagerBlocks.DEEPSLATE_GEM_ORE.get())
                .m_255245_(RegisterManagerBlocks.GEM_BLOCK.get());

    }
}
