// Stand-in for Minecraft's Font: only the members this mod uses.
package net.minecraft.client.gui;

public class Font {
    /**
     * The text's width in pixels: each glyph takes the default font's common advance of 6 (the
     * real font varies a little per glyph), and a § formatting code takes none.
     */
    public int m_92895_(String text) {
        return 6 * text.replaceAll("§.?", "").length();
    }
}
