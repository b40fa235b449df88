// Stand-in for Minecraft's Style: only the members this mod uses.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;
import net.minecraft.resources.ResourceLocation;

public class Style {
    public static final Style f_131099_ = new Style(null, null);

    public final ResourceLocation font;
    public final ChatFormatting format;

    private Style(ResourceLocation font, ChatFormatting format) {
        this.font = font;
        this.format = format;
    }

    public Style m_131150_(ResourceLocation font) {
        return new Style(font, format);
    }

    /**
     * Replaces the stored format; Minecraft merges it, so bold keeps an earlier color.
     */
    public Style m_131140_(ChatFormatting format) {
        return new Style(font, format);
    }
}
