// Stand-in for Minecraft's Button: only the members this mod uses.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public class Button {
    public boolean f_93623_ = true;
    private int x;
    private int y;
    private int width;
    private int height;
    private OnPress onPress;

    public static Builder m_253074_(Component message, OnPress onPress) {
        Builder builder = new Builder();
        builder.button.onPress = onPress;
        return builder;
    }

    /** A click inside an active button presses it. */
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        // Any mouse button presses it here; Minecraft's takes only the left button, also needs the
        // button visible, and plays a click sound.
        if (!f_93623_ || mouseX < x || mouseY < y || mouseX >= x + width || mouseY >= y + height) return false;
        onPress.onPress(this);
        return true;
    }

    public int m_252754_() {
        return x;
    }

    public int m_252907_() {
        return y;
    }

    public void m_252865_(int x) {
        this.x = x;
    }

    public void m_253211_(int y) {
        this.y = y;
    }

    public int m_5711_() {
        return width;
    }

    public int m_93694_() {
        return height;
    }

    public interface OnPress {
        void onPress(Button button);
    }

    public static class Builder {
        private final Button button = new Button();

        public Builder m_252987_(int x, int y, int width, int height) {
            button.x = x;
            button.y = y;
            button.width = width;
            button.height = height;
            return this;
        }

        public Button m_253136_() {
            return button;
        }
    }
}
