// Stand-in for Minecraft Forge's ModelFile: only the members this mod uses.
package net.minecraftforge.client.model.generators;

import net.minecraft.resources.ResourceLocation;

public class ModelFile {
    final ResourceLocation location;

    ModelFile(ResourceLocation location) {
        this.location = location;
    }

    public static class UncheckedModelFile extends ModelFile {
        public UncheckedModelFile(ResourceLocation location) {
            super(location);
        }
    }
}
