// Stand-in for Minecraft's RenderType: only the members this mod uses.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public class RenderType {
    public final ResourceLocation texture;

    private RenderType(ResourceLocation texture) {
        this.texture = texture;
    }

    public static RenderType m_110473_(ResourceLocation texture) {
        return new RenderType(texture);
    }
}
