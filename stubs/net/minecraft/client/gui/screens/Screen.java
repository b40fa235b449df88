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

    private final java.util.List<Object> children = new java.util.ArrayList<>();

    /** Opens the screen at this size: its widgets are made again by init. */
    public void m_6575_(Minecraft minecraft, int width, int height) {
        f_96541_ = minecraft;
        f_96543_ = width;
        f_96544_ = height;
        children.clear();
        m_7856_();
    }

    public java.util.List<Object> m_6702_() {
        return children;
    }

    /** A click goes to the first button that takes it. */
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        return children.stream().anyMatch(child -> child instanceof net.minecraft.client.gui.components.Button widget && widget.m_6375_(mouseX, mouseY, button));
    }

    protected void m_7856_() {
    }

    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
    }

    public void m_280273_(GuiGraphics guiGraphics) {
    }

    protected <T> T m_7787_(T widget) {
        children.add(widget);
        return widget;
    }
}
