/*
 * Generates blockstate, block model and item model files for the mod's blocks under the
 * immortalskills namespace. Three blocks get a cube model with one texture on every face through
 * blockWithItem. The altar instead uses an existing model referenced by location.
 */
package ru.rennovik.immortal.datagen.providers;

import net.minecraft.data.PackOutput;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.model.generators.BlockStateProvider;
import net.minecraftforge.client.model.generators.ModelFile;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.RegistryObject;

import ru.rennovik.immortal.blocks.RegisterManagerBlocks;

public class ModBlockStateProvider extends BlockStateProvider {

    public ModBlockStateProvider(PackOutput output, ExistingFileHelper exFileHelper) {
        super(output, "immortalskills", exFileHelper);
    }

    @Override
    protected void registerStatesAndModels() {
        this.blockWithItem(RegisterManagerBlocks.GEM_ORE);
        this.blockWithItem(RegisterManagerBlocks.DEEPSLATE_GEM_ORE);
        this.blockWithItem(RegisterManagerBlocks.GEM_BLOCK);

        // UncheckedModelFile only points at immortalskills:block/altar_block and does not create
        // that model, so the altar's shape comes from whatever model sits at that location.
        this.simpleBlockWithItem(RegisterManagerBlocks.ALTAR_BLOCK.get(),
                new ModelFile.UncheckedModelFile((modLoc("block/altar_block"))));
    }

    private void blockWithItem(RegistryObject<Block> block) {
        // cubeAll derives its model and texture from the block itself, and the same model also
        // serves the block's item.
        this.simpleBlockWithItem(block.get(), this.cubeAll(block.get()));
    }
}
