/*
 * Generates flat item models for two items, each a child of the vanilla item/generated model with
 * a single texture layer.
 */
package ru.rennovik.immortal.datagen.providers;

import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.client.model.generators.ItemModelBuilder;
import net.minecraftforge.client.model.generators.ItemModelProvider;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.RegistryObject;

import ru.rennovik.immortal.item.RegisterManagerItems;

public class ModItemModelProvider extends ItemModelProvider {

    public ModItemModelProvider(PackOutput output, ExistingFileHelper existingFileHelper) {
        super(output, "immortalskills", existingFileHelper);
    }

    @Override
    protected void registerModels() {
        this.simpleItem(RegisterManagerItems.RAW_GEM);
        this.simpleItem(RegisterManagerItems.GEM);
    }

    private ItemModelBuilder simpleItem(RegistryObject<Item> item) {
        // For an item with id path p, the model is named p. Its parent is
        // minecraft:item/generated, because the one-argument ResourceLocation uses the minecraft
        // namespace, and layer0 points to immortalskills:item/p. The texture name therefore has to
        // match the item's registry path.
        return withExistingParent(item.getId().m_135815_(),
                new ResourceLocation("item/generated"))
                .texture("layer0",
                        new ResourceLocation("immortalskills", "item/" + item.getId().m_135815_()));
    }
}
