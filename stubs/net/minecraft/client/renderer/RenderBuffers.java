// Stand-in for Minecraft's RenderBuffers: only the members this mod uses.
package net.minecraft.client.renderer;

public class RenderBuffers {
    public MultiBufferSource.BufferSource m_110104_() {
        return null;
    }
}
