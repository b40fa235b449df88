// Stand-in for Minecraft's GuiGraphics: only the members this mod uses.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
    private final PoseStack pose = new PoseStack();
    /** Host state: what was drawn, in order. */
    public final List<Blit> blits = new java.util.ArrayList<>();
    public final List<Component> tooltip = new java.util.ArrayList<>();

    public record Blit(ResourceLocation texture, int x, int y, float u, float v, int width, int height) {
    }

    public PoseStack m_280168_() {
        return pose;
    }

    public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height,
                          int textureWidth, int textureHeight) {
        blits.add(new Blit(texture, x, y, u, v, width, height));
    }

    public void m_280398_(ResourceLocation texture, int x, int y, int blitOffset, float u, float v, int width, int height,
                          int textureWidth, int textureHeight) {
        blits.add(new Blit(texture, x, y, u, v, width, height));
    }

    /**
     * Collects the lines without drawing them at the mouse, unlike Minecraft.
     */
    public void m_280666_(Font font, List<Component> lines, int mouseX, int mouseY) {
        tooltip.addAll(lines);
    }

    /**
     * Fills nothing, unlike Minecraft, which draws a coloured rectangle.
     */
    public void m_280509_(int minX, int minY, int maxX, int maxY, int color) {
    }
}
