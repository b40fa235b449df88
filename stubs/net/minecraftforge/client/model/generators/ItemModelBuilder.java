// Stand-in for Minecraft Forge's ItemModelBuilder: only the members this mod uses.
package net.minecraftforge.client.model.generators;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;

/**
 * An item model: its parent and textures.
 */
public class ItemModelBuilder {
    final JsonObject json = new JsonObject();

    ItemModelBuilder(ResourceLocation parent) {
        json.addProperty("parent", parent.toString());
        json.add("textures", new JsonObject());
    }

    public ItemModelBuilder texture(String key, ResourceLocation texture) {
        json.getAsJsonObject("textures").addProperty(key, texture.toString());
        return this;
    }
}
