// Stand-in for Minecraft's EffectRenderingInventoryScreen: only the members this mod uses.
package net.minecraft.client.gui.screens.inventory;

import java.util.Collection;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

public abstract class EffectRenderingInventoryScreen<T extends AbstractContainerMenu> extends AbstractContainerScreen<T> {
    private static final ResourceLocation EFFECT_BACKGROUND = new ResourceLocation("textures/gui/container/inventory.png");

    public EffectRenderingInventoryScreen(T menu, Inventory playerInventory, Component title) {
        super(menu, playerInventory, title);
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTick);
        renderEffects(guiGraphics, mouseX, mouseY);
    }

    /**
     * Draws each active effect of the player, one under another, left of the screen.
     */
    private void renderEffects(GuiGraphics guiGraphics, int mouseX, int mouseY) {
        Collection<MobEffectInstance> effects = Minecraft.m_91087_().f_91074_.m_21220_();
        int y = f_97736_;
        for (MobEffectInstance effect : effects) {
            // Only backgrounds, always left of the image at a 33-pixel step; Minecraft's goes
            // right of it, adds icons and names, and needs room.
            guiGraphics.m_280163_(EFFECT_BACKGROUND, f_97735_ - 124, y, 0, 166, 120, 32, 256, 256);
            y += 33;
        }
    }
}
