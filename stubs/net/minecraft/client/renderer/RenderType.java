// Stand-in for Minecraft's RenderType: only the members this mod uses.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public class RenderType {
    public static RenderType m_110473_(ResourceLocation texture) {
        return new RenderType();
    }
}
