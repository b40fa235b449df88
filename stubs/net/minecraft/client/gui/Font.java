// Stand-in for Minecraft's Font: only the members this mod uses.
package net.minecraft.client.gui;

public class Font {
    public int m_92895_(String text) {
        return 0;
    }
}
