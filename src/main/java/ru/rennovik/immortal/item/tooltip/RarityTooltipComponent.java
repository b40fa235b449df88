/*
 * Client-only renderer for RarityTooltip that draws the stack's rarity texture as a strip 8 pixels
 * high, placed after the measured text. The x offset is the client font width of the string from
 * m_41611_. The texture width comes from a fixed per-rarity switch. Rarity is re-read from the
 * stack on every size or render call, so both always follow the stack's current rarity.
 */
package ru.rennovik.immortal.item.tooltip;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import ru.rennovik.immortal.item.rarity.ItemRarity;
import ru.rennovik.immortal.utils.ItemRarityHelper;

@OnlyIn(Dist.CLIENT)
public class RarityTooltipComponent implements ClientTooltipComponent {
    private final RarityTooltip rarityTooltip;

    public RarityTooltipComponent(RarityTooltip rarityTooltip) {
        this.rarityTooltip = rarityTooltip;
    }

    @Override
    public int m_142103_() {// высота
        return 8;
    }

    @Override
    public int m_142069_(Font font) {// ширина
        int nameWidth = getXOffset();
        // The reported width is the text width, plus the texture width, plus 4; for example,
        // 60-pixel text on a RARE stack gives 60 + 24 + 4 = 88.
        return nameWidth + getWidthTexture() + 4;
    }

    @Override
    public void m_183452_(Font font, int x, int y, GuiGraphics guiGraphics) {
        ResourceLocation texture = getRarity().getTextureTooltip();
        PoseStack poseStack = guiGraphics.m_280168_();
        int xOff = getXOffset();
        poseStack.m_85836_();
        // The horizontal shift is the text width minus 4, so 60-pixel text shifts the drawing by
        // 56; the vertical and depth values are fixed at -12 and 500.
        poseStack.m_252880_(xOff - 4, -12, 500);
        RenderSystem.setShaderColor(1f, 1f, 1f, 1f);
        RenderSystem.setShaderTexture(0, texture);
        guiGraphics.m_280163_(texture, x, y, 0, 0, getWidthTexture(), 8, 64, 16);
        poseStack.m_85849_();
    }

    public ItemRarity getRarity() {
        return ItemRarityHelper.getRarity(rarityTooltip.itemStack());
    }

    /**
     * @return ширина названия предмета в шрифте, чтобы иконка редкости шла сразу за названием
     */
    public int getXOffset() {
        return Minecraft.m_91087_().f_91062_.m_92895_(rarityTooltip.itemStack().m_41611_().getString());
    }

    /**
     * this method only for the default texture in this mod
     *
     * @return the width selected texture
     */
    public int getWidthTexture() {
        // These widths feed both layout and drawing. Because this is a switch expression over all
        // four constants, adding an ItemRarity constant stops it compiling until a case is added.
        return switch (getRarity()) {
            case COMMON -> 39;
            case RARE -> 24;
            case EPIC -> 23;
            case LEGENDARY -> 53;
        };
    }
}
