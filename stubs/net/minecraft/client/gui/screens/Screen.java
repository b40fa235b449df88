// Stand-in for Minecraft's Screen: only the members this mod uses.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class Screen {
    protected Minecraft f_96541_;
    public int f_96543_;
    public int f_96544_;

    protected Screen(Component title) {
    }

    /** Host input: whether Shift is held. */
    public static boolean shiftDown;

    public static boolean m_96638_() {
        return shiftDown;
    }

    protected void m_7856_() {
    }

    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
    }

    public void m_280273_(GuiGraphics guiGraphics) {
    }

    protected <T> T m_7787_(T widget) {
        return widget;
    }
}
