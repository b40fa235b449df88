// Stand-in for Minecraft Forge's ItemModelProvider: only the members this mod uses.
package net.minecraftforge.client.model.generators;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;

/**
 * Writes each model the mod's registerModels builds to assets/<modid>/models/item/<name>.json.
 */
public abstract class ItemModelProvider implements DataProvider {
    private final PackOutput.PathProvider models;
    private final String modid;
    private final Map<ResourceLocation, ItemModelBuilder> built = new LinkedHashMap<>();

    public ItemModelProvider(PackOutput output, String modid, ExistingFileHelper existingFileHelper) {
        this.models = output.m_245269_(PackOutput.Target.RESOURCE_PACK, "models/item");
        this.modid = modid;
    }

    protected abstract void registerModels();

    /**
     * The parent is never checked here, whereas Forge's provider verifies through the file helper
     * that it exists.
     */
    public ItemModelBuilder withExistingParent(String name, ResourceLocation parent) {
        ItemModelBuilder builder = new ItemModelBuilder(parent);
        built.put(new ResourceLocation(modid, name), builder);
        return builder;
    }

    @Override
    public void run() throws IOException {
        built.clear();
        registerModels();
        for (Map.Entry<ResourceLocation, ItemModelBuilder> model : built.entrySet()) {
            DataProvider.save(model.getValue().json, models.json(model.getKey()));
        }
    }
}
