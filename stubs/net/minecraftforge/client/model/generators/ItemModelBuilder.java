// Stand-in for Minecraft Forge's ItemModelBuilder: only the members this mod uses.
package net.minecraftforge.client.model.generators;

import net.minecraft.resources.ResourceLocation;

public class ItemModelBuilder {
    public ItemModelBuilder texture(String key, ResourceLocation texture) {
        return this;
    }
}
