// Stand-in for Minecraft Forge's BlockStateProvider: only the members this mod uses.
package net.minecraftforge.client.model.generators;

import java.io.IOException;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gson.JsonObject;

import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Writes the block states, block models and block item models that the mod's
 * registerStatesAndModels builds, under assets/<modid>/.
 */
public abstract class BlockStateProvider implements DataProvider {
    private final PackOutput output;
    private final String modid;
    private final Map<Path, JsonObject> files = new LinkedHashMap<>();

    public BlockStateProvider(PackOutput output, String modid, ExistingFileHelper exFileHelper) {
        this.output = output;
        this.modid = modid;
    }

    protected abstract void registerStatesAndModels();

    public ResourceLocation modLoc(String name) {
        return new ResourceLocation(modid, name);
    }

    /**
     * A block model with the parent block/cube_all and the texture block/<block path> on all faces.
     */
    public ModelFile cubeAll(Block block) {
        ResourceLocation name = modLoc("block/" + ForgeRegistries.BLOCKS.getKey(block).m_135815_());
        JsonObject model = new JsonObject();
        model.addProperty("parent", "minecraft:block/cube_all");
        JsonObject textures = new JsonObject();
        textures.addProperty("all", name.toString());
        model.add("textures", textures);
        files.put(output.m_245269_(PackOutput.Target.RESOURCE_PACK, "models").json(name), model);
        return new ModelFile(name);
    }

    /**
     * A block state whose one variant names the model, and an item model with that model as parent.
     */
    public void simpleBlockWithItem(Block block, ModelFile model) {
        ResourceLocation id = ForgeRegistries.BLOCKS.getKey(block);
        JsonObject variant = new JsonObject();
        variant.addProperty("model", model.location.toString());
        JsonObject variants = new JsonObject();
        variants.add("", variant);
        JsonObject state = new JsonObject();
        state.add("variants", variants);
        files.put(output.m_245269_(PackOutput.Target.RESOURCE_PACK, "blockstates").json(id), state);
        JsonObject item = new JsonObject();
        item.addProperty("parent", model.location.toString());
        files.put(output.m_245269_(PackOutput.Target.RESOURCE_PACK, "models/item").json(id), item);
    }

    @Override
    public void run() throws IOException {
        files.clear();
        registerStatesAndModels();
        for (Map.Entry<Path, JsonObject> file : files.entrySet()) {
            DataProvider.save(file.getValue(), file.getKey());
        }
    }
}
