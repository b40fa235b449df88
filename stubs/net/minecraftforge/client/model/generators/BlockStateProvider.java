// Stand-in for Minecraft Forge's BlockStateProvider: only the members this mod uses.
package net.minecraftforge.client.model.generators;

import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class BlockStateProvider {
    public BlockStateProvider(PackOutput output, String modid, ExistingFileHelper exFileHelper) {
    }

    protected abstract void registerStatesAndModels();

    public ResourceLocation modLoc(String name) {
        return null;
    }

    public ModelFile cubeAll(Block block) {
        return null;
    }

    public void simpleBlockWithItem(Block block, ModelFile model) {
    }
}
