// Stand-in for Minecraft's AbstractContainerScreen: only the members this mod uses.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.Slot;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
    protected final T f_97732_;
    protected int f_97729_;
    protected int f_97731_;
    protected int f_97735_;
    protected int f_97736_;
    protected int f_97726_ = 176;
    protected int f_97727_ = 166;

    public AbstractContainerScreen(T menu, Inventory playerInventory, Component title) {
        super(title);
        this.f_97732_ = menu;
    }

    /** Centres the menu's image in the screen. */
    @Override
    protected void m_7856_() {
        f_97735_ = (f_96543_ - f_97726_) / 2;
        f_97736_ = (f_96544_ - f_97727_) / 2;
    }

    /** The background first, then the screen's widgets. */
    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        m_7286_(guiGraphics, partialTick, mouseX, mouseY);
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTick);
    }

    /** A click no widget takes goes to the slot under the mouse, or to -999 when outside the window. */
    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        if (super.m_6375_(mouseX, mouseY, button)) return true;
        Slot slot = f_97732_.f_38839_.stream().filter(s -> m_6774_(s.f_40220_, s.f_40221_, 16, 16, mouseX, mouseY)).findFirst().orElse(null);
        int slotId = slot != null ? f_97732_.f_38839_.indexOf(slot) : m_7467_(mouseX, mouseY, f_97735_, f_97736_, button) ? -999 : -1;
        if (slotId != -1) f_96541_.f_91072_.m_171799_(f_97732_.f_38840_, slotId, button, ClickType.PICKUP, f_96541_.f_91074_);
        return true;
    }

    protected boolean m_7467_(double mouseX, double mouseY, int left, int top, int button) {
        return mouseX < left || mouseY < top || mouseX >= left + f_97726_ || mouseY >= top + f_97727_;
    }

    protected abstract void m_7286_(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY);

    protected void m_280072_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
    }

    /** The mouse over the area given relative to the image, with a pixel's margin. */
    protected boolean m_6774_(int x, int y, int width, int height, double mouseX, double mouseY) {
        double mx = mouseX - f_97735_, my = mouseY - f_97736_;
        return mx >= x - 1 && mx < x + width + 1 && my >= y - 1 && my < y + height + 1;
    }
}
